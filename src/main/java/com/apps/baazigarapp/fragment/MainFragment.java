/*
 * Home screen that shows the user's balance, greeting, news line and contest list, and sends taps
 * on to other screens. On view creation it attaches click handlers, asks Constant for the balance,
 * and fills the views from the default PowerPreference file, including any cached contests and
 * results. It then fetches fresh contests through Constant.checkInternet. Fetch results are
 * written back to preferences and posted on EventBus, and the fragment's own subscribers update
 * its text on balance, config and greeting events. Tapping a contest asks the server about that
 * one contest and opens the contest screen only while it is running.
 */
package com.apps.baazigarapp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.DepositActivity;
import com.apps.baazigarapp.activity.HomeActivity;
import com.apps.baazigarapp.activity.MenuActivity;
import com.apps.baazigarapp.activity.ShareActivity;
import com.apps.baazigarapp.activity.WalletActivity;
import com.apps.baazigarapp.activity.WithdrawActivity;
import com.apps.baazigarapp.adapter.ContestAdapter;
import com.apps.baazigarapp.databinding.DialogLanguageBinding;
import com.apps.baazigarapp.databinding.FragmentMainBinding;
import com.apps.baazigarapp.game.ContestActivity;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.ConfigEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.ContestEvent;
import com.apps.baazigarapp.utils.GreetingEvent;
import com.apps.baazigarapp.utils.uiController;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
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

public class MainFragment extends Fragment {

    /**
     * Set in onCreateView; every handler and network callback reads views through it, so they
     * expect the view to exist when they run.
     */
    public FragmentMainBinding binding;
    /**
     * Captured in onAttach and cast to HomeActivity for navigation, permissions and the language
     * restart, so the fragment expects that activity as its host.
     */
    public Context context;
    public ContestAdapter adapter;
    /**
     * Contest list handed to the adapter; fetchContests clears it and refills it in the order the
     * server returns, then persists it under "mListContests".
     */
    public ArrayList<ContestModel> contestModels = new ArrayList<>();
    /**
     * String-to-string results map, loaded from the cached "mListResults" and replaced by
     * fetchContests; it goes to the adapter together with the contests.
     */
    public HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. Without it the bus keeps a reference to
        // this fragment and goes on delivering events to it after its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(getLayoutInflater(), container, false);
        // Registering before the view is returned lets the subscribers below touch the binding
        // from here until onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click handlers and the refresh listener are attached before setData, whose checkInternet
        // call may start fetchContests.
        onClick();
        Constant.getBalance(context);
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(BalanceEvent balanceEvent) {
        // Takes the balance from preferences, not from the event, so the poster must store it
        // first, as fetchContests and checkContest do before posting.
        binding.txtBalance.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.0)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onConfigEvent(ConfigEvent configEvent) {
        // Replaces the cached "news_info" text that setData put on screen.
        binding.txtNewsInfo.setText(configEvent.getNews());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onGreetingEvent(GreetingEvent greetingEvent) {
        binding.txtGreeting.setText(greetingEvent.getGreeting());
    }

    public void onClick() {
        // Each handler goes through Constant.onSingleClick, and every navigation casts context to
        // HomeActivity and passes the same two flags.
        Constant.onSingleClick(binding.ivProfile, () -> uiController.gotoActivity((HomeActivity) context, MenuActivity.class, true, false));
        Constant.onSingleClick(binding.btnShare, () -> uiController.gotoActivity((HomeActivity) context, ShareActivity.class, true, false));
        Constant.onSingleClick(binding.btnWallet, () -> uiController.gotoActivity((HomeActivity) context, WalletActivity.class, true, false));
        Constant.onSingleClick(binding.btnDeposit, () -> uiController.gotoActivity((HomeActivity) context, DepositActivity.class, true, false));
        Constant.onSingleClick(binding.btnWithdraw, () -> {
            uiController.gotoActivity((HomeActivity) context, WithdrawActivity.class, true, false);
        });
        Constant.onSingleClick(binding.btnWA, () -> {
            gotoWA();
        });
        Constant.onSingleClick(binding.btnYT, () -> {
            gotoUrl();
        });
        Constant.onSingleClick(binding.ivGlobe, () -> {
            showLanguageDialog();
        });
        // Pull-to-refresh calls fetchContests directly, without the internet check setData uses;
        // fetchContests tells a pull refresh from other loads by isRefreshing().
        binding.refreshLayout.setOnRefreshListener(this::fetchContests);
    }

    public void gotoWA() {
        try {
            // Does nothing when no number is stored. Otherwise the number follows a +91 prefix in
            // a web link opened with ACTION_VIEW. An exception, such as no app able to handle the
            // intent, is only logged.
            if (!PowerPreference.getDefaultFile().getString("wa_number", "").equalsIgnoreCase("")) {
                String url = "https://api.whatsapp.com/send?phone=+91" + PowerPreference.getDefaultFile().getString("wa_number", "");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotoUrl() {
        try {
            // Works like gotoWA but opens the stored "yt_link" exactly as stored; an empty value
            // does nothing.
            if (!PowerPreference.getDefaultFile().getString("yt_link", "").equalsIgnoreCase("")) {
                String url = PowerPreference.getDefaultFile().getString("yt_link", "");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData() {
        // Fills every view from cached preferences first, so the screen has content before the
        // network answers.
        binding.txtGreeting.setText(Constant.getGreeting());
        binding.txtNewsInfo.setText(PowerPreference.getDefaultFile().getString("news_info", ""));
        binding.txtBalance.setText(getString(R.string.ss_rupee) + " " + Constant.format2DigitDobule(PowerPreference.getDefaultFile().getDouble("userBalance", 0.0)));
        binding.txtName.setText(PowerPreference.getDefaultFile().getString("userName", ""));
        binding.rvContest.setLayoutManager(new LinearLayoutManager(context));
        // A tap on any row passes its model to checkContest; the position is ignored.
        adapter = new ContestAdapter(context, contestModels, (pos, model) -> {
            checkContest(model);
        });
        binding.rvContest.setAdapter(adapter);
        binding.rvContest.setNestedScrollingEnabled(false);
        binding.progressBar.setVisibility(View.GONE);
        // A first launch has no cache to show, so a blocking loader appears instead and the flag
        // is cleared so later visits read the cache. The loader is hidden in fetchContests'
        // callbacks on the non-refresh branch.
        if (PowerPreference.getDefaultFile().getBoolean("isFirstTime", false)) {
            PowerPreference.getDefaultFile().putBoolean("isFirstTime", false);
            Constant.showLoader(context, R.string.ss_loading_please_wait);
        } else {
            Type type = new TypeToken<ArrayList<ContestModel>>() {
            }.getType();
            // An absent "mListContests" defaults to "[]" and parses to an empty list, which
            // fetchContests clears and fills. The results default to "{}" and parse to an empty
            // map.
            contestModels = new Gson().fromJson(PowerPreference.getDefaultFile().getString("mListContests", new Gson().toJson(new ArrayList<>())), type);
            Type type1 = new TypeToken<HashMap<String, String>>() {
            }.getType();
            hashMap = new Gson().fromJson(PowerPreference.getDefaultFile().getString("mListResults", new Gson().toJson(new HashMap<String, String>())), type1);
            // Gson returns null when the stored text is the JSON literal null, so the adapter is
            // refreshed only with a real list.
            if (contestModels != null) {
                adapter.refreshData(contestModels, hashMap);
            }
        }
        // fetchContests runs as the callback of Constant.checkInternet.
        Constant.checkInternet(context, this::fetchContests);
    }

    /**
     * Requests all contests by sending an empty JSON object; checkContest uses the same endpoint
     * with a "ct_id" to ask about a single contest.
     */
    public void fetchContests() {
        JsonObject object = new JsonObject();
        RetroClient.getInstance().getApi().getContests(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                // A pull refresh only stops its spinner. Any other load hides the loader that
                // setData may have shown and asks for permissions through the host activity.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    Constant.hideLoader();
                    Constant.askPermissions((HomeActivity) context);
                }
                // Cleared on every response, before the success check.
                contestModels.clear();
                if (bodyResponse.isSuccessful()) {
                    try {
                        // Reads the whole body as text. A missing or non-JSON body throws, and the
                        // catch shows the exception's message.
                        String res = bodyResponse.body().string();
                        JSONObject object1 = new JSONObject(res);
                        // Greeting, balance and date are saved before the contests are parsed, so
                        // a malformed contest entry still leaves them updated and ends in the
                        // catch.
                        if (object1.has("data")) {
                            Constant.saveGreeting(object1.getJSONObject("data").getString("greeting"));
                            double balance = object1.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray jsonArray = object1.getJSONObject("data").getJSONArray("contests");
                            Constant.saveDate(object1.getJSONObject("data").getString("current_date"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object2 = jsonArray.getJSONObject(i);
                                ContestModel model = new Gson().fromJson(object2.toString(), ContestModel.class);
                                contestModels.add(model);
                            }
                            JSONArray jsonArray2 = object1.getJSONObject("data").getJSONArray("results");
                            // Of all entries, only the last one whose "jodi_result" text is longer
                            // than two characters is kept. An empty object "{}" has exactly two
                            // characters and is skipped, and if no entry qualifies, the previous
                            // map stays.
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                JSONObject object2 = jsonArray2.getJSONObject(i);
                                if (object2.get("jodi_result").toString().length() > 2) {
                                    Type type = new TypeToken<HashMap<String, String>>() {
                                    }.getType();
                                    hashMap = new Gson().fromJson(object2.get("jodi_result").toString(), type);
                                }
                            }
                            // Persisting both lets setData show them on the next visit;
                            // ContestEvent hands the new list to other subscribers.
                            PowerPreference.getDefaultFile().putString("mListContests", new Gson().toJson(contestModels));
                            PowerPreference.getDefaultFile().putString("mListResults", new Gson().toJson(hashMap));
                            EventBus.getDefault().post(new ContestEvent(contestModels));
                            adapter.refreshData(contestModels, hashMap);
                        } else {
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, bodyResponse.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                } else {
                    Constant.hideLoader();
                    Constant.askPermissions((HomeActivity) context);
                }
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> {
                    Constant.showError(context, true, binding.snackError.txtError, t.getMessage());
                });
            }
        });
    }

    /**
     * Asks the server for the tapped contest's current state by "ct_id" instead of acting on the
     * listed model's fields.
     */
    public void checkContest(ContestModel model) {
        Constant.showLoader(context, R.string.ss_loading_msg);
        JsonObject object = new JsonObject();
        object.addProperty("ct_id", model.getId());
        RetroClient.getInstance().getApi().getContests(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                // The loader shown above is hidden on every response, before the success check.
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        String res = bodyResponse.body().string();
                        JSONObject object1 = new JSONObject(res);
                        if (object1.has("data")) {
                            Constant.saveGreeting(object1.getJSONObject("data").getString("greeting"));
                            double balance = object1.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray jsonArray = object1.getJSONObject("data").getJSONArray("contests");
                            // Only the first returned contest is examined. A ct_running of 1
                            // stores the tapped model under "selectedContest" and opens
                            // ContestActivity, 0 reports "not started yet", any other value
                            // reports "already ended", and an empty array reports "not found".
                            if (jsonArray.length() > 0) {
                                JSONObject object2 = jsonArray.getJSONObject(0);
                                int ct_running = object2.getInt("ct_running");
                                if (ct_running == 1) {
                                    PowerPreference.getDefaultFile().putString("selectedContest", new Gson().toJson(model));
                                    uiController.gotoActivity((HomeActivity) context, ContestActivity.class, true, false);
                                } else {
                                    Constant.showError(context, true, binding.snackError.txtError, getString(ct_running == 0 ? R.string.ss_contest_not_started_yet : R.string.ss_contest_already_ended));
                                }
                            } else {
                                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_contest_not_found));
                            }
                        } else {
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, bodyResponse.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> {
                    Constant.showError(context, true, binding.snackError.txtError, t.getMessage());
                });
            }
        });
    }

    public void showLanguageDialog() {
        try {
            Dialog dialog = new Dialog(context);
            DialogLanguageBinding binding = DialogLanguageBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            binding.tvTitle.setText(getResources().getString(R.string.ss_language_2));
            binding.tvSubTitle.setText(getResources().getString(R.string.ss_please_select_your_language_2));
            binding.btnSubmit.setText(getResources().getString(R.string.ss_submit));
            binding.ivClose.setOnClickListener(view -> {
                dialog.dismiss();
            });
            // Position 0 maps to "en" and 1 to "hi", matching the order of these two names and the
            // selection restored from "appLanguage" below.
            List<String> languages = new ArrayList<>();
            languages.add("English");
            languages.add("Hindi");
            ArrayAdapter<String> languageAdapter = new ArrayAdapter<String>(context, R.layout.view_my_spinner_item, languages);
            languageAdapter.setDropDownViewResource(R.layout.view_my_spinner_drop_down);
            binding.spinnerLanguage.setAdapter(languageAdapter);
            if (PowerPreference.getDefaultFile().getString("appLanguage", "en").equalsIgnoreCase("hi")) {
                binding.spinnerLanguage.setSelection(1);
            } else {
                binding.spinnerLanguage.setSelection(0);
            }
            // Back presses and outside touches are ignored, so the dialog closes only through the
            // close icon or submit.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            binding.btnSubmit.setOnClickListener(v -> {
                // The listener is attached only on submit, so closing with the icon never changes
                // the language. A changed choice is stored and HomeActivity is restarted in a
                // cleared task; choosing the current language does nothing.
                dialog.setOnDismissListener(dialog1 -> {
                    String lan = (binding.spinnerLanguage.getSelectedItemPosition() == 0) ? "en" : "hi";
                    if (!PowerPreference.getDefaultFile().getString("appLanguage", "en").equalsIgnoreCase(lan)) {
                        PowerPreference.getDefaultFile().putString("appLanguage", lan);
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ((HomeActivity) context).finish();
                    }
                });
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
