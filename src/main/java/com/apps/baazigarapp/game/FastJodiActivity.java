/*
 * Lets the user pick several numbers on a five-column grid and bid one amount on each of them.
 * Checks from the adapter arrive as FastJodiEvents, and the checked numbers are kept as keys of
 * hashMapJodi. Submit needs at least one number, then opens a dialog that takes the amount. The
 * amount must be at least 5 and a multiple of 5. Once the dialog closes, a game_type 2 request
 * carries a number-to-amount map and the total. On success the new balance is stored, BalanceEvent
 * and PassbookEvent are posted, and the screen closes.
 */
package com.apps.baazigarapp.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.BaseActivity;
import com.apps.baazigarapp.databinding.ActivityFastJodiBinding;
import com.apps.baazigarapp.databinding.DialogFastAmountBinding;
import com.apps.baazigarapp.game.adapter.FastJodiAdapter;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.FastJodiEvent;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FastJodiActivity extends BaseActivity {
    public ContestModel contestModel;
    public FastJodiAdapter adapter;
    /**
     * Only the keys matter: each key is a checked number and each value is an empty placeholder.
     * The key count sets the total, so three checked numbers at 10 each give 30.
     */
    public HashMap<String, String> hashMapJodi = new HashMap<>();
    /**
     * Added to the computed total when the bid is built. At its starting value of 0, the total
     * sent is exactly count × amount.
     */
    public int totAmount = 0;
    public ActivityFastJodiBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFastJodiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs contest JSON under "selectedContest"; the empty default makes Gson return null.
        contestModel = new Gson().fromJson(PowerPreference.getDefaultFile().getString("selectedContest",""), ContestModel.class);
        setToolbar();
        onClick();
        setData();
    }

    public void setToolbar() {
        binding.tvContestTitle.setText(contestModel.getShortName());
        Constant.onSingleClick(binding.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
    }

    public void onClick(){
        Constant.onSingleClick(binding.btnSubmit,()->{
            // Nothing checked means no dialog, only an error in the snackbar text view.
            if (hashMapJodi.isEmpty()){
                Constant.showError(FastJodiActivity.this,true,binding.snackError.txtError,"Please Check Any Number");
            }else {
                showDialog();
            }
        });
    }

    public void setData() {
        adapter = new FastJodiAdapter(FastJodiActivity.this, hashMapJodi);
        // Five columns, so the adapter's numbers fill the grid row by row, five per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(FastJodiActivity.this,5));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Keeps up to 100 off-screen item views ready without rebinding them. setHasFixedSize
        // tells the RecyclerView that its own size does not depend on the adapter's contents.
        binding.recyclerView.setItemViewCacheSize(100);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FastJodiEvent event) {
        // A checked event adds the number and an unchecked event removes it. A repeated checked
        // event for the same number only rewrites its key, so the count, and with it the total,
        // does not grow.
        if (event.getChecked()){
            hashMapJodi.put(event.getNumber(),"");
        }else{
            hashMapJodi.remove(event.getNumber());
        }
    }

    public void showDialog(){
        final Dialog dialog = new Dialog(FastJodiActivity.this);
        DialogFastAmountBinding dialogBinding = DialogFastAmountBinding.inflate(LayoutInflater.from(FastJodiActivity.this));
        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(dialogBinding.getRoot());
        // Back and outside touches are both disabled, so the dialog closes only through ivClose or
        // a valid submit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
            // The window is stretched to match the parent in both directions and filled with the
            // given colour.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        dialogBinding.editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A live preview of the total, for example 4 numbers × 10 shows 40. The total is
                // shown even when the amount fails the rules below; the error only marks the
                // field.
                if (s.length() > 0) {
                    int amt = Integer.parseInt(s.toString());
                    int totAmt = hashMapJodi.size() * amt;
                    dialogBinding.tvTotal.setText("" + totAmt);
                    if (amt < 5) {
                        dialogBinding.editNumber.setError(getString(R.string.ss_enter_minimum_points_5));
                    } else if (amt % 5 != 0) {
                        dialogBinding.editNumber.setError(getString(R.string.ss_enter_points_like_5_10_15_20));
                    }
                }else{
                    dialogBinding.tvTotal.setText("0");
                }
            }
        });
        dialogBinding.btnSubmit.setOnClickListener(v -> {
            // Checks run in order: empty, then below 5, then not a multiple of 5. For example, 3
            // gets the minimum message, 12 gets the multiple-of-5 message, and 15 passes.
            if (dialogBinding.editNumber.getText().length() <= 0) {
                dialogBinding.editNumber.setError(getString(R.string.ss_please_enter_points));
            } else if (Integer.parseInt(dialogBinding.editNumber.getText().toString()) < 5) {
                dialogBinding.editNumber.setError(getString(R.string.ss_enter_minimum_points_5));
            } else if (Integer.parseInt(dialogBinding.editNumber.getText().toString()) % 5 != 0) {
                dialogBinding.editNumber.setError(getString(R.string.ss_enter_points_like_5_10_15_20));
            } else {
                int amount = Integer.parseInt(dialogBinding.editNumber.getText().toString());
                // The map is built on a worker thread. Dismissing the dialog and setting its
                // listener are then posted back with runOnUiThread, because views may only be
                // touched on the main thread.
                new Thread(() -> {
                    // For example, 3 checked numbers at 20 each give 60, plus the totAmount field.
                    int totAmount = hashMapJodi.size() * amount;
                    int finalAmount = FastJodiActivity.this.totAmount + totAmount;
                    HashMap<String,String> finalHashMapJodi = new HashMap<>();
                    // Every checked number gets the same amount as a string, for example
                    // {"12":"20","45":"20"}.
                    for (Map.Entry<String, String> set : hashMapJodi.entrySet()) {
                        if (finalHashMapJodi.containsKey(set.getKey())){
                            int fAmount = Integer.parseInt(finalHashMapJodi.get(set.getKey()))+amount;
                            finalHashMapJodi.put(set.getKey(),String.valueOf(fAmount));
                        }else {
                            finalHashMapJodi.put(set.getKey(), String.valueOf(amount));
                        }
                    }
                    runOnUiThread(() -> {
                        // Bids are sent once the amount dialog has closed
                        dialog.setOnDismissListener(dialog1 -> {
                            sendBids(finalHashMapJodi, finalAmount);
                        });
                        dialog.dismiss();
                    });
                }).start();
            }
        });
        dialog.show();
    }

    public void sendBids(HashMap<String, String> finalHashMapJodi, int totAmount) {
        // The loader is shown before the call, and both callbacks hide it first.
        Constant.showLoader(FastJodiActivity.this,R.string.ss_loading_please_wait);
        JsonObject object = new JsonObject();
        object.addProperty("ct_id",contestModel.getId());
        object.addProperty("game_type",2);
        // addProperty with a String puts the map in as a JSON string nested inside the body rather
        // than as an object. game_type 2 sets this bid apart from Haruf's game_type 1.
        object.addProperty("jodi",new Gson().toJson(finalHashMapJodi));
        object.addProperty("jodi_total",totAmount);
        // On Android, Retrofit runs enqueue callbacks on the main thread, so the callbacks can
        // update views directly.
        RetroClient.getInstance().getApi().sendGameBids(Constant.getLanguage(),Constant.getToken(),object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        // The response must contain data.greeting and data.balance. A missing key
                        // or unparseable body throws, and the catch below shows the exception
                        // message.
                        String res = bodyResponse.body().string();
                        JSONObject object = new JSONObject(res);
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double balance = object.getJSONObject("data").getDouble("balance");
                            // The balance is stored before BalanceEvent is posted, because
                            // ContestActivity rereads the preference rather than the event.
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            EventBus.getDefault().post(new PassbookEvent(true));
                            Constant.showToast(FastJodiActivity.this,getString(R.string.ss_contest_joined));
                            // A successful bid closes this screen and returns to the one beneath
                            // it.
                            finish();
                        } else {
                            Constant.showError(FastJodiActivity.this,true,binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(FastJodiActivity.this,true,binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    // For a non-2xx status, the error body is turned into the message by
                    // Constant.getError.
                    Constant.showError(FastJodiActivity.this,true,binding.snackError.txtError, Constant.getError(FastJodiActivity.this,bodyResponse.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                // Failures go through checkInternetMain, with a callback that shows the
                // throwable's message.
                Constant.checkInternetMain(FastJodiActivity.this, binding.snackError.txtError, () -> {
                   Constant.showError(FastJodiActivity.this,true,binding.snackError.txtError, t.getMessage());
                });
            }
        });
    }
}
