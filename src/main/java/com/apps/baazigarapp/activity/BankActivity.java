/*
 * Shows the signed-in user's cached bank account number, IFSC code and account holder name in
 * editable fields, and sends edits to the server. onCreate binds the layout, then setToolbar wires
 * the back and update buttons, then initData fills the fields from the user held by Constant. A
 * press on update checks the fields and calls updateUser. The cached user is changed and saved
 * only after a successful response, so a rejected or failed call leaves local data as it was.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityBankBinding;
import com.apps.baazigarapp.model.UserModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.Constant;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankActivity extends BaseActivity {

    public ActivityBankBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        initData();
    }
    /**
     * Reads all three values from the cached user each time it runs, so the fields show whatever
     * was last saved through Constant.saveUser.
     */
    public final void initData() {
        binding.editAcNumber.setText(Constant.getUser().getAc_no());
        binding.editIfsc.setText(Constant.getUser().getAc_ifsc());
        binding.editName.setText(Constant.getUser().getAc_holder_name());

    }
    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_bank_details);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
        // Checks stop at the first empty field, so only one error shows at a time; with both
        // account number and IFSC empty, only the account-number message appears.
        Constant.onSingleClick(binding.btnUpdate, () -> {
            if (binding.editAcNumber.getText().length() <= 0) {
                Constant.showError(BankActivity.this, true, binding.snackError.txtError, getString(R.string.ss_enter_account_number));
            } else if (binding.editIfsc.getText().length() <= 0) {
                Constant.showError(BankActivity.this, true, binding.snackError.txtError, getString(R.string.ss_enter_ifsc_code));
            } else if (binding.editName.getText().length() <= 0) {
                Constant.showError(BankActivity.this, true, binding.snackError.txtError, getString(R.string.ss_enter_account_holder_name));
            } else {
                updateUser();
            }
        });
    }

    public void updateUser() {
        // The loader is shown before the call is queued and hidden first in both callbacks, so it
        // never stays up after the request ends.
        Constant.showLoader(BankActivity.this, R.string.ss_sending_msg);
        JsonObject params = new JsonObject();
        params.addProperty("ac_holder_name", binding.editName.getText().toString());
        params.addProperty("ac_no", binding.editAcNumber.getText().toString());
        params.addProperty("ac_ifsc", binding.editIfsc.getText().toString());
        // The three values travel as one JSON string, with the language and token passed beside
        // it.
        RetroClient.getInstance().getApi().updateUser(Constant.getLanguage(), Constant.getToken(), params.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {

                    UserModel usr = Constant.getUser();

                    // Values are re-read from the fields when the response arrives, not captured
                    // when the request was sent.
                    usr.setAc_holder_name(binding.editName.getText().toString());
                    usr.setAc_no(binding.editAcNumber.getText().toString());
                    usr.setAc_ifsc(binding.editIfsc.getText().toString());

                    Constant.saveUser(usr);

                    Constant.showToast(BankActivity.this, getString(R.string.ss_bank_details_successfully_updated));
                } else
                    Constant.showError(BankActivity.this, true, binding.snackError.txtError,Constant.getError(BankActivity.this, bodyResponse.errorBody()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                // On a transport failure the throwable's message is shown through the callback
                // given to checkInternetMain.
                Constant.checkInternetMain(BankActivity.this, binding.snackError.txtError, () -> {
                    Constant.showError(BankActivity.this, true, binding.snackError.txtError, t.getMessage());
                });
            }
        });
    }
}
