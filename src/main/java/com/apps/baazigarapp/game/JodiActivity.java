/*
 * Collects jodi bids from two pages, validates them, merges them into one number-to-points map and
 * posts them to the server. The first page is a 100-row grid whose adapter posts a JodiEvent on
 * every edit; onMessageEvent keeps hashMapJodi and gridTotal in step. The second page is nine
 * quick rows with a free number and points, whose watchers keep mapJodi and quickJodiTotal. Both
 * totals feed the amount label. Grid events arrive only between onStart and onStop. On submit,
 * buildData checks the grid and then the quick rows, and sendBids posts the merged map and closes
 * the screen when the server accepts it.
 */
package com.apps.baazigarapp.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.BaseActivity;
import com.apps.baazigarapp.databinding.ActivityJodiBinding;
import com.apps.baazigarapp.databinding.ViewQuickJodiBinding;
import com.apps.baazigarapp.game.adapter.CommonPagerAdapter;
import com.apps.baazigarapp.game.adapter.JodiAdapter;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.ContextKt;
import com.apps.baazigarapp.utils.JodiEvent;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JodiActivity extends BaseActivity {

    public ActivityJodiBinding binding;
    /**
     * Read from preferences in onCreate; its short name titles the toolbar and its id goes into
     * every bid request.
     */
    public ContestModel contestModel;
    /**
     * gridTotal stays equal to the sum of hashMapJodi and quickJodiTotal to the sum of mapJodi;
     * the label shows their sum. totAmount is added to the total sent with a bid.
     */
    public int totAmount = 0, gridTotal = 0, quickJodiTotal = 0;

    public JodiAdapter jodiAdapter;
    /**
     * Grid entries keyed by row position as a string ("0" to "99"), with the typed points as text;
     * only positive amounts are kept. The same instance is handed to JodiAdapter, which reads it
     * when rebinding rows.
     */
    public HashMap<String, String> hashMapJodi = new HashMap<>();
    /**
     * Rebuilt on every submit from the quick rows, keyed by the number text exactly as typed.
     */
    public HashMap<String, String> hashMapQuickJodi = new HashMap<>();
    /**
     * The nine quick rows in display order, read back field by field in buildData.
     */
    public List<ViewQuickJodiBinding> bindings = new ArrayList<>();
    /**
     * Quick row index 0 to 8 mapped to its points, 0 when empty; used only for the displayed
     * total.
     */
    public HashMap<Integer, Integer> mapJodi = new HashMap<>();

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so grid edits are only handled while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JodiEvent event) {

        // An emptied grid field arrives as "0", so value 0 removes that number below.
        int value = Integer.parseInt(event.getValue());

        // Subtract the old amount before storing the new one, so gridTotal stays equal to the sum
        // of hashMapJodi. For example, if "12" goes from 10 to 25, the total goes 10 → 0 → 25.
        if (hashMapJodi.containsKey(event.getNumber())) {
            gridTotal -= Integer.parseInt(hashMapJodi.get(event.getNumber()));
            hashMapJodi.remove(event.getNumber());
        }

        // Zero never gets stored, so an emptied row drops out of both the map and the total.
        if (value > 0) {
            hashMapJodi.put(event.getNumber(), event.getValue());
            gridTotal += Integer.parseInt(event.getValue());
        }
        binding.txtAmount.setText((gridTotal + quickJodiTotal) + "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityJodiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        contestModel = new Gson().fromJson(PowerPreference.getDefaultFile().getString("selectedContest", ""), ContestModel.class);

        // Must follow the read of contestModel, since the toolbar title comes from it.
        setToolbar();
        onClick();
        setRecyclerView();
        setData();
    }

    public void setToolbar() {
        binding.tvContestTitle.setText(contestModel.getShortName());
        Constant.onSingleClick(binding.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
    }

    public void onClick() {
        Constant.onSingleClick(binding.btnSubmit, this::buildData);
    }

    public void calculateTotal() {
        // Recomputed from all nine rows on each keystroke rather than adjusted by a difference.
        quickJodiTotal = ContextKt.calculateTotal(mapJodi);
        binding.txtAmount.setText((gridTotal + quickJodiTotal) + "");
    }

    public void setData() {

        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter();
        pagerAdapter.insertViewId(R.id.llPage1, getString(R.string.ss_jodi_2));
        pagerAdapter.insertViewId(R.id.llPage2, getString(R.string.ss_quick_jodi));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With only two pages, a limit of 2 keeps both attached, so switching tabs never makes
        // destroyItem hide one.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public void setRecyclerView() {

        // Each row starts at 0 in mapJodi, so the first total counts all nine rows.
        for (int i = 0; i <9; i++) {
            ViewQuickJodiBinding viewQuickJodiBinding = ViewQuickJodiBinding.inflate(getLayoutInflater());
            bindings.add(viewQuickJodiBinding);
            mapJodi.put(i, 0);

            // The anonymous watcher needs an effectively final copy of the loop index.
            int finalI = i;
            viewQuickJodiBinding.editPoints.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a field counts as 0, so the total drops back instead of keeping the
                    // old amount.
                    if (s.length() > 0) {
                        mapJodi.put(finalI, Integer.parseInt(s.toString()));
                    } else {
                        mapJodi.put(finalI, 0);
                    }
                    calculateTotal();
                }
            });

            // Rows are added in the same order as bindings, so index i on screen is
            // bindings.get(i).
            binding.llQuickJodi.addView(viewQuickJodiBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Shares the map instance, so rows scrolled back into view show the amounts stored by
        // onMessageEvent.
        jodiAdapter = new JodiAdapter(this, hashMapJodi);
        // Five columns lay the 100 numbers out as 20 rows.
        binding.recyclerViewJodi.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerViewJodi.setAdapter(jodiAdapter);
        binding.recyclerViewJodi.setHasFixedSize(true);
        // Up to 100 off-screen rows can be kept without being rebound.
        binding.recyclerViewJodi.setItemViewCacheSize(100);
    }

    public void buildData() {

        // Cleared so rows summed by an earlier submit that failed are not counted again.
        hashMapQuickJodi.clear();

        boolean isHasError = false, isJodi = false, isQuickJodi = false;

        HashMap<String, String> finalHashMapJodi = new HashMap<>();

        // Each grid amount must be at least 5 and a multiple of 5; for example 12 passes the first
        // check and fails the second. The first bad entry stops the loop.
        for (Map.Entry<String, String> entry : hashMapJodi.entrySet()) {

            if (Integer.parseInt(entry.getValue()) < 5) {
                Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_minimum_points_5));
                isHasError = true;
                break;
            }
            if (Integer.parseInt(entry.getValue()) % 5 != 0) {
                Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_points_like_5_10_15_20));
                isHasError = true;
                break;
            }

            if (finalHashMapJodi.containsKey(entry.getKey())) {
                int fAmount = Integer.parseInt(finalHashMapJodi.get(entry.getKey())) + Integer.parseInt(entry.getValue());
                finalHashMapJodi.put(entry.getKey(), String.valueOf(fAmount));
            } else {
                finalHashMapJodi.put(entry.getKey(), entry.getValue());
            }

            // Set only once an entry has passed both checks.
            isJodi = true;
        }
        if (isHasError) {
            // Shows the grid page, where the rejected amount was typed.
            binding.viewPager.setCurrentItem(0);
            return;
        }

        for (int i = 0; i < bindings.size(); i++) {
            ViewQuickJodiBinding viewQuickJodiBinding = bindings.get(i);

            // A row with either field empty is skipped without an error.
            if (viewQuickJodiBinding.editNumber.getText().length() > 0 && viewQuickJodiBinding.editPoints.getText().length() > 0) {
                if (Integer.parseInt(viewQuickJodiBinding.editPoints.getText().toString()) < 5) {
                    Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_minimum_points_5));
                    isHasError = true;
                    break;
                }
                if (Integer.parseInt(viewQuickJodiBinding.editPoints.getText().toString()) % 5 != 0) {
                    Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_points_like_5_10_15_20));
                    isHasError = true;
                    break;
                }
                // For example "150" is rejected, while any value from 0 to 99 passes.
                if (Integer.parseInt(viewQuickJodiBinding.editNumber.getText().toString()) > 99) {
                    Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_minimum_number_between_0_and_99));
                    isHasError = true;
                    break;
                }
                // Keyed by the typed text; two rows with the same number are summed. "05" and "5"
                // stay separate here and are summed after normalising below.
                String number = viewQuickJodiBinding.editNumber.getText().toString(), points = viewQuickJodiBinding.editPoints.getText().toString();
                if (hashMapQuickJodi.containsKey(number)) {
                    points = String.valueOf(Integer.parseInt(hashMapQuickJodi.get(number)) + Integer.parseInt(points));
                }
                hashMapQuickJodi.put(number, points);
            }
        }
        if (isHasError) {
            // Shows the quick jodi page, where the rejected row is.
            binding.viewPager.setCurrentItem(1);
            return;
        }

        // Built from the validated entries, not from quickJodiTotal. It matches exactly what is
        // sent.
        int sentQuickJodiTotal = 0;
        for (Map.Entry<String, String> entry : hashMapQuickJodi.entrySet()) {
            sentQuickJodiTotal += Integer.parseInt(entry.getValue());

            // normalize the typed number (e.g. "05" -> "5") so it merges with the jodi grid keys
            String key = String.valueOf(Integer.parseInt(entry.getKey()));
            // For example grid "5" with 10 and quick "05" with 20 merge into "5" with 30.
            if (finalHashMapJodi.containsKey(key)) {
                int fAmount = Integer.parseInt(finalHashMapJodi.get(key)) + Integer.parseInt(entry.getValue());
                finalHashMapJodi.put(key, String.valueOf(fAmount));
            } else {
                finalHashMapJodi.put(key, entry.getValue());
            }
            isQuickJodi = true;
        }

        // Empty when there is no grid entry and no complete quick row.
        if (!finalHashMapJodi.isEmpty()) {
            // 0 = jodi only, 1 = quick jodi only, 2 = both
            int type = 0;

            if (isJodi && isQuickJodi) {
                type = 2;
            } else if (isQuickJodi) {
                type = 1;
            }

            // gridTotal comes from the events and sentQuickJodiTotal from the validated rows; for
            // example 10 on the grid plus 20 and 15 in quick rows gives 45.
            int tot = totAmount + gridTotal + sentQuickJodiTotal;
            sendBids(finalHashMapJodi, tot, type);
        } else {
            Constant.showError(this, true, binding.snackError.txtError, getString(R.string.ss_enter_at_lease_one_number));
        }
    }

    /**
     * The parameter hashMapJodi here is the merged map from buildData, not the field of the same
     * name.
     */
    public void sendBids(HashMap<String, String> hashMapJodi, int totAmount, int type) {

        // Hidden again at the start of both callbacks.
        Constant.showLoader(this, R.string.ss_loading_please_wait);

        JsonObject param = new JsonObject();
        param.addProperty("ct_id", contestModel.getId());
        param.addProperty("game_type", 0);
        param.addProperty("jodi_type", type);
        // The map is turned into JSON text and added as a string property, so for example
        // {"5":"30"} arrives as a string inside the request object.
        param.addProperty("jodi", new Gson().toJson(hashMapJodi));
        param.addProperty("jodi_total", totAmount);
        // Runs asynchronously; Retrofit delivers these callbacks on the Android main thread, so
        // the views can be touched directly.
        RetroClient.getInstance().getApi().sendGameBids(Constant.getLanguage(), Constant.getToken(), param.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Constant.hideLoader();

                if (response.isSuccessful()) {

                    try {
                        String res = response.body().string();
                        JSONObject jsonResponse = new JSONObject(res);

                        // A successful HTTP response without "data" is shown as an error and the
                        // screen stays open.
                        if(!jsonResponse.has("data")) {
                            Constant.showError(JodiActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                            return;
                        }

                        // A missing greeting or balance throws a JSONException, which the catch
                        // below shows as an error.
                        Constant.saveGreeting(jsonResponse.getJSONObject("data").getString("greeting"));

                        double balance = jsonResponse.getJSONObject("data").getDouble("balance");
                        PowerPreference.getDefaultFile().putDouble("userBalance", balance);

                        // Other screens learn the new balance and refresh the passbook before this
                        // one closes.
                        EventBus.getDefault().post(new BalanceEvent(balance));
                        EventBus.getDefault().post(new PassbookEvent(true));
                        Constant.showToast(JodiActivity.this, getString(R.string.ss_contest_joined));

                        finish();

                    } catch (Exception e) {
                        Constant.showError(JodiActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }

                } else {
                    // For a non-2xx reply the message is built from the error body.
                    Constant.showError(JodiActivity.this, true, binding.snackError.txtError, Constant.getError(JodiActivity.this, response.errorBody()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Constant.hideLoader();

                // The failure message is shown through the callback passed to checkInternetMain.
                Constant.checkInternetMain(JodiActivity.this, binding.snackError.txtError, () -> Constant.showError(JodiActivity.this, true, binding.snackError.txtError, t.getMessage()));
            }
        });
    }
}
