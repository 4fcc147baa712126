/*
 * Collects a name, a 10-character phone number and an optional referral code, and asks the server
 * to send an OTP. On success it hands those three values to OtpActivity. A login tap validates the
 * fields, checks connectivity, shows a loader, fetches an access token, stores it under "fToken"
 * and only then calls doLogin, whose callbacks hide the loader. The activity publishes itself in
 * the static mActivity, which OtpActivity uses to finish it after a verified sign-in.
 */
package com.apps.baazigarapp.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityLoginBinding;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.uiController;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;

    /**
     * The installed app's version code, read in onCreate. 1 holds only until that read, and 3 is
     * used if the package lookup fails.
     */
    public int VERSION_CODE = 1;

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists.
     */
    public static LoginActivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mActivity = this;
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            VERSION_CODE = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Constant.showLog(e.toString());
            VERSION_CODE = 3;
        }
        onClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }

    public void onClick() {

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back never leaves this screen directly. It always asks for confirmation, and yes
                // calls finishAffinity.
                Constant.showConfirmDialog(LoginActivity.this, R.string.ss_exit_msg_2, R.string.ss_yes, R.string.ss_no, () -> finishAffinity());

            }

        });
        Constant.onSingleClick(binding.btnShowReferral, () -> {
            // The referral field starts hidden behind a button, and tapping the button swaps the
            // button row for the input.
            binding.llShowReferral.setVisibility(View.GONE);
            binding.llReferral.setVisibility(View.VISIBLE);
        });
        Constant.onSingleClick(binding.btnLogin, () -> {
            // The checks run in order and stop at the first failure: empty name, empty number,
            // then length. The length test counts characters only, so "98765" fails for not being
            // 10 long, while any 10 characters pass.
            if (binding.editName.getText().toString().isEmpty()) {
                Constant.showError(LoginActivity.this, true, binding.snackError.txtError,
                        getString(R.string.ss_please_enter_your_name));
            } else if (binding.editNumber.getText().toString().isEmpty()) {
                Constant.showError(LoginActivity.this, true, binding.snackError.txtError,
                        getString(R.string.ss_please_enter_your_number));
            } else if (binding.editNumber.getText().toString().length() != 10) {
                Constant.showError(LoginActivity.this, true, binding.snackError.txtError,
                        getString(R.string.ss_please_enter_valid_number));
            } else {
                Constant.checkInternet(LoginActivity.this, () -> {
                    Constant.showLoader(LoginActivity.this, R.string.ss_loading_please_wait);
                    Constant.getAccessToken(mToken -> {
                        // OtpActivity reads this key when verifying and sends it as "token".
                        PowerPreference.getDefaultFile().putString("fToken", mToken);
                        doLogin();
                    });
                });
            }
        });
    }

    public void doLogin() {


        JsonObject object = new JsonObject();
        object.addProperty("name", binding.editName.getText().toString());
        object.addProperty("phone_number", binding.editNumber.getText().toString());
        // The referral is sent even when its field was never revealed, in which case it is empty.
        object.addProperty("referral", binding.editCode.getText().toString());


        RetroClient.getInstance().getApi().sendOtp(Constant.getLanguage(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constant.hideLoader();

                if (response.isSuccessful()) {
                    // The same three values go as extras. OtpActivity reads them, and starts its
                    // resend timer, only when "phone_number" is present.
                    Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                    intent.putExtra("name", binding.editName.getText().toString());
                    intent.putExtra("phone_number", binding.editNumber.getText().toString());
                    intent.putExtra("referral", binding.editCode.getText().toString());
                    Constant.showToast(LoginActivity.this, getString(R.string.ss_otp_sent_successfully));
                    uiController.gotoIntent(LoginActivity.this,intent,true,false);
                } else {
                    Constant.showError(LoginActivity.this, true, binding.snackError.txtError,
                            Constant.getError(LoginActivity.this, response.errorBody()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                // Failures go through checkInternetMain, passing a callback that shows the
                // throwable's message in the error bar.
                Constant.checkInternetMain(LoginActivity.this, binding.snackError.txtError, () -> Constant.showError(LoginActivity.this, true, binding.snackError.txtError, t.getMessage()));
            }
        });
    }

}
