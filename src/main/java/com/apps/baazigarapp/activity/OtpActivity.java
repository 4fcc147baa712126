/*
 * Verifies a 4-digit OTP for the name, phone and referral passed from LoginActivity, and on
 * success stores the session and opens HomeActivity. onCreate reads the extras and version code,
 * wires the resend and verify buttons, then builds the ordered list of four digit boxes. The
 * boxes' listeners move focus and submit automatically once the last box is filled. Resend uses
 * the same sendOtp endpoint as LoginActivity and restarts a 60-second countdown that keeps the
 * resend button disabled. Verification posts the code with the device id, the "fToken" token and
 * the version code to verifyOtp.
 */
package com.apps.baazigarapp.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityOtpBinding;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.uiController;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends BaseActivity {

    public ActivityOtpBinding binding;

    /**
     * Null until startTimer first runs, which happens only when the "phone_number" extra is
     * present or a resend succeeds.
     */
    public CountDownTimer countDownTimer;
    /**
     * Ordered from first to last digit. buildOtp and the focus handlers both rely on this order,
     * and the list is empty until doWork fills it.
     */
    public List<EditText> otpBoxes = new ArrayList<>();
    /**
     * Empty defaults keep SendOtp's checks away from null, and getIntentData resets any missing
     * extra back to "".
     */
    public String name = "", phone_number = "";
    public String referral = "";

    public int VERSION_CODE = 1;
    /**
     * Read from the extras with no null default, unlike the fields above.
     */
    public String verificationId = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to binding after the screen is gone.
        cancalTimer();
    }

    public void startTimer() {
        binding.btnResentCode.setEnabled(false);
        binding.btnResentCode.setAlpha(0.7f);
        binding.txtTimer.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the remaining milliseconds become whole
                // seconds. For example, 45300 gives 45 and shows "00:45". The fixed "00:" prefix
                // works because the count starts at one minute and only goes down.
                binding.txtTimer.setText("00:" + Constant.format2DigitOn((int) millisUntilFinished / 1000));
            }

            public void onFinish() {
                runOnUiThread(() -> {
                    binding.btnResentCode.setEnabled(true);
                    binding.btnResentCode.setAlpha(1f);
                    // INVISIBLE rather than GONE keeps the timer's space, so the layout does not
                    // shift.
                    binding.txtTimer.setVisibility(View.INVISIBLE);
                });
            }
        };
        countDownTimer.start();
    }

    public void cancalTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extras are read before the listeners and boxes are set up, so the fields are filled
        // before any click or text change can use them.
        getIntentData();
        onClick();
        doWork();
    }


    public void getIntentData() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);

            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Constant.showLog(e.toString());
            // Same fallback as LoginActivity. This value is sent as "versionCode" in signIN.
            VERSION_CODE = 3;
        }

        // Without the "phone_number" extra all fields stay empty and no timer starts. Verify then
        // reports an invalid name or phone, and resend is enabled at once.
        if (getIntent() != null && getIntent().hasExtra("phone_number")) {
            name = getIntent().getStringExtra("name");
            phone_number = getIntent().getStringExtra("phone_number");
            referral = getIntent().getStringExtra("referral");
            verificationId = getIntent().getStringExtra("verificationId");

            if (name == null) {
                name = "";
            }
            if (phone_number == null) {
                phone_number = "";
            }
            if (referral == null) {
                referral = "";
            }
            startTimer();
        }
    }

    public void onClick() {
        Constant.onSingleClick(binding.btnResentCode, this::doLogin);
        Constant.onSingleClick(binding.btnVerify, this::SendOtp);
    }

    public void SendOtp() {
        Constant.hideSoftKeyBoard(OtpActivity.this, binding.btnVerify);

        String otp = buildOtp();
        // A missing name or phone is reported before the code is checked. The code must be exactly
        // 4 characters: boxes "1", "2", "", "4" build "124", which has length 3 and shows the
        // invalid-OTP error.
        if (name.equalsIgnoreCase("") || phone_number.equalsIgnoreCase("")) {
            Constant.showError(OtpActivity.this, true, binding.snackError.txtError,
                    getString(R.string.ss_invalid_name_or_phone_number));
        } else if (otp.length() == 4) {
            Constant.checkInternet(OtpActivity.this, () -> signIN(otp));
        } else {
            Constant.showError(OtpActivity.this, true, binding.snackError.txtError, getString(R.string.ss_enter_valid_otp));
        }
    }

    public String buildOtp() {
        StringBuilder otp = new StringBuilder();
        // Joins the boxes in list order. An empty box adds nothing, so gaps shorten the result
        // instead of leaving a placeholder.
        for (int i = 0; i < otpBoxes.size(); i++) {
            otp.append(otpBoxes.get(i).getText().toString());
        }
        return otp.toString();
    }

    public void doWork() {
        otpBoxes.add(binding.editOtp1);
        otpBoxes.add(binding.editOtp2);
        otpBoxes.add(binding.editOtp3);
        otpBoxes.add(binding.editOtp4);

        setOtpEditTextHandler();
    }

    public final void setOtpEditTextHandler() {
        for (int i = 0; i < otpBoxes.size(); i++) {

            // A final copy of the index for the listeners, which ties each listener to its own
            // box.
            final int iVal = i;
            otpBoxes.get(iVal).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filling the last box submits at once, and any other filled box moves focus
                    // forward. For the last box the else branch never reaches iVal + 1, because
                    // getting there means that box is empty.
                    if (iVal == otpBoxes.size() - 1 && !otpBoxes.get(iVal).getText().toString().isEmpty()) {
                        otpBoxes.get(iVal).clearFocus();
                        SendOtp();
                    } else {
                        if (!otpBoxes.get(iVal).getText().toString().isEmpty()) {
                            otpBoxes.get(iVal + 1).requestFocus();
                        }
                    }
                }
            });
            otpBoxes.get(i).setOnKeyListener((v, keyCode, event) -> {

                // Only key-down is handled, so one press of delete acts once rather than twice.
                // Returning false in every case lets the box still handle the key itself.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Delete in an empty box other than the first clears the previous box and moves
                // back to it. That box's watcher then sees empty text and moves nothing.
                if (keyCode == KeyEvent.KEYCODE_DEL && otpBoxes.get(iVal).getText().toString().isEmpty() &&
                        iVal != 0) {
                    otpBoxes.get(iVal - 1).setText("");
                    otpBoxes.get(iVal - 1).requestFocus();
                }
                return false;
            });
        }
    }

    /**
     * The resend path posts the stored name, phone and referral, since this screen has no fields
     * to edit them. Success restarts the countdown, and both callbacks hide the loader.
     */
    public void doLogin() {
        Constant.showLoader(OtpActivity.this, R.string.ss_loading_msg);

        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("phone_number", phone_number);
        object.addProperty("referral", referral);


        RetroClient.getInstance().getApi().sendOtp(Constant.getLanguage(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constant.hideLoader();

                if (response.isSuccessful()) {
                    Constant.showToast(OtpActivity.this, getString(R.string.ss_otp_sent_successfully));
                    startTimer();
                } else {
                    Constant.showError(OtpActivity.this, true, binding.snackError.txtError,
                            Constant.getError(OtpActivity.this, response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(OtpActivity.this, binding.snackError.txtError, () -> Constant.showError(OtpActivity.this, true, binding.snackError.txtError, t.getMessage()));
            }
        });
    }

    public void signIN(String otp) {
        Constant.showLoader(OtpActivity.this, R.string.ss_loading_please_wait);

        // ANDROID_ID is a per-device identifier. The token falls back to a fixed default when
        // LoginActivity never saved "fToken".
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        String token = PowerPreference.getDefaultFile().getString("fToken", "123abc");

        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("phone_number", phone_number);
        object.addProperty("referral", referral);
        object.addProperty("otp", otp);
        object.addProperty("device", deviceId);
        object.addProperty("token", token);
        object.addProperty("versionCode", VERSION_CODE);

        RetroClient.getInstance().getApi().verifyOtp(Constant.getLanguage(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        // The body is read as a string and parsed. A missing "greeting", "user" or
                        // "current_date" throws JSONException, which is caught below before
                        // isLoggedIn is written, so the flag is set only when all three were read.
                        String res = bodyResponse.body().string();
                        JSONObject object = new JSONObject(res);

                        if (object.has("data")) {
                            JSONObject dataObj = object.getJSONObject("data");

                            Constant.saveGreeting(dataObj.getString("greeting"));
                            Constant.saveUser(dataObj.getJSONObject("user"));
                            Constant.saveDate(dataObj.getString("current_date"));

                            PowerPreference.getDefaultFile().putBoolean("isLoggedIn", true);

                            // Finishes LoginActivity if it still exists, so it is gone before
                            // HomeActivity opens.
                            if (LoginActivity.mActivity != null) {
                                LoginActivity.mActivity.finish();
                            }
                            uiController.gotoActivity(OtpActivity.this, HomeActivity.class, true, true);
                        } else {
                            Constant.showError(OtpActivity.this, true, binding.snackError.txtError,
                                    "User Not Found");
                        }

                    } catch (Exception e) {
                        Constant.showError(OtpActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(OtpActivity.this, true, binding.snackError.txtError,
                            Constant.getError(OtpActivity.this, bodyResponse.errorBody()));

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(OtpActivity.this, binding.snackError.txtError, () -> Constant.showError(OtpActivity.this, true, binding.snackError.txtError, t.getMessage()));

            }
        });
    }


}
