/*
 * Runs the startup sequence: after a two-second delay it asks once for a language, then requests
 * runtime permissions, then loads the app configuration from the server and routes to the home or
 * login screen. Control passes through callbacks in a fixed order: checkLanguage, then
 * askForPermission, then getAppConfig. askForPermission re-enters itself after a permission
 * result, or on return from the settings page, until checkPermission passes. The server response
 * is written into the default PowerPreference file, which other screens read. If the server marks
 * a newer version as forced, navigation stops and a dialog downloads the package and opens the
 * installer for it.
 */
package com.apps.baazigarapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.apps.baazigarapp.MyApplication;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.DialogDownloadBinding;
import com.apps.baazigarapp.databinding.DialogLanguageBinding;
import com.apps.baazigarapp.databinding.DialogPermissionBinding;
import com.apps.baazigarapp.model.RateModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.uiController;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored.
     */
    public int PERMISSIONS = 200;
    /**
     * Set just before the user is sent to the app settings page, so the next onResume re-runs the
     * permission check once and then clears the flag.
     */
    public boolean checkPerm = false;
    /**
     * Runtime permissions still to be requested. The list is empty below API 33, so
     * checkPermission passes at once there. The notification entry is removed as soon as its
     * result arrives.
     */
    public ArrayList<String> perms = new ArrayList<>();

    /**
     * Installed version code, compared with the server's "app_version" to decide whether a forced
     * update blocks startup.
     */
    public int VERSION_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PackageManager manager = getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            // On lookup failure the fixed value 3 is used instead, so the update comparison still
            // has a number to work with.
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Constant.showLog(e.toString());
            VERSION_CODE = 3;
        }

        // Notification posting is a runtime permission only from API 33 (TIRAMISU), so older
        // devices request nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        PowerPreference.getDefaultFile().putBoolean("isFirstTime",true);

        // After two seconds, checkLanguage is handed to Constant.checkInternet as the step to run
        // next.
        new Handler().postDelayed(() -> Constant.checkInternet(this,this::checkLanguage), 2000L);
    }

    public void checkLanguage(){
        // The language dialog appears only until "isLanguageShown" is stored; after that, startup
        // goes straight to permissions.
        if (!PowerPreference.getDefaultFile().getBoolean("isLanguageShown", false)) {
            Dialog dialog = new Dialog(this);
            DialogLanguageBinding binding = DialogLanguageBinding.inflate(LayoutInflater.from(this));
            dialog.setContentView(binding.getRoot());

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            List<String> languages = new ArrayList<>();
            languages.add("English");
            languages.add("Hindi");

            // Spinner position 0 is English and position 1 is Hindi. The submit handler maps
            // position 0 to "en" and any other position to "hi".
            ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(this, R.layout.view_my_spinner_item, languages);
            languageAdapter.setDropDownViewResource(R.layout.view_my_spinner_drop_down);
            binding.spinnerLanguage.setAdapter(languageAdapter);

            // The close icon is hidden and the dialog cannot be cancelled, so submit is the only
            // way to leave it.
            binding.ivClose.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
            binding.btnSubmit.setOnClickListener(v -> {
                // The dismiss listener is attached only on submit and just before dismiss. Saving
                // the choice and moving on to permissions therefore happen once the dialog is
                // gone, and only through submit.
                dialog.setOnDismissListener(dialog1 -> {
                    PowerPreference.getDefaultFile().putBoolean("isLanguageShown", true);
                    PowerPreference.getDefaultFile().putString("appLanguage", binding.spinnerLanguage.getSelectedItemPosition() == 0 ? "en" : "hi");
                    askForPermission();
                });
                dialog.dismiss();
            });

            dialog.show();
        }else{
            askForPermission();
        }
    }

    public void getAppConfig() {
        // The body is "{}" for logged-out users. For logged-in users it carries "app_name".
        // Language and token travel as separate arguments.
        JsonObject jsonObject = new JsonObject();
        if(PowerPreference.getDefaultFile().getBoolean("isLoggedIn",false)) {
            jsonObject.addProperty("app_name", getResources().getString(R.string.app_name));
        }
        RetroClient.getInstance().getApi().getAppConfig(Constant.getLanguage(),Constant.getToken(), jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();

                // A non-success HTTP response goes to Constant.showApiError and the user stays on
                // the splash screen.
                if (bodyResponse.isSuccessful()) {
                    try {
                        String res = bodyResponse.body().string();
                        JSONObject jsonObject1 = new JSONObject(res);
                        if (jsonObject1.has("data")) {
                            JSONObject jsonObjectMain = jsonObject1.getJSONObject("data");
                            // Only the first element of "config" is read, here and again further
                            // down.
                            JSONArray jsonArrayConfig = jsonObjectMain.getJSONArray("config");

                            if (jsonArrayConfig.length() > 0) {
                                JSONObject object = jsonArrayConfig.getJSONObject(0);
                                int versionCode = object.getInt("app_version");

                                // Example: installed code 5 with server code 6 and flag "force" in
                                // any letter case opens the dialog; server code 5, or any other
                                // flag, carries on. The return skips saving the user, saving the
                                // preferences and navigating.
                                if(object.getString("flag").equalsIgnoreCase("FORCE") && VERSION_CODE < versionCode){
                                    // App needs to be updated first, so open the update UI
                                    showUpdateDialog(object.getString("app_file"));
                                    return;
                                }
                            }

                            // The user object is optional. "greeting", "current_date" and "rates"
                            // are required: a missing one throws, lands in the catch below and
                            // leaves the user on this screen.
                            if(jsonObjectMain.has("user")) {
                                Constant.saveUser(jsonObjectMain.getJSONObject("user"));
                            }

                            Constant.saveGreeting(jsonObjectMain.getString("greeting"));
                            Constant.saveDate(jsonObjectMain.getString("current_date"));

                            JSONArray jsonArray = jsonObjectMain.getJSONArray("rates");
                            List<RateModel> mRates = new ArrayList<>();
                            // Each rate is parsed into RateModel, and the whole list is saved as
                            // one JSON array string under "mRates". Fields RateModel does not
                            // declare are dropped, because Gson ignores unknown keys.
                            for(int i=0;i<jsonArray.length();i++){
                                mRates.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), RateModel.class));
                            }
                            PowerPreference.getDefaultFile().putString("mRates",new Gson().toJson(mRates));

                            if (jsonArrayConfig.length() > 0) {
                                JSONObject object = jsonArrayConfig.getJSONObject(0);

                                // Each config key is copied only when present. A key the server
                                // omits keeps whatever value an earlier launch stored.
                                if (object.has("wa_number"))
                                    PowerPreference.getDefaultFile().putString("wa_number", object.getString("wa_number"));

                                if (object.has("yt_link"))
                                    PowerPreference.getDefaultFile().putString("yt_link", object.getString("yt_link"));

                                if (object.has("web_link"))
                                    PowerPreference.getDefaultFile().putString("web_link", object.getString("web_link"));

                                if (object.has("upi_number"))
                                    PowerPreference.getDefaultFile().putString("upi_number",object.getString("upi_number"));

                                if (object.has("razorKey"))
                                    Constant.saveRazorKey(object.getString("razorKey"));

                                if (object.has("razorSecret"))
                                    Constant.saveRazorSecret(object.getString("razorSecret"));

                                if(object.has("min_withdraw"))
                                    PowerPreference.getDefaultFile().putInt("min_withdraw",object.getInt("min_withdraw"));

                                if(object.has("max_withdraw"))
                                    PowerPreference.getDefaultFile().putInt("max_withdraw",object.getInt("max_withdraw"));

                                if(object.has("min_deposit"))
                                    PowerPreference.getDefaultFile().putInt("min_deposit",object.getInt("min_deposit"));

                                if(object.has("news_info"))
                                    PowerPreference.getDefaultFile().putString("news_info",object.getString("news_info"));

                                if(object.has("terms_info"))
                                    PowerPreference.getDefaultFile().putString("terms_info",object.getString("terms_info"));

                                if(object.has("privacy_policy"))
                                    PowerPreference.getDefaultFile().putString("privacy_policy",object.getString("privacy_policy"));
                            }

                            // Routing happens only after every preference above is written, so the
                            // next screen reads fresh values. The choice of screen follows the
                            // stored login flag.
                            if(PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false)){
                                uiController.gotoActivity(SplashActivity.this,HomeActivity.class,false,true);
                            }else{
                                uiController.gotoActivity(SplashActivity.this,LoginActivity.class,false,true);
                            }
                        } else {
                            Constant.showToast(SplashActivity.this, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        // A parse or missing-key error shows its message with an OK button that
                        // does nothing, so the user stays on the splash screen.
                        Constant.showCustomDialog(SplashActivity.this, e.getMessage(), getString(R.string.ss_ok), () -> {});
                    }
                }else{
                    Constant.showApiError(SplashActivity.this, bodyResponse.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                Constant.showLog(t.getMessage());
                // On a network failure, retry calls getAppConfig again, repeating the whole
                // request and handling.
                Constant.showCustomDialog(SplashActivity.this, getString(R.string.ss_unknown_error), getString(R.string.ss_retry), SplashActivity.this::getAppConfig);
            }
        });
    }

    public final void setPermissions() {
        // Every entry still in perms is requested in one system prompt.
        ActivityCompat.requestPermissions(this, perms.toArray(new String[0]), PERMISSIONS);
    }

    /**
     * The exit-confirmation back handler is registered only after permissions pass. The confirm
     * button calls finishAffinity, which closes this task's activities.
     */
    public final void askForPermission() {
        if (checkPermission()) {
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Constant.showConfirmDialog(SplashActivity.this, R.string.ss_exit_msg_2, R.string.ss_yes, R.string.ss_no, () -> finishAffinity());
                }
            });
            getAppConfig();
        } else {
            setPermissions();
        }
    }

    public final boolean checkPermission() {
        // Returns true unless some entry in perms is denied, so an empty list counts as granted.
        boolean isCheck = true;
        for (String per : perms) {
            if (ContextCompat.checkSelfPermission(this, per) == PackageManager.PERMISSION_DENIED) {
                isCheck = false;
                break;
            }
        }
        return isCheck;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches the return from the settings page opened by forcePermissionDialog and re-checks
        // once.
        if (checkPerm) {
            checkPerm = false;
            askForPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS) {
            // An empty result array, as when the request is interrupted, does nothing and leaves
            // startup waiting.
            if (grantResults.length > 0) {
                boolean isAlPermissionGranted = true;
                boolean isPermissionRational = false;
                for (int i = 0; i < permissions.length; i++) {
                    // The notification result, granted or not, only removes that permission from
                    // perms. It never blocks startup and is not asked again while this activity
                    // lives. Any other denied result marks failure.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions[i].equalsIgnoreCase(Manifest.permission.POST_NOTIFICATIONS)) {
                        perms.remove(Manifest.permission.POST_NOTIFICATIONS);
                    } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAlPermissionGranted = false;
                        break;
                    }
                }

                // The rationale check runs over the remaining perms. When only notification was
                // asked, the list is empty and the flag stays false.
                for (String per : perms) {
                    if (shouldShowRequestPermissionRationale(per)) {
                        isPermissionRational = true;
                        break;
                    }
                }

                // Re-entering askForPermission re-checks the now possibly shorter perms list. Once
                // nothing is denied, it moves on to getAppConfig.
                if (isAlPermissionGranted) {
                    askForPermission();
                } else {
                    // After a denial, a false rationale is how the platform signals that the
                    // prompt will no longer appear. The user is therefore sent to this app's
                    // settings page, and checkPerm makes onResume retry on return.
                    if (!isPermissionRational) {
                        String msg = Constant.getLanguage().equalsIgnoreCase("en") ? "You need to allow access to the permissions. Without this permission  you can't access some features. Are you sure deny this permission?"
                                : "आपको अनुमतियों तक पहुंच की अनुमति देनी होगी. इस अनुमति के बिना आप कुछ सुविधाओं तक नहीं पहुंच सकते. क्या आप निश्चित रूप से इस अनुमति को अस्वीकार करते हैं?";
                        forcePermissionDialog(msg, () -> {
                            checkPerm = true;
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
                    } else {
                        // Denied only
                        String msg = Constant.getLanguage().equalsIgnoreCase("en") ? "You need to allow access to the permissions"
                                : "आपको अनुमतियों तक पहुंच की अनुमति देनी होगी";
                        // Plain denial: OK simply asks for the permissions again.
                        oKCancelDialog(msg, () -> askForPermission());
                    }
                }
            }
        }
    }

    /**
     * Full-screen message dialog that cannot be cancelled. The listener is attached on the OK tap,
     * so it runs only after a dismissal caused by that button.
     */
    public final void oKCancelDialog(String msg, onDismissListener listener) {
        Dialog dialog = new Dialog(this);
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
        dialog.setCancelable(false);
        // The button label follows the stored language: "en" gives English, anything else Hindi.
        dialogBinding.txtRetry.setText(Constant.getLanguage().equalsIgnoreCase("en")?"OK":"ठीक है");
        dialogBinding.txtError.setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        dialogBinding.txtRetry.setOnClickListener(view -> {
            dialog.setOnDismissListener(dialog1 -> listener.onDismiss());
            dialog.dismiss();
        });
    }

    /**
     * Same layout and dismissal rule as oKCancelDialog, but the button reads "Give Permission".
     */
    public final void forcePermissionDialog(String str, onDismissListener listener) {
        Dialog dialog = new Dialog(this);
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
        dialog.setCancelable(false);
        dialogBinding.txtRetry.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Give Permission":"अनुमति देना");
        dialogBinding.txtError.setText(str);
        dialogBinding.txtRetry.setOnClickListener(view -> {
            dialog.setOnDismissListener(dialog1 -> listener.onDismiss());
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Callback shared by both permission dialogs. It fires once the dialog has been dismissed
     * through its button.
     */
    public interface onDismissListener {
        void onDismiss();
    }

    public void showUpdateDialog(String url) {
        // The file name is the part after the last '/', so "a/b/app.apk" gives "app.apk". A URL
        // without '/' is used whole, because lastIndexOf returns -1 and substring then starts at
        // 0.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        Dialog dialog = new Dialog(this);
        DialogDownloadBinding dialogBinding = DialogDownloadBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
        dialogBinding.txtError.setText(Constant.getLanguage().equalsIgnoreCase("en")?"New Update Available":"नया अपडेट उपलब्ध है");
        dialogBinding.txtRetry.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Update App":"ऐप अपडेट करें");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialogBinding.txtRetry.setOnClickListener(view -> {
            // After a completed download, the same button installs the saved file instead of
            // downloading again.
            if (isDownloaded) {
                openNewVersion(getDownloadDir() + File.separator + fileName);
            } else {
                PRDownloader.download(url, getDownloadDir(), fileName).build().setOnStartOrResumeListener(() -> {
                    // The button is hidden while downloading, so it cannot be tapped again until
                    // completion or error brings it back.
                    dialogBinding.txtRetry.setVisibility(View.INVISIBLE);
                    dialogBinding.txtError.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Downloading Please Wait..":"डाउनलोड हो रहा है कृपया प्रतीक्षा करें..");
                }).setOnProgressListener(progress -> {
                    // Integer percentage: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                    // 10,000,000 = 25.
                    long per = progress.currentBytes * 100 / progress.totalBytes;
                    dialogBinding.txtError.setText((Constant.getLanguage().equalsIgnoreCase("en")?"Downloading Please Wait..":"डाउनलोड हो रहा है कृपया प्रतीक्षा करें..") + per + " %");
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Marks the download as done, so the next tap takes the install branch
                        // above.
                        isDownloaded = true;
                        dialogBinding.txtRetry.setVisibility(View.VISIBLE);
                        dialogBinding.txtRetry.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Install":"इंस्टॉल करें");
                        dialogBinding.txtError.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Install Latest App":"नवीनतम ऐप इंस्टॉल करें");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // Resets the dialog to its initial text and label, so the next tap starts
                        // a fresh download.
                        isDownloaded = false;
                        dialogBinding.txtRetry.setVisibility(View.VISIBLE);
                        dialogBinding.txtError.setText(Constant.getLanguage().equalsIgnoreCase("en")?"New Update Available":"नया अपडेट उपलब्ध है");
                        dialogBinding.txtRetry.setText(Constant.getLanguage().equalsIgnoreCase("en")?"Update App":"ऐप अपडेट करें");
                    }
                });
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    public final void openNewVersion(String file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type plus the read-grant flag let the installer open the
        // content URI handed out by getUriFromFile.
        intent.setDataAndType(getUriFromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public String getDownloadDir() {
        // The folder is "files" inside a folder named after the app, inside the external cache,
        // and is created if missing. Download and install both build their paths from this method,
        // so the two paths match.
        File myCreationDir = new File(getExternalCacheDir() + File.separator + MyApplication.getContext().getString(R.string.app_name)
                + File.separator + "files");

        if (!myCreationDir.exists()) {
            myCreationDir.mkdirs();
        }
        return myCreationDir.getAbsolutePath();
    }

    public final Uri getUriFromFile(String file) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared with that authority, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(SplashActivity.this, getPackageName() + ".provider", new File(file));
    }

    /**
     * Shared between the update button and the download callbacks. It lives only in memory, so a
     * new activity instance starts with it false.
     */
    public boolean isDownloaded = false;
}
