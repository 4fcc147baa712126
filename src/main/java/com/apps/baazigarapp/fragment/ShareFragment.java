/*
 * Lets the user send points to another phone number and lists past transfers. Both the listing and
 * the transfer use the shareCoins endpoint: fetchData sends an empty JSON object to load the
 * transactions, while shareCoins sends amount and phone_number. Every successful response stores
 * the greeting and the balance and posts a BalanceEvent, and a transfer also posts a PassbookEvent
 * and adds the first returned transaction to the adapter. After each response, checkData chooses
 * between the list and the error panel based only on how many items the adapter has.
 */
package com.apps.baazigarapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.SharePointAdapter;
import com.apps.baazigarapp.databinding.FragmentShareBinding;
import com.apps.baazigarapp.model.SharePointModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.PassbookEvent;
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

public class ShareFragment extends Fragment {

    public FragmentShareBinding binding;
    public Context context;
    public SharePointAdapter adapter;
    /**
     * The list is handed to the adapter and refilled by fetchData, which clears it on each
     * response so repeated loads do not duplicate rows.
     */
    public ArrayList<SharePointModel> models = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        Constant.getBalance(context);
        initData();
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_share_points);
        Constant.onSingleClick(binding.btnShare, () -> {
            // Checks are made in order: the number must be exactly 10 characters, the points must
            // be non-empty and a multiple of 5 (15 passes, 12 fails since 12 % 5 = 2), and the
            // number must not equal the stored userNumber, which reuses the invalid-number
            // message.
            if (binding.editNumber.getText().length() != 10) {
                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_please_enter_valid_number));
            } else if (binding.editPoints.getText().length() <= 0) {
                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_please_enter_valid_points));
            } else if (Integer.parseInt(binding.editPoints.getText().toString()) % 5 != 0) {
                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_enter_points_like_5_10_15_20));
            } else if (PowerPreference.getDefaultFile().getString("userNumber", "").equalsIgnoreCase(binding.editNumber.getText().toString())) {
                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_please_enter_valid_number));
            } else {
                shareCoins();
            }
        });
    }

    public void initData() {
        binding.rvPoints.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SharePointAdapter(context, models, new SharePointAdapter.onSharePointClickListener() {
        });
        binding.rvPoints.setAdapter(adapter);
        fetchData();
    }

    /**
     * true shows the error card with its progress bar, and false hides both, while llError is left
     * to checkData.
     */
    public void showLoader(boolean isCheck) {
        binding.includedError.cvError.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        binding.includedError.progressBar.setVisibility(!isCheck ? View.GONE : View.VISIBLE);
    }

    /**
     * The choice depends on the adapter's item count and not on whether the last request worked,
     * so existing rows stay visible after a failed call.
     */
    public void checkData() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.includedError.cvError.setVisibility(View.GONE);
            binding.includedError.llError.setVisibility(View.GONE);
            binding.rvPoints.setVisibility(View.VISIBLE);
        } else {
            binding.includedError.cvError.setVisibility(View.VISIBLE);
            binding.includedError.llError.setVisibility(View.VISIBLE);
            binding.rvPoints.setVisibility(View.GONE);
        }
    }

    public void fetchData() {
        // The inline card loader is used here, not the global dialog loader used by shareCoins.
        showLoader(true);

        // Sent without amount or number to load the existing transactions
        JsonObject jsonObject = new JsonObject();

        Call<ResponseBody> call = RetroClient.getInstance().getApi().shareCoins(Constant.getLanguage(), Constant.getToken(), jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                showLoader(false);
                // Cleared before the success check, so on an error the list is emptied but the
                // adapter is not refreshed.
                models.clear();
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.has("data")) {

                            Constant.saveGreeting(jsonObject.getJSONObject("data").getString("greeting"));

                            double mBalance = jsonObject.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", mBalance);
                            EventBus.getDefault().post(new BalanceEvent(mBalance));

                            // Each transaction object is mapped onto SharePointModel by Gson field
                            // names.
                            JSONArray array = jsonObject.getJSONObject("data").getJSONArray("transactions");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                Gson gson = new Gson();
                                SharePointModel model = gson.fromJson(json.toString(), SharePointModel.class);
                                models.add(model);
                            }
                            // The adapter is refreshed only after the whole array has been parsed,
                            // so a parse exception partway through leaves the adapter unchanged.
                            adapter.refresh(models);
                        } else {
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, response.errorBody()));
                }
                checkData();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showLoader(false);
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> Constant.showError(context, true, binding.snackError.txtError, t.getMessage()));
                checkData();
            }
        });
    }

    public void shareCoins() {
        Constant.showLoader(context, R.string.ss_loading_please_wait);

        JsonObject jsonObject = new JsonObject();
        // The amount is sent as the raw text of the field, not as a number.
        jsonObject.addProperty("amount", binding.editPoints.getText().toString());
        jsonObject.addProperty("phone_number", binding.editNumber.getText().toString());

        // The inputs are cleared before the request returns, so after a failed transfer the user
        // has to type them again.
        binding.editNumber.setText("");
        binding.editPoints.setText("");

        Call<ResponseBody> call = RetroClient.getInstance().getApi().shareCoins(Constant.getLanguage(), Constant.getToken(), jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Constant.hideLoader();
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.has("data")) {

                            Constant.saveGreeting(jsonObject.getJSONObject("data").getString("greeting"));

                            double mBalance = jsonObject.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", mBalance);
                            EventBus.getDefault().post(new BalanceEvent(mBalance));
                            // Unlike fetchData, a transfer also posts PassbookEvent(true) besides
                            // the balance event.
                            EventBus.getDefault().post(new PassbookEvent(true));

                            JSONArray array = jsonObject.getJSONObject("data").getJSONArray("transactions");
                            // Only the first element of the returned transactions is taken as the
                            // new transfer and added to the adapter, and an empty array adds
                            // nothing.
                            if (array.length() > 0) {
                                JSONObject json = array.getJSONObject(0);
                                Gson gson = new Gson();
                                SharePointModel model = gson.fromJson(json.toString(), SharePointModel.class);
                                adapter.addItem(model);
                            }
                        } else {
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, response.errorBody()));
                }
                // Runs whatever the outcome, so the first successful transfer into an empty list
                // makes the list visible.
                checkData();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> Constant.showError(context, true, binding.snackError.txtError, t.getMessage()));
                // The global loader is hidden here as well, so a network failure does not leave it
                // on screen.
                checkData();
            }
        });
    }
}
