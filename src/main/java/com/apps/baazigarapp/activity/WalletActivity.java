/*
 * Shows the user's wallet: the cached balance, buttons to the deposit and withdraw screens, and a
 * passbook list loaded from the server. onCreate wires the toolbar, then calls setData. setData
 * shows the balance saved under "userBalance", attaches a PassBookAdapter over models and starts
 * fetchData. fetchData posts an empty JSON body to the passbook endpoint. On success it caches the
 * new balance, broadcasts it, appends each transaction to models and refreshes the adapter. After
 * every response or failure, checkData decides whether the list or the empty-state panel is
 * visible.
 */
package com.apps.baazigarapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.PassBookAdapter;
import com.apps.baazigarapp.databinding.ActivityWalletBinding;
import com.apps.baazigarapp.model.PassBookModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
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

public class WalletActivity extends BaseActivity {
    public ActivityWalletBinding binding;
    public PassBookAdapter adapter;
    /**
     * Backing list shared with the adapter. fetchData appends parsed rows to it and then hands it
     * to refresh.
     */
    public ArrayList<PassBookModel> models = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        setData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_wallet);
        Constant.onSingleClick(binding.includedTool.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
        Constant.onSingleClick(binding.btnDeposit, () -> uiController.gotoActivity(this, DepositActivity.class, true, false));
        Constant.onSingleClick(binding.btnWithdraw, () -> uiController.gotoActivity(this, WithdrawActivity.class, true, false));
    }

    public void setData() {
        // The balance comes from the preference cache, defaulting to 0.00, so it shows before the
        // network reply arrives. fetchData updates the cache but does not rewrite this text view.
        binding.txtBal.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.00)));
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PassBookAdapter(this, models, new PassBookAdapter.onPassBookClickListener() {
        });
        binding.rvTransactions.setAdapter(adapter);
        fetchData();
    }

    /**
     * Shows or hides the error card together with its spinner. The same card hosts the empty-state
     * panel that checkData uses.
     */
    public void showLoader(boolean check) {
        binding.includedError.cvError.setVisibility(check ? View.VISIBLE : View.GONE);
        binding.includedError.progressBar.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    /**
     * With no adapter or zero rows, the card and its message panel are shown and the list is
     * hidden. Otherwise the reverse happens.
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

    public void fetchData() {
        showLoader(true);
        JsonObject jsonObject = new JsonObject();
        RetroClient.getInstance().getApi().getPassbook(Constant.getLanguage(), Constant.getToken(), jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The spinner is hidden first, and checkData at the end then sets the card's final
                // state.
                showLoader(false);
                if (response.isSuccessful()) {
                    try {
                        // Any exception during parsing, such as a missing greeting, balance or
                        // transactions key, lands in the catch below, and its message is shown.
                        String resp = response.body().string();
                        JSONObject object = new JSONObject(resp);
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double balance = object.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            // The new balance is cached under userBalance and also posted on the
                            // default EventBus for any subscriber.
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray data = object.getJSONObject("data").getJSONArray("transactions");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject temp = data.getJSONObject(i);
                                models.add(new Gson().fromJson(temp.toString(), PassBookModel.class));
                            }
                            adapter.refresh(models);
                        } else
                            Constant.showError(WalletActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                    } catch (Exception e) {
                        Constant.showError(WalletActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else
                    Constant.showError(WalletActivity.this, true, binding.snackError.txtError, Constant.getError(WalletActivity.this, response.errorBody()));
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showLoader(false);
                // The error display is handed to Constant.checkInternetMain as a callback rather
                // than shown directly.
                Constant.checkInternetMain(WalletActivity.this, binding.snackError.txtError, () -> Constant.showError(WalletActivity.this, true, binding.snackError.txtError, t.getMessage()));
                checkData();
            }
        });
    }
}
