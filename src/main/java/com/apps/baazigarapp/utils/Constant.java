/*
 * Static helpers shared by the app's screens: they keep the signed-in user, auth token, greeting,
 * payment keys, server date, rates and config in the PowerPreference default file and read them
 * back when building requests. The dialog helpers build full-screen, non-cancelable dialogs from
 * view bindings, and they run the caller's callback only after the dialog is dismissed through its
 * action button. The loader and network dialogs are kept in static fields so that later calls can
 * dismiss or re-wire them. getBalance ties most of this together: it guards itself with a
 * preference flag, calls the balance API with the stored language and token, then saves the user,
 * date, rates and config and posts EventBus events. The date helpers convert between the server's
 * yyyy-MM-dd forms and display forms, and they return the input unchanged when parsing fails.
 */
package com.apps.baazigarapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.LoginActivity;
import com.apps.baazigarapp.databinding.DialogCommonBinding;
import com.apps.baazigarapp.databinding.DialogCommonMainBinding;
import com.apps.baazigarapp.databinding.DialogConfirmBinding;
import com.apps.baazigarapp.databinding.DialogInternetBinding;
import com.apps.baazigarapp.databinding.DialogLoadingBinding;
import com.apps.baazigarapp.library.NumberPicker;
import com.apps.baazigarapp.library.ViewAnimator.ViewAnimator;
import com.apps.baazigarapp.model.RateModel;
import com.apps.baazigarapp.model.UserModel;
import com.apps.baazigarapp.network.RetroClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared abstract so it cannot be instantiated; every member, including the nested listener
 * interfaces, is static.
 */
public abstract class Constant {

    /**
     * Only one loader and one network dialog are tracked. Each show call overwrites its field, so
     * hideLoader and checkInternet's retry act only on the most recently created dialog.
     */
    public static Dialog loaderDialog, dialogNetwork;

    /**
     * Stores the raw JSON under mUser, where getUser reads it back through Gson, and then copies
     * single fields into their own keys. getString and getDouble throw JSONException when a key is
     * absent, and any keys written before that point stay written.
     */
    public static void saveUser(JSONObject model) throws JSONException {
        PowerPreference.getDefaultFile().putString("mUser", model.toString());
        saveToken(model.getString("app_token"));
        PowerPreference.getDefaultFile().putString("userName", model.getString("username"));
        PowerPreference.getDefaultFile().putString("userNumber", model.getString("phone_number"));
        PowerPreference.getDefaultFile().putString("userReferral", model.getString("refer_code"));
        PowerPreference.getDefaultFile().putDouble("userBalance", model.getDouble("balance"));
        // Subscribers get the new balance in the event itself, without reading userBalance from
        // preferences.
        EventBus.getDefault().post(new BalanceEvent(model.getDouble("balance")));
    }

    /**
     * Deserializes whatever either saveUser overload last wrote under mUser, so the server's user
     * JSON and UserModel must share field names.
     */
    public static UserModel getUser() {
        return new Gson().fromJson(PowerPreference.getDefaultFile().getString("mUser"), UserModel.class);
    }

    /**
     * Overwrites only mUser. Unlike the JSONObject overload, it leaves the token, name, number,
     * referral and balance keys alone and posts no BalanceEvent.
     */
    public static void saveUser(UserModel model) {
        PowerPreference.getDefaultFile().putString("mUser", new Gson().toJson(model));
    }

    public static void subscribeTopic() {
        try {
            // Joins the baazV3 topic and leaves baazV2 in one step. The returned Tasks are not
            // observed, so the catch only sees exceptions thrown synchronously.
            FirebaseMessaging.getInstance().subscribeToTopic("baazV3");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("baazV2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unSubScribeTopic() {
        try {
            // clearData calls this first, so a signed-out device stops getting baazV3 messages.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("baazV3");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getAccessToken(onTokenListener listener) {
        // The listener is called exactly once through onTokenSuccess. A failed token fetch also
        // arrives there, as an empty string, so callers must check the value because no separate
        // error callback exists.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    listener.onTokenSuccess(task.getResult());
                } else {
                    listener.onTokenSuccess("");
                }
            }
        });
    }

    public static void askPermissions(Activity activity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request entirely. The result arrives in the activity's
        // onRequestPermissionsResult with request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 200);
            }
        }
    }

    /**
     * Resets only session keys. mUser, appLanguage, the greeting, the payment keys, the date,
     * rates and config stay stored. Setting isLoggedIn to false also makes getBalance stop sending
     * app_name.
     */
    public static void clearData() {
        unSubScribeTopic();
        PowerPreference.getDefaultFile().putBoolean("isLoggedIn", false);
        PowerPreference.getDefaultFile().putString("fToken", "");
        PowerPreference.getDefaultFile().putString("appToken", "");
        PowerPreference.getDefaultFile().putString("userNumber", "");
        PowerPreference.getDefaultFile().putString("userName", "");
        PowerPreference.getDefaultFile().putString("userReferral", "");
        // The balance is reset in preferences only. No BalanceEvent is posted, so subscribers keep
        // the last value until the next saveUser.
        PowerPreference.getDefaultFile().putDouble("userBalance", 0);
    }

    public static String getToken() {
        // Adds the Bearer prefix to the token stored by saveToken. getBalance passes this value
        // with its API call.
        return "Bearer " + PowerPreference.getDefaultFile().getString("appToken", "");
    }

    public static String getLanguage() {
        // Falls back to "en" until a language has been saved. The value is sent with each API
        // call, as in getBalance.
        return PowerPreference.getDefaultFile().getString("appLanguage", "en");
    }

    public static void saveToken(String token) {
        PowerPreference.getDefaultFile().putString("appToken", token);
    }

    public static String getGreeting() {
        return PowerPreference.getDefaultFile().getString("appGreeting", "");
    }

    public static void saveGreeting(String token) {
        PowerPreference.getDefaultFile().putString("appGreeting", token);
        // Posts a GreetingEvent carrying the new text, so open screens can refresh without reading
        // preferences again.
        EventBus.getDefault().post(new GreetingEvent(token));
    }

    public static String getRazorKey() {
        return PowerPreference.getDefaultFile().getString("razorKey", "");
    }

    public static void saveRazorKey(String token) {
        PowerPreference.getDefaultFile().putString("razorKey", token);
    }

    public static String getRazorSecret() {
        return PowerPreference.getDefaultFile().getString("razorSecret", "");
    }

    public static void saveRazorSecret(String token) {
        PowerPreference.getDefaultFile().putString("razorSecret", token);
    }

    public static String getDate() {
        // getBalance saves the server's current_date here. setCurrentDate expects it as
        // year-month-day joined by hyphens.
        return PowerPreference.getDefaultFile().getString("current_date", "");
    }

    public static void saveDate(String token) {
        PowerPreference.getDefaultFile().putString("current_date", token);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * ResponseBody.string() consumes the body, so the same body cannot later be passed to
     * getError. Nothing is shown when message is absent or empty, and parse errors or a null body
     * are only printed. BAD_LOGIN_REQUEST gets a session dialog whose dismissal clears the session
     * and opens LoginActivity. Any other message is shown with an OK button and a no-op callback.
     */
    public static void showApiError(Context context, ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.has("message") && !jsonObject.getString("message").equalsIgnoreCase("")) {
                if (jsonObject.getString("message").equalsIgnoreCase("BAD_LOGIN_REQUEST")) {
                    showCustomDialog(context, context.getResources().getString(R.string.ss_session_error),
                            context.getResources().getString(R.string.ss_login), new onCloseListener() {
                                @Override
                                public void onDismiss() {
                                    clearData();
                                    Intent it = new Intent(context, LoginActivity.class);
                                    // CLEAR_TASK together with NEW_TASK empties the back stack, so
                                    // Back cannot return to signed-in screens. NEW_TASK also lets
                                    // a non-Activity context start the activity.
                                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(it);
                                }
                            });
                } else {
                    showCustomDialog(context, jsonObject.getString("message"), context.getString(R.string.ss_ok), () -> {
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCurrentDate(NumberPicker pickerDay, NumberPicker pickerMonth, NumberPicker pickerYear) {
        // For a saved date of 2024-03-15, the year picker is set to 2024, the month picker to 3
        // and the day picker to 15. A date that does not split into three numeric parts throws
        // NumberFormatException or ArrayIndexOutOfBoundsException, and neither is caught here.
        String[] date = Constant.getDate().split("-");
        pickerYear.setValue(Integer.parseInt(date[0]));//yr
        pickerMonth.setValue(Integer.parseInt(date[1]));//mnth
        pickerDay.setValue(Integer.parseInt(date[2]));//day
    }

    /**
     * Parses the body the same way showApiError does but returns the text instead of showing it. A
     * missing or empty message, invalid JSON or a null body all fall back to ss_unknown_error.
     */
    public static String getError(Context context, ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.has("message") && !jsonObject.getString("message").equalsIgnoreCase("")) {
                return jsonObject.getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.getString(R.string.ss_unknown_error);
    }

    /**
     * Unlike checkInternet, the offline case only flashes the message in txtError. It never
     * retries and never calls the listener.
     */
    public static void checkInternetMain(Context context, TextView txtError, onResultListener listener) {
        if (netCheck(context)) {
            listener.onSuccess();
        } else {
            showError(context, true, txtError, context.getResources().getString(R.string.ss_no_internet_connection));
        }
    }

    public static void showError(Context context, boolean isShow, TextView txtError, String msg) {
        // A null message becomes the generic unknown-error text. This keeps the equalsIgnoreCase
        // call below from throwing.
        if (msg == null) {
            msg = context.getResources().getString(R.string.ss_unknown_error);
        }
        if (isShow) {
            // A session error from the server opens the login dialog instead of flashing text. Its
            // dismissal clears the session and restarts at LoginActivity, the same as in
            // showApiError.
            if(msg.equalsIgnoreCase("BAD_LOGIN_REQUEST")){
                showCustomDialog(context, context.getResources().getString(R.string.ss_session_error),
                        context.getResources().getString(R.string.ss_login), new onCloseListener() {
                            @Override
                            public void onDismiss() {
                                clearData();
                                Intent it = new Intent(context, LoginActivity.class);
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(it);
                            }
                        });
            }else {
                txtError.setText(msg);
                // Fades the text in over 250 ms. Two seconds after that animation stops, the
                // method calls itself with isShow false to fade out, and the empty message it
                // passes is never shown.
                ViewAnimator.animate(txtError).alpha(0, 1).duration(250)
                        .onStop(() -> new Handler().postDelayed(() -> showError(context, false, txtError, ""), 2000))
                        .start();
            }
        } else {
            // Only alpha changes, so the old text stays in the view while it is invisible.
            ViewAnimator.animate(txtError).alpha(1, 0).duration(250)
                    .start();
        }
    }

    /**
     * For example, 2024-03-15 18:05:09 becomes 15-03-2024 06:05:09 PM, upper-cased. If parsing
     * fails, the input is returned as given, including null.
     */
    public static String convertDate(String date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date newDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa");
            return dateFormat.format(newDate).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void setYears(NumberPicker pickerYear) {
        // Labels the year picker with a fixed list of six years.
        String[] data = {"2021", "2022", "2023", "2024", "2025", "2026"};
        pickerYear.setDisplayedValues(data);
    }

    public static void setMonths(NumberPicker pickerDate) {
        // Labels the month picker with twelve short English month names, in order.
        String[] data = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        pickerDate.setDisplayedValues(data);
    }

    /**
     * For example, 15-03-2024 becomes 2024-03-15. Unparsable input is returned unchanged.
     */
    public static String convertDateForServer(String date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date newDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * For example, 2024-03-15 becomes 2024-03. DateFormat.parse reads only from the start of the
     * text, so 2024-03-15 18:05:09 also gives 2024-03.
     */
    public static String convertDateForResult(String date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("yyyy-MM");
            return dateFormat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Treats time as epoch milliseconds and formats it in the device's default time zone. For
     * example, 0 gives 01/01/1970 in UTC.
     */
    public static String convertToDate(long time) {
        Date date = new Date(time);
        Format format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    /**
     * Same conversion as convertToDate, but in the yyyy-MM-dd form used by convertDateForServer.
     */
    public static String convertToDateforServer(long time) {
        Date date = new Date(time);
        Format format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Logs at error level under the tag logError. The catch lets callers such as getBalance pass
     * Throwable.getMessage(), which can be null.
     */
    public static void showLog(String message) {
        try {
            Log.e("logError", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftKeyBoard(Context context, View v) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // With HIDE_NOT_ALWAYS, the keyboard is not hidden if it was shown with SHOW_FORCED.
            // Any exception, such as one from a detached view, is only printed.
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideLoader() {
        try {
            // Reaches only the dialog from the latest showLoader call. The catch covers a dismiss
            // whose window is already gone.
            if (loaderDialog != null && loaderDialog.isShowing()) {
                loaderDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String format2Digit(int digit) {
        // Does no padding, so 5 gives "5". format2DigitOn is the padded variant.
        return String.valueOf(digit);
    }

    public static String format2DigitOn(int digit) {
        // Zero-pads to at least two digits. For example, 5 gives "05" and 123 gives "123".
        return String.format("%02d", digit);
    }

    /**
     * Keeps at most two decimals with half-even rounding and drops trailing zeros. For example,
     * 3.456 gives 3.46, 5.0 gives 5 and 0.5 gives .5, because the pattern has no required integer
     * digit. The decimal separator follows the default locale.
     */
    public static String format2DigitDobule(double digit) {
        String pattern = "##.##";
        DecimalFormat myFormat = new DecimalFormat(pattern);
        return myFormat.format(digit);
    }

    // Blocks repeated clicks on the view for one second after each click
    public static void onSingleClick(View v, onClickListener clickListener) {
        v.setOnClickListener(view -> {
            // Disables the view before the callback runs, so a second tap during or just after it
            // is ignored. The Handler is bound to the click's thread, the main looper, which
            // re-enables the view after 1000 ms.
            v.setClickable(false);
            new Handler().postDelayed(() -> v.setClickable(true), 1000);
            clickListener.onComplete();
        });
    }

    /**
     * msg is a string resource id. Each call assigns a new dialog to loaderDialog without
     * dismissing one already showing. Failures while building or showing the dialog are only
     * printed.
     */
    public static void showLoader(Context mContext, int msg) {
        try {
            loaderDialog = new Dialog(mContext, R.style.NormalDialog);
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(mContext));
            loaderDialog.setContentView(binding.getRoot());
            binding.txtMsg.setText(msg);
            loaderDialog.setCancelable(false);
            loaderDialog.setCanceledOnTouchOutside(false);
            // The transparent background and the MATCH_PARENT layout let the loading layout cover
            // the whole screen. Both are set after setContentView.
            loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loaderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loaderDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the binding so the caller can wire the retry view. The dialog is kept in
     * dialogNetwork so that checkInternet's retry can dismiss it.
     */
    public static DialogInternetBinding network_dialog(Context activity, String error_msg) {
        dialogNetwork = new Dialog(activity);
        DialogInternetBinding binding = DialogInternetBinding.inflate(LayoutInflater.from(activity));
        dialogNetwork.setContentView(binding.getRoot());
        if (dialogNetwork.getWindow() != null) {
            dialogNetwork.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
        }
        dialogNetwork.setCancelable(false);
        binding.txtError.setText(error_msg);
        dialogNetwork.setCanceledOnTouchOutside(false);
        dialogNetwork.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogNetwork.show();
        return binding;
    }

    /**
     * Cancel only dismisses. Submit first sets a dismiss listener and then dismisses, so
     * closeListener runs once the dialog is gone and only for Submit.
     */
    public static void showCommonDialog(Context context, String btnTxt, String msg, onCloseListener closeListener) {
        Dialog dialogN = new Dialog(context);
        DialogCommonMainBinding binding = DialogCommonMainBinding.inflate(LayoutInflater.from(context));
        dialogN.setContentView(binding.getRoot());
        if (dialogN.getWindow() != null) {
            dialogN.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
        }
        dialogN.setCancelable(false);
        binding.btnCancel.setOnClickListener(view -> {
            dialogN.dismiss();
        });
        binding.btnSubmit.setText(btnTxt);
        binding.btnSubmit.setOnClickListener(v -> {
            dialogN.setOnDismissListener(dialog -> {
                closeListener.onDismiss();
            });
            dialogN.dismiss();
        });
        binding.txtError.setText(msg);
        dialogN.setCanceledOnTouchOutside(false);
        dialogN.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogN.show();
    }

    public static boolean netCheck(Context mContext) {
        // Connected and still-connecting both count as online. A null active network means
        // offline.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * When offline, the Retry view sets a dismiss listener and then dismisses the dialog. One
     * second later checkInternet runs again and either calls the listener or shows a new dialog.
     * This loop repeats until a network is present, and each chain calls the listener at most
     * once.
     */
    public static void checkInternet(Context activity, onResultListener listener) {
        if (netCheck(activity)) {
            listener.onSuccess();
        } else {
            DialogInternetBinding binding = network_dialog(activity, activity.getResources().getString(R.string.ss_no_internet_connection));
            binding.txtRetry.setOnClickListener(v -> {
                dialogNetwork.setOnDismissListener(dialogInterface -> {
                    new Handler().postDelayed(() -> checkInternet(activity, listener), 1000);
                });
                dialogNetwork.dismiss();
            });
        }
    }

    /**
     * Has a single button. The listener runs after the dialog is dismissed through that button, so
     * callers with nothing to do pass a no-op, as showApiError does.
     */
    public static void showCustomDialog(Context context, String msg, String btnTxt, onCloseListener listener) {
        try {
            Dialog dialog = new Dialog(context);
            DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            binding.tvMessage.setText(msg);
            binding.btnClose.setText(btnTxt);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            binding.btnClose.setOnClickListener(v -> {
                dialog.setOnDismissListener(dialogInterface -> {
                    listener.onDismiss();
                });
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * msg, yes and no are string resource ids. Only Yes calls the listener, after dismissal, and
     * No closes the dialog silently.
     */
    public static void showConfirmDialog(Context context, int msg, int yes, int no, onCloseListener listener) {
        try {
            Dialog dialog = new Dialog(context);
            DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            binding.tvTitle.setText(context.getResources().getString(R.string.app_title));
            binding.tvMessage.setText(msg);
            binding.btnNo.setText(no);
            binding.btnYes.setText(yes);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            binding.btnYes.setOnClickListener(v -> {
                dialog.setOnDismissListener(dialogInterface -> {
                    listener.onDismiss();
                });
                dialog.dismiss();
            });
            binding.btnNo.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFetching lives in preferences, not memory, and is cleared at the end of both onResponse
     * and onFailure on every path, and at app start (MyApplication).
     */
    public static void getBalance(Context context) {
        // Skip if a balance request is already running
        if (PowerPreference.getDefaultFile().getBoolean("isFetching", false)) {
            return;
        }
        // The flag is set before the request starts, so any getBalance call made while this one is
        // pending returns at once.
        PowerPreference.getDefaultFile().putBoolean("isFetching", true);
        JsonObject data = new JsonObject();
        // When signed out, the body sent is an empty JSON object.
        if (PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false)) {
            data.addProperty("app_name", context.getResources().getString(R.string.app_name));
        }
        // The language and the bearer value from getToken go with the call, and the body is the
        // JSON object's text.
        RetroClient.getInstance().getApi().getBalance(getLanguage(), getToken(), data.toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                        if (bodyResponse.isSuccessful()) {
                            try {
                                // string() reads the whole body once. Any exception from here on
                                // is caught below and only logged.
                                String res = bodyResponse.body().string();
                                JSONObject jsonObject = new JSONObject(res);
                                if (jsonObject.has("data")) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    if (object.has("user")) {
                                        // user is optional. When present, saveUser also posts a
                                        // BalanceEvent.
                                        saveUser(object.getJSONObject("user"));
                                    }
                                    // current_date, config and rates are required. If any is
                                    // absent, the call throws into the catch, and by then the user
                                    // may already be saved while the later keys are not.
                                    Constant.saveDate(object.getString("current_date"));
                                    JSONArray jsonArray = object.getJSONArray("config");
                                    JSONArray jsonArrayRates = object.getJSONArray("rates");
                                    List<RateModel> list = new ArrayList<>();
                                    // Each rate object is turned back into text and parsed by Gson
                                    // into a RateModel. The whole list is then saved as one JSON
                                    // array under mRates.
                                    for (int i = 0; i < jsonArrayRates.length(); i++) {
                                        list.add(new Gson().fromJson(jsonArrayRates.getJSONObject(i).toString(), RateModel.class));
                                    }
                                    PowerPreference.getDefaultFile().putString("mRates", new Gson().toJson(list));
                                    // Only the first config object is read. Each key is written
                                    // only if present, so absent keys keep their earlier stored
                                    // values.
                                    if (jsonArray.length() > 0) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                                        if (jsonObject1.has("wa_number")) {
                                            PowerPreference.getDefaultFile().putString("wa_number", jsonObject1.getString("wa_number"));
                                        }
                                        if (jsonObject1.has("yt_link")) {
                                            PowerPreference.getDefaultFile().putString("yt_link", jsonObject1.getString("yt_link"));
                                        }
                                        if (jsonObject1.has("upi_number")) {
                                            PowerPreference.getDefaultFile().putString("upi_number", jsonObject1.getString("upi_number"));
                                        }
                                        if (jsonObject1.has("min_withdraw")) {
                                            PowerPreference.getDefaultFile().putInt("min_withdraw", jsonObject1.getInt("min_withdraw"));
                                        }
                                        if (jsonObject1.has("max_withdraw")) {
                                            PowerPreference.getDefaultFile().putInt("max_withdraw", jsonObject1.getInt("max_withdraw"));
                                        }
                                        if (jsonObject1.has("min_deposit")) {
                                            PowerPreference.getDefaultFile().putInt("min_deposit", jsonObject1.getInt("min_deposit"));
                                        }
                                        if (jsonObject1.has("news_info")) {
                                            // The event carries the news text itself and is posted
                                            // before the preference write.
                                            EventBus.getDefault().post(new ConfigEvent(jsonObject1.getString("news_info")));
                                            PowerPreference.getDefaultFile().putString("news_info", jsonObject1.getString("news_info"));
                                        }
                                        if (jsonObject1.has("terms_info")) {
                                            PowerPreference.getDefaultFile().putString("terms_info", jsonObject1.getString("terms_info"));
                                        }
                                        if (jsonObject1.has("privacy_policy")) {
                                            PowerPreference.getDefaultFile().putString("privacy_policy", jsonObject1.getString("privacy_policy"));
                                        }
                                    }
                                } else {
                                    // A successful response without data is only logged, and no
                                    // stored values change.
                                    showLog(context.getResources().getString(R.string.ss_unknown_error));
                                }
                            } catch (Exception e) {
                                showLog(e.getMessage());
                            }
                        } else {
                            // The server's message, or the generic error text, goes to the log
                            // only.
                            showLog(getError(context, bodyResponse.errorBody()));
                        }
                        // Reached after every branch above, because all exceptions in onResponse
                        // are caught. This releases the guard for the next call.
                        PowerPreference.getDefaultFile().putBoolean("isFetching", false);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network or conversion failures are logged, and the guard is released
                        // here as well.
                        showLog(t.getMessage());
                        PowerPreference.getDefaultFile().putBoolean("isFetching", false);
                    }
                });
    }

    /**
     * Called after a dialog has been dismissed through its action button, never on Cancel or No.
     */
    public interface onCloseListener {
        void onDismiss();
    }

    /**
     * Runs the click action for onSingleClick.
     */
    public interface onClickListener {
        void onComplete();
    }

    /**
     * Called only once a network is found.
     */
    public interface onResultListener {
        void onSuccess();
    }

    /**
     * Receives the messaging token, or an empty string when fetching it failed.
     */
    public interface onTokenListener {
        void onTokenSuccess(String token);
    }
}
