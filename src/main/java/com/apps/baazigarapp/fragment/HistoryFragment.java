/*
 * Shows the user's bids for one contest on one of three days and lets the user delete that
 * contest's bids. initData loads the cached contest list and a base date from preferences. It then
 * fills the game spinner and a three-entry day spinner for the day before, the base day and the
 * day after. The submit button calls getBids, which sends the contest id and the chosen date to
 * the server, stores and broadcasts the returned balance, and passes the decoded jodi, andar and
 * bahar maps to the adapter. The delete button goes through a confirm dialog to removeBids. Both
 * requests index models by the game spinner's position, so the spinner entries must stay in the
 * same order as models.
 */
package com.apps.baazigarapp.fragment;

import android.content.Context;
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
import com.apps.baazigarapp.adapter.CommonBidAdapter;
import com.apps.baazigarapp.databinding.FragmentHistoryBinding;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.model.UserBidModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.PassbookEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.preference.PowerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFragment extends Fragment {
    public FragmentHistoryBinding binding;
    public Context context;
    /**
     * Empty maps given to CommonBidAdapter when it is built; fetched bids later reach the adapter
     * through refresh, not through these fields.
     */
    public HashMap<String, String> hashMapAnder = new HashMap<>(), hashMapBahar = new HashMap<>(), hashMapJodi = new HashMap<>();
    /**
     * Replaced in initData from preferences; its order matches the game spinner entries.
     */
    public List<ContestModel> models = new ArrayList<>();
    /**
     * Base day as dash-separated year, month and day; day spinner positions 0, 1 and 2 stand for
     * this day minus one, this day and this day plus one.
     */
    public String date = "";
    public CommonBidAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context1) {
        super.onAttach(context1);
        // Kept for building adapters, dialogs, loaders and error messages after attach.
        context = context1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(getLayoutInflater(), container, false);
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
        binding.includedTool.tvTitle.setText(R.string.ss_bid_history);
        // The guard matters because getBids looks up models by spinner position, and get on an
        // empty list would throw.
        Constant.onSingleClick(binding.btnSubmit, () -> {
            if (!models.isEmpty())
                getBids();
        });
        // removeBids is handed to the confirm dialog as its callback instead of running directly.
        Constant.onSingleClick(binding.btnDelete, () -> {
            if (!models.isEmpty())
                Constant.showConfirmDialog(context, R.string.ss_confirm_delete, R.string.ss_yes, R.string.ss_no, this::removeBids);
        });
    }

    public void initData() {
        Type type = new TypeToken<ArrayList<ContestModel>>() {
        }.getType();
        // The default is the JSON of an empty list, so a missing key gives an empty list; a stored
        // JSON null would still give null, hence the check below.
        models = new Gson().fromJson(PowerPreference.getDefaultFile().getString("mListContests", new Gson().toJson(new ArrayList<>())), type);
        if (models != null) {
            List<String> games = new ArrayList<>();
            date = PowerPreference.getDefaultFile().getString("current_date", "");
            for (int i = 0; i < models.size(); i++) {
                // Shows English names when appLanguage is "en" in any letter case, or when it is
                // unset; any other language uses getNameHi.
                games.add(PowerPreference.getDefaultFile().getString("appLanguage", "en").equalsIgnoreCase("en") ?
                        models.get(i).getName() :
                        models.get(i).getNameHi());
                // Without a stored date, the first contest's date becomes the base; once date is
                // set, later contests leave it alone.
                if (Objects.equals(date, "")) {
                    date = models.get(i).getCtDate();
                }
            }
            // With neither a stored date nor a contest, the days are counted from today.
            if (Objects.equals(date, "")) {
                date = Constant.convertToDateforServer(System.currentTimeMillis());
            }
            ArrayAdapter<String> gameAdapter = new ArrayAdapter<>(context, R.layout.view_my_spinner_item, games);
            gameAdapter.setDropDownViewResource(R.layout.view_my_spinner_drop_down);
            binding.spinnerGame.setAdapter(gameAdapter);

            // The three parts are read as year, month and day; Calendar months start at zero,
            // hence the minus one.
            String[] split = date.split("-");
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(Integer.parseInt(split[0]), (Integer.parseInt(split[1]) - 1), Integer.parseInt(split[2]));

            List<String> days = new ArrayList<>();
            // Stepping -1, +1, +1 on one calendar gives the day before, the base day and the day
            // after; Calendar rolls the month or year over, so the first of a month minus one
            // lands on the last day of the previous month.
            myCalendar.add(Calendar.DAY_OF_MONTH, -1);
            days.add(getString(R.string.ss_yesterday) + " - " + Constant.convertToDate(myCalendar.getTimeInMillis()));
            myCalendar.add(Calendar.DAY_OF_MONTH, 1);
            days.add(getString(R.string.ss_today) + " - " + Constant.convertToDate(myCalendar.getTimeInMillis()));
            myCalendar.add(Calendar.DAY_OF_MONTH, 1);
            days.add(getString(R.string.ss_tomorrow) + " - " + Constant.convertToDate(myCalendar.getTimeInMillis()));
            ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(context, R.layout.view_my_spinner_item, days);
            dayAdapter.setDropDownViewResource(R.layout.view_my_spinner_drop_down);
            binding.spinnerDay.setAdapter(dayAdapter);
            // Today is preselected.
            binding.spinnerDay.setSelection(1);
        }

        // The adapter and list are set up even when models is null, so the submit and delete
        // guards still see an empty list.
        adapter = new CommonBidAdapter(context, hashMapJodi, hashMapAnder, hashMapBahar);
        binding.rvBids.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBids.setAdapter(adapter);
        binding.rvBids.setHasFixedSize(true);
        binding.rvBids.setItemViewCacheSize(100);
        binding.rvBids.setNestedScrollingEnabled(false);
        // The list and header stay hidden until a fetch returns at least one bid, and hideError
        // shows them.
        binding.rvBids.setVisibility(View.GONE);
        binding.includedError.progressBar.setVisibility(View.GONE);
        binding.llHeader.setVisibility(View.GONE);
    }

    public void hideError() {
        binding.includedError.cvError.setVisibility(View.GONE);
        binding.includedError.llError.setVisibility(View.GONE);
        binding.rvBids.setVisibility(View.VISIBLE);
        binding.llHeader.setVisibility(View.VISIBLE);
    }

    public void showError() {
        binding.includedError.cvError.setVisibility(View.VISIBLE);
        binding.includedError.llError.setVisibility(View.VISIBLE);
        binding.rvBids.setVisibility(View.GONE);
        binding.llHeader.setVisibility(View.GONE);
        // Also hides the delete button, which becomes visible again only when a fetch response
        // sets show_delete.
        binding.btnDelete.setVisibility(View.GONE);
    }

    public void getBids() {
        Constant.showLoader(context, R.string.ss_loading_please_wait);
        JsonObject object = new JsonObject();
        // The chosen spinner position selects the contest whose id is sent.
        object.addProperty("ct_id", models.get(binding.spinnerGame.getSelectedItemPosition()).getId());
        // With three day entries, every selection takes this branch; the else branch would send
        // the selected item's text, converted by convertDateForServer.
        if (binding.spinnerDay.getSelectedItemPosition() < 3) {
            String[] split = date.split("-");
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(Integer.parseInt(split[0]), (Integer.parseInt(split[1]) - 1), Integer.parseInt(split[2]));

            // The date is rebuilt from the base the same way as in initData, so position 0 sends
            // the day before and position 2 the day after.
            if (binding.spinnerDay.getSelectedItemPosition() == 0) {
                myCalendar.add(Calendar.DAY_OF_MONTH, -1);
            } else if (binding.spinnerDay.getSelectedItemPosition() == 2) {
                myCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            object.addProperty("selected_date", Constant.convertToDateforServer(myCalendar.getTimeInMillis()));
        } else {
            object.addProperty("selected_date", Constant.convertDateForServer(binding.spinnerDay.getSelectedItem().toString()));
        }
        // The JSON body holds ct_id and selected_date; the language and token go as separate
        // arguments.
        RetroClient.getInstance().getApi().getGameBids(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        // Any parse error or missing key in the body is caught below and shown as
                        // the exception message.
                        String res = bodyResponse.body().string();
                        JSONObject obj = new JSONObject(res);
                        if (obj.has("data")) {
                            Constant.saveGreeting(obj.getJSONObject("data").getString("greeting"));
                            double balance = obj.getJSONObject("data").getDouble("balance");
                            // The balance is stored and posted on the EventBus so other screens
                            // that listen for BalanceEvent can update.
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            JSONArray jsonArray = obj.getJSONObject("data").getJSONArray("bids");
                            // The server decides whether deletion is offered for this contest and
                            // date.
                            if (obj.getJSONObject("data").getBoolean("show_delete"))
                                binding.btnDelete.setVisibility(View.VISIBLE);
                            else binding.btnDelete.setVisibility(View.GONE);

                            // Only the first bid object is read; its jodi, andar and bahar fields
                            // hold JSON text that is decoded into string-to-string maps.
                            if (jsonArray.length() > 0) {
                                JSONObject object1 = jsonArray.getJSONObject(0);
                                UserBidModel model = new Gson().fromJson(object1.toString(), UserBidModel.class);
                                Type type = new TypeToken<HashMap<String, String>>() {
                                }.getType();
                                adapter.refresh(new Gson().fromJson(model.getJodi(), type), new Gson().fromJson(model.getAndar(), type), new Gson().fromJson(model.getBahar(), type));

                                binding.scrollView.scrollTo(0, 0);
                                hideError();
                                // This return is the only way to skip showError below. A missing
                                // data object, an empty bids array, an exception or an HTTP error
                                // all end there.
                                return;
                            }
                        } else
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, bodyResponse.errorBody()));
                }
                showError();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Constant.hideLoader();
                // The failure message is not shown directly; it is passed to checkInternetMain as
                // a callback.
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> Constant.showError(context, true, binding.snackError.txtError, t.getMessage()));
            }
        });
    }

    public void removeBids() {
        Constant.showLoader(context, R.string.ss_deleting_msg);
        JsonObject object = new JsonObject();
        // Only the contest id is sent, with no date, unlike getBids.
        object.addProperty("ct_id", models.get(binding.spinnerGame.getSelectedItemPosition()).getId());
        RetroClient.getInstance().getApi().removeGameBids(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> bodyResponse) {
                Constant.hideLoader();
                if (bodyResponse.isSuccessful()) {
                    try {
                        String res = bodyResponse.body().string();
                        JSONObject obj = new JSONObject(res);
                        if (obj.has("data")) {
                            Constant.saveGreeting(obj.getJSONObject("data").getString("greeting"));
                            double balance = obj.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", balance);
                            EventBus.getDefault().post(new BalanceEvent(balance));
                            // A PassbookEvent is posted alongside the balance event.
                            EventBus.getDefault().post(new PassbookEvent(true));
                            // The adapter is cleared with empty maps, and showError hides the
                            // list, header and delete button.
                            adapter.refresh(new HashMap<>(), new HashMap<>(), new HashMap<>());
                            showError();
                        } else
                            Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_unknown_error));
                    } catch (Exception e) {
                        Constant.showError(context, true, binding.snackError.txtError, e.getMessage());
                    }
                } else {
                    // Unlike getBids, the failure paths here never call showError, so the current
                    // list and buttons stay as they were.
                    Constant.showError(context, true, binding.snackError.txtError, Constant.getError(context, bodyResponse.errorBody()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Constant.hideLoader();
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> Constant.showError(context, true, binding.snackError.txtError, t.getMessage()));
            }
        });
    }
}
