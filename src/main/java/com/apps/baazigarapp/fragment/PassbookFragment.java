/*
 * Passbook screen that lists the user's transactions from the server. On view creation it sets the
 * toolbar text, asks Constant for the balance, attaches the adapter to the shared models list and
 * starts a fetch. Each fetch saves the greeting and balance, posts a BalanceEvent and refills
 * models. It then switches between the list and the empty-state panel. A PassbookEvent with its
 * refresh flag set triggers another fetch while the view exists.
 */
package com.apps.baazigarapp.fragment;

import android.annotation.SuppressLint;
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
import com.apps.baazigarapp.adapter.PassBookAdapter;
import com.apps.baazigarapp.databinding.FragmentPassbookBinding;
import com.apps.baazigarapp.model.PassBookModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PassbookFragment extends Fragment {

    public FragmentPassbookBinding binding;
    public Context context;
    public PassBookAdapter adapter;
    /**
     * The same list instance is given to the adapter and passed again to refresh; fetchData clears
     * and refills it.
     */
    public List<PassBookModel> models = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so PassbookEvent stops being delivered
        // once the view is destroyed, and a recreated view registers again.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPassbookBinding.inflate(getLayoutInflater(), container, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        Constant.getBalance(context);
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(PassbookEvent passbookEvent) {
        // Events whose refresh flag is false are ignored.
        if (passbookEvent.getRefresh()) {
            fetchData();
        }
    }

    public void setToolbar() {
        binding.includedTool.tvTitle.setText(R.string.ss_passbook);
        binding.includedTool.tvSubtitle.setText(R.string.ss_7_days_transactions_only);
    }

    public void initData() {
        binding.rvPassbook.setLayoutManager(new LinearLayoutManager(context));
        // The anonymous listener overrides nothing.
        adapter = new PassBookAdapter(context, models, new PassBookAdapter.onPassBookClickListener() {
        });
        binding.rvPassbook.setAdapter(adapter);
        fetchData();
    }

    /**
     * The error card and its spinner are shown or hidden together, so the card also serves as the
     * loading panel.
     */
    public void showLoader(boolean isCheck) {
        binding.includedError.cvError.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        binding.includedError.progressBar.setVisibility(isCheck ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after every response or failure. With at least one item, the list shows and the error
     * panel hides; with none, the panel and its message area replace the list.
     */
    public void checkData() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.includedError.cvError.setVisibility(View.GONE);
            binding.includedError.llError.setVisibility(View.GONE);
            binding.rvPassbook.setVisibility(View.VISIBLE);
        } else {
            binding.includedError.cvError.setVisibility(View.VISIBLE);
            binding.includedError.llError.setVisibility(View.VISIBLE);
            binding.rvPassbook.setVisibility(View.GONE);
        }
    }

    public void fetchData() {
        showLoader(true);
        JsonObject object = new JsonObject();
        RetroClient.getInstance().getApi().getPassbook(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                // On every response, before the success check, the loader is hidden and models is
                // cleared.
                showLoader(false);
                models.clear();
                if (bodyResponse.isSuccessful()) {
                    try {
                        String res = bodyResponse.body().string();
                        JSONObject object1 = new JSONObject(res);
                        if (object1.has("data")) {
                            Constant.saveGreeting(object1.getJSONObject("data").getString("greeting"));
                            double balance = object1.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            // Balance is stored before the event is posted, because subscribers
                            // such as MainFragment read it back from preferences.
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray jsonArray = object1.getJSONObject("data").getJSONArray("transactions");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object2 = jsonArray.getJSONObject(i);
                                PassBookModel model = new Gson().fromJson(object2.toString(), PassBookModel.class);
                                models.add(model);
                            }
                            adapter.refresh(models);
                        } else {
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, bodyResponse.errorBody()));
                }
                // Placed after both the success and error paths so the visible panel always
                // matches the adapter's item count.
                checkData();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showLoader(false);
                // The throwable's message is shown only through the callback passed to
                // Constant.checkInternetMain.
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> {
                    Constant.showError(context, true, binding.snackError.txtError, t.getMessage());
                });
                checkData();
            }
        });
    }

}
