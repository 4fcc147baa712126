/*
 * Lets the user request a withdrawal and lists wallet transactions. onCreate sets up the toolbar,
 * whose withdraw button checks the typed amount against stored limits and bank details. setData
 * then shows the cached balance, binds a TransactionAdapter over models and calls fetchData.
 * fetchData loads the wallet with type 2 and fills the list. withdrawCoins sends the amount and,
 * on success, updates the cached balance, the on-screen balance and the list with the returned
 * transaction. Both requests end in checkData, which switches between the list and the empty-state
 * panel, and on success both publish the new balance as a BalanceEvent.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.TransactionAdapter;
import com.apps.baazigarapp.databinding.ActivityWithdrawBinding;
import com.apps.baazigarapp.model.TransactionModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.apps.baazigarapp.utils.uiController;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawActivity extends AppCompatActivity {
    public ActivityWithdrawBinding binding;
    public TransactionAdapter adapter;
    /**
     * Shared with the adapter. fetchData appends every fetched row, then passes the list to
     * refresh.
     */
    public ArrayList<TransactionModel> models = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        setData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_withdraw);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
        Constant.onSingleClick(binding.btnWithdraw, () -> {
            // Clears any earlier message so a stale error does not linger while the new input is
            // checked.
            binding.snackError.txtError.setText("");
            // An empty field goes straight to the please-enter-amount error. Otherwise the text is
            // parsed as an int for both limit checks.
            if (binding.editNumber.getText().length() > 0) {
                // Limits come from the preference cache, each defaulting to 0. With min_withdraw
                // 100 and max_withdraw 5000, an entry of 50 shows the minimum message ending in
                // 100, and 6000 shows the maximum message ending in 5000. If max_withdraw is
                // absent, any positive amount exceeds 0 and is rejected.
                if (Integer.parseInt(binding.editNumber.getText().toString()) < PowerPreference.getDefaultFile().getInt("min_withdraw", 0))
                    Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_minimum_withdrawal_amount_limit_is) + PowerPreference.getDefaultFile().getInt("min_withdraw", 0));
                else if (Integer.parseInt(binding.editNumber.getText().toString()) > PowerPreference.getDefaultFile().getInt("max_withdraw", 0))
                    Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_maximum_withdrawal_amount_limit_is) + PowerPreference.getDefaultFile().getInt("max_withdraw", 0));
                else {
                    // Bank details must be complete before a withdrawal can be requested
                    if (Constant.getUser().getAc_no().equalsIgnoreCase("") || Constant.getUser().getAc_ifsc().equalsIgnoreCase("") || Constant.getUser().getAc_holder_name().equalsIgnoreCase("")) {
                        // Opens the bank screen instead of sending the request. The amount stays
                        // in the field.
                        uiController.gotoActivity(this, BankActivity.class, true, false);
                    } else
                        withdrawCoins();
                }
            } else
                Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_please_enter_amount));
        });
    }

    public void setData() {
        // Shows the balance from the cache, defaulting to 0.00, until withdrawCoins rewrites it.
        binding.txtBal.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.00)));
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionAdapter(this, models, new TransactionAdapter.onTransactionClickListener() {
        });
        binding.rvTransactions.setAdapter(adapter);
        fetchData();
    }

    /**
     * Toggles the error card and its spinner together. checkData later settles the card's final
     * visibility.
     */
    public void showLoader(boolean check) {
        binding.includedError.cvError.setVisibility(check ? View.VISIBLE : View.GONE);
        binding.includedError.progressBar.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    public void fetchData() {
        showLoader(true);
        JsonObject jsonObject = new JsonObject();
        // The body carries only type set to 2. The reply is read in the same shape as the passbook
        // reply: data with greeting, balance and transactions.
        jsonObject.addProperty("type", 2);
        RetroClient.getInstance().getApi().getUserWallet(Constant.getLanguage(), Constant.getToken(), jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                showLoader(false);
                if (response.isSuccessful()) {
                    try {
                        // A missing greeting, balance or transactions key throws a JSONException,
                        // which the catch below turns into a shown message.
                        String resp = response.body().string();
                        JSONObject object = new JSONObject(resp);
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double balance = object.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            // The fresh balance is cached under userBalance and posted on the
                            // default EventBus as a BalanceEvent.
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray data = object.getJSONObject("data").getJSONArray("transactions");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject temp = data.getJSONObject(i);
                                models.add(new Gson().fromJson(temp.toString(), TransactionModel.class));
                            }
                            adapter.refresh(models);
                        } else
                            Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                    } catch (Exception e) {
                        Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else
                    Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, Constant.getError(WithdrawActivity.this, response.errorBody()));
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showLoader(false);
                Constant.checkInternetMain(WithdrawActivity.this, binding.snackError.txtError, () -> Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, t.getMessage()));
                checkData();
            }
        });
    }

    /**
     * Zero rows or no adapter shows the card with its message panel and hides the list. Any row
     * reverses that.
     */
    public void checkData() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.includedError.cvError.setVisibility(View.GONE);
            binding.includedError.llError.setVisibility(View.GONE);
            binding.rvTransactions.setVisibility(View.VISIBLE);
        } else {
            binding.includedError.cvError.setVisibility(View.VISIBLE);
            binding.includedError.llError.setVisibility(View.VISIBLE);
            binding.rvTransactions.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the typed amount as a string under "amount", behind the loader from
     * Constant.showLoader, which both callbacks close with hideLoader.
     */
    public void withdrawCoins() {
        Constant.showLoader(this, R.string.ss_loading_please_wait);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", binding.editNumber.getText().toString());
        // The field is emptied before the request goes out, so the amount is not restored if the
        // call fails.
        binding.editNumber.setText("");
        RetroClient.getInstance().getApi().withdrawCoins(Constant.getLanguage(), Constant.getToken(), jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constant.hideLoader();
                if (response.isSuccessful()) {
                    try {
                        String resp = response.body().string();
                        JSONObject object = new JSONObject(resp);
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double balance = object.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            // Besides the balance, a PassbookEvent(true) is posted for subscribers
                            // to the default EventBus.
                            EventBus.getDefault().post(new PassbookEvent(true));
                            // Reads back the value just stored so the header matches the cache.
                            binding.txtBal.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.00)));
                            JSONArray data = object.getJSONObject("data").getJSONArray("transactions");
                            // Only the first entry of the returned transactions is added, through
                            // addItem rather than refresh. An empty array adds nothing.
                            if (data.length() > 0) {
                                JSONObject temp = data.getJSONObject(0);
                                adapter.addItem(new Gson().fromJson(temp.toString(), TransactionModel.class));
                            }
                        } else
                            Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                    } catch (Exception e) {
                        Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else
                    Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, Constant.getError(WithdrawActivity.this, response.errorBody()));
                // Runs after every outcome, so the list appears once addItem has given it a row,
                // and the empty panel stays when there is none.
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                // On a network failure, the error display is handed to checkInternetMain as a
                // callback.
                Constant.checkInternetMain(WithdrawActivity.this, binding.snackError.txtError, () -> Constant.showError(WithdrawActivity.this, true, binding.snackError.txtError, t.getMessage()));
                checkData();
            }
        });
    }
}
