/*
 * Takes Haruf bids on the digits 0 to 9, with an Andar amount and a Bahar amount on each of ten
 * inflated rows. Text watchers copy each field into mapAndar or mapBahar and refresh the combined
 * total label as the user types. On submit, buildData rereads every field rather than the maps,
 * checks each amount against the minimum-5 and multiple-of-5 rules, and builds digit-keyed string
 * maps with their totals. sendBids posts these as game_type 1. Success stores the balance, posts
 * events and closes the screen, in the same way as Fast Jodi.
 */
package com.apps.baazigarapp.game;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.BaseActivity;
import com.apps.baazigarapp.databinding.ActivityHarufBinding;
import com.apps.baazigarapp.databinding.ViewHarufBinding;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.ContextKt;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HarufActivity extends BaseActivity {
    /**
     * Each map holds digit → current amount for its column. setData fills all ten keys with 0, and
     * the maps only feed the live total label, not the request.
     */
    public HashMap<Integer, Integer> mapAndar = new HashMap<>();
    public HashMap<Integer, Integer> mapBahar = new HashMap<>();
    /**
     * tot1 is added to the Andar total and tot2 to the Bahar total in buildData. At their starting
     * value of 0, the totals sent are the plain sums of the fields.
     */
    public int tot1 = 0;
    public int tot2 = 0;
    public ActivityHarufBinding binding;
    public ContestModel contestModel;
    /**
     * Rows are kept in creation order, so index i in buildData is also that row's digit.
     */
    public List<ViewHarufBinding> bindings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHarufBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        contestModel = new Gson().fromJson(PowerPreference.getDefaultFile().getString("selectedContest", ""), ContestModel.class);
        setToolbar();
        onClick();
        setData();
    }

    public void setToolbar() {
        binding.tvContestTitle.setText(contestModel.getShortName());
        Constant.onSingleClick(binding.ivBack, () -> getOnBackPressedDispatcher().onBackPressed());
    }

    public void onClick() {
        Constant.onSingleClick(binding.btnSubmit, () -> {
            buildData();
        });
    }

    public void calculateTotal() {
        // Refreshed after every change to any Andar or Bahar field, using ContextKt.calculateTotal
        // on both maps.
        binding.txtAmount.setText("" + (ContextKt.calculateTotal(mapAndar) + ContextKt.calculateTotal(mapBahar)));
    }

    public void setData() {
        for (int i = 0; i < 10; i++) {
            // This local binding shadows the field, so the activity layout must be reached as
            // this.binding when the row is added.
            ViewHarufBinding binding = ViewHarufBinding.inflate(getLayoutInflater());
            bindings.add(binding);
            mapAndar.put(i, 0);
            mapBahar.put(i, 0);
            // finalI is a copy of the loop index that the watchers can capture; the loop variable
            // itself changes.
            int finalI = i;
            binding.editANumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied field resets its digit to 0 instead of removing the key, so all
                    // ten keys stay present. No amount rules are checked here.
                    if (s.length() > 0) {
                        mapAndar.put(finalI, Integer.parseInt(s.toString()));
                    } else {
                        mapAndar.put(finalI, 0);
                    }
                    calculateTotal();
                }
            });
            binding.editBNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        mapBahar.put(finalI, Integer.parseInt(s.toString()));
                    } else {
                        mapBahar.put(finalI, 0);
                    }
                    calculateTotal();
                }
            });
            binding.txtANumber.setText(Constant.format2Digit(i));
            binding.txtBNumber.setText(Constant.format2Digit(i));
            this.binding.llHaruf.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void buildData() {
        HashMap<String, String> hashMapAnder = new HashMap<>();
        HashMap<String, String> hashMapBahar = new HashMap<>();
        int andarTotal = 0;
        int baharTotal = 0;
        boolean isCheck = false;
        // Per row, the Andar field is checked before the Bahar field, and the first invalid amount
        // stops the loop with nothing sent. For example, row 0 Andar 10 and row 1 Bahar 7 show the
        // minimum error.
        for (int i = 0; i < bindings.size(); i++) {
            ViewHarufBinding binding = bindings.get(i);
            if (binding.editANumber.getText().length() > 0) {
                int amt = Integer.parseInt(binding.editANumber.getText().toString());
                if (amt < 5) {
                    Constant.showError(HarufActivity.this, true, this.binding.snackError.txtError, getString(R.string.ss_enter_minimum_points_5));
                    isCheck = true;
                    break;
                } else if (amt % 5 != 0) {
                    Constant.showError(HarufActivity.this, true, this.binding.snackError.txtError, getString(R.string.ss_enter_points_like_5_10_15_20));
                    isCheck = true;
                    break;
                } else {
                    // Keys are the row digit as a string. For example, Andar 10 on row 3 and 25 on
                    // row 7 give {"3":"10","7":"25"} and andarTotal of 35.
                    String key = String.valueOf(i);
                    if (hashMapAnder.containsKey(key)) {
                        int fAmount = Integer.parseInt(hashMapAnder.get(key)) + amt;
                        hashMapAnder.put(key, String.valueOf(fAmount));
                    } else {
                        hashMapAnder.put(key, String.valueOf(amt));
                    }
                    andarTotal += amt;
                }
            }
            // The Bahar field follows the same rules and builds the same digit-keyed map as the
            // Andar field above.
            if (binding.editBNumber.getText().length() > 0) {
                int amt = Integer.parseInt(binding.editBNumber.getText().toString());
                if (amt < 5) {
                    Constant.showError(HarufActivity.this, true, this.binding.snackError.txtError, getString(R.string.ss_enter_minimum_points_5));
                    isCheck = true;
                    break;
                } else if (amt % 5 != 0) {
                    Constant.showError(HarufActivity.this, true, this.binding.snackError.txtError, getString(R.string.ss_enter_points_like_5_10_15_20));
                    isCheck = true;
                    break;
                } else {
                    String key = String.valueOf(i);
                    if (hashMapBahar.containsKey(key)) {
                        int fAmount = Integer.parseInt(hashMapBahar.get(key)) + amt;
                        hashMapBahar.put(key, String.valueOf(fAmount));
                    } else {
                        hashMapBahar.put(key, String.valueOf(amt));
                    }
                    baharTotal += amt;
                }
            }
        }
        // An error has already been shown, so returning here prevents the request.
        if (isCheck){
            return;
        }
        // Empty fields are skipped rather than rejected, so the request needs at least one filled
        // field.
        if (hashMapAnder.isEmpty() && hashMapBahar.isEmpty()) {
            Constant.showError(HarufActivity.this, true, binding.snackError.txtError, getString(R.string.ss_enter_at_lease_one_number));
        } else {
            // For example, Andar 10 on row 3 and Bahar 15 on row 5 send andar_total 10 and
            // bahar_total 15.
            sendBids(hashMapAnder, tot1 + andarTotal, hashMapBahar, tot2 + baharTotal);
        }
    }

    public void sendBids(HashMap<String, String> hashMapAnder, int andarTotal, HashMap<String, String> hashMapBahar, int baharTotal) {
        Constant.showLoader(HarufActivity.this,R.string.ss_loading_please_wait);
        JsonObject object = new JsonObject();
        object.addProperty("ct_id",contestModel.getId());
        // game_type 1 marks a Haruf bid. Both maps go in as JSON strings nested inside the body.
        object.addProperty("game_type",1);
        object.addProperty("andar",new Gson().toJson(hashMapAnder));
        object.addProperty("bahar",new Gson().toJson(hashMapBahar));
        object.addProperty("andar_total",andarTotal);
        object.addProperty("bahar_total",baharTotal);
        RetroClient.getInstance().getApi().sendGameBids(Constant.getLanguage(),Constant.getToken(),object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        // data.greeting and data.balance must both be present; a missing key
                        // throws and its message is shown by the catch below.
                        String res = bodyResponse.body().string();
                        JSONObject object = new JSONObject(res);
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double balance = object.getJSONObject("data").getDouble("balance");
                            // The balance is stored before BalanceEvent is posted, so screens that
                            // reread "userBalance" see the new value.
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            EventBus.getDefault().post(new PassbookEvent(true));
                            Constant.showToast(HarufActivity.this, getString(R.string.ss_contest_joined));
                            finish();
                        } else {
                            Constant.showError(HarufActivity.this, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                        }
                    } catch (Exception e) {
                        Constant.showError(HarufActivity.this, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    // For a non-2xx status, the message comes from Constant.getError on the error
                    // body.
                    Constant.showError(HarufActivity.this, true, binding.snackError.txtError, Constant.getError(HarufActivity.this,bodyResponse.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.hideLoader();
                // The throwable's message is shown through the callback passed to
                // checkInternetMain.
                Constant.checkInternetMain(HarufActivity.this, binding.snackError.txtError, () -> {
                    Constant.showError(HarufActivity.this, true, binding.snackError.txtError, t.getMessage());
                });
            }
        });
    }
}
