/*
 * Shows a month of contest results as a grid, with one column header per contest read from the
 * contest list cached in preferences and rows filled from the results endpoint for a year-month
 * date. When the view is created it wires the toolbar, asks for the balance, builds the headers
 * and adapter, then loads the current month without a loader. The month dialog only changes
 * selectedDate and the date field, and a new request starts only when the results button is
 * pressed. fetchData refills hashMapResult, which is the same map object the adapter was given,
 * then switches between the list and the error panel.
 */
package com.apps.baazigarapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.ResultAdapter;
import com.apps.baazigarapp.databinding.DialogMonthYearPickerBinding;
import com.apps.baazigarapp.databinding.FragmentResultBinding;
import com.apps.baazigarapp.databinding.ViewResultContestHeaderBinding;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.BalanceEvent;
import com.apps.baazigarapp.utils.Constant;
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
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultFragment extends Fragment {

    /**
     * View binding, assigned in onCreateView, and used by every later method and network callback.
     */
    public FragmentResultBinding binding;
    public Context context;
    public ResultAdapter adapter;
    public List<ContestModel> models = new ArrayList<>();
    /**
     * Maps each contest_date to its jodi_result for the shown month, and is shared with the
     * adapter, so it is cleared and refilled in place rather than replaced.
     */
    public HashMap<String, String> hashMapResult = new HashMap<>();
    /**
     * Year-first date sent as selected_date (split index 0 is the year, index 1 the month), and an
     * empty string means no month has been chosen.
     */
    public String selectedDate = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentResultBinding.inflate(getLayoutInflater(), container, false);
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
        binding.includedTool.tvTitle.setText(R.string.ss_result_chart);
        Constant.onSingleClick(binding.llDate, this::showMonthYearDialog);
        Constant.onSingleClick(binding.btnResults, () -> {
            // Blocks the request while no month has been picked, and otherwise fetches with the
            // loader shown.
            if (selectedDate.equalsIgnoreCase("")) {
                Constant.showError(context, true, binding.snackError.txtError, getString(R.string.ss_please_select_month));
            } else {
                fetchData(true, selectedDate);
            }
        });
    }

    public void initData() {

        // The contest list is stored as JSON under mListContests, and the default of an empty JSON
        // array gives no headers and an empty adapter.
        Type type = new TypeToken<ArrayList<ContestModel>>() {}.getType();
        models = new Gson().fromJson(PowerPreference.getDefaultFile()
                .getString("mListContests", new Gson().toJson(new ArrayList<>())), type);
        // The adapter is created only when the stored list parses to a non-null value.
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                ViewResultContestHeaderBinding headerBinding = ViewResultContestHeaderBinding.inflate(getLayoutInflater());
                headerBinding.txtName.setText(models.get(i).getShortName());
                // A width of 0 with weight 1 gives each contest header an equal share of the row,
                // so the columns line up with one another.
                binding.llHeader.addView(headerBinding.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            adapter = new ResultAdapter(context, models, hashMapResult);
            binding.rvResults.setLayoutManager(new LinearLayoutManager(context));
            binding.rvResults.setAdapter(adapter);
            binding.rvResults.setHasFixedSize(true);
            // 31 is the row count passed to refresh in fetchData, so every row of the longest
            // month can stay cached.
            binding.rvResults.setItemViewCacheSize(31);
        }

        // The list stays hidden until a fetch that returns at least one result calls hideError.
        binding.rvResults.setVisibility(View.GONE);

        // The year and month are split out of the current date so the field can show them month
        // first.
        selectedDate = Constant.convertDateForResult(Constant.getDate());
        String[] parts = selectedDate.split("-");
        String selectedMonth = Constant.format2DigitOn(Integer.parseInt(parts[1]));
        String selectedYear = Constant.format2DigitOn(Integer.parseInt(parts[0]));

        binding.editDate.setText(selectedMonth + "-" + selectedYear);
        // The first load passes false, so no blocking loader is shown.
        fetchData(false, selectedDate);
    }

    /**
     * Shows the error card and hides the list, and is used after any fetch that does not end in a
     * non-empty result set.
     */
    public void showError() {
        binding.includedError.cvError.setVisibility(View.VISIBLE);
        binding.includedError.llError.setVisibility(View.VISIBLE);
        binding.rvResults.setVisibility(View.GONE);
        binding.includedError.progressBar.setVisibility(View.GONE);
    }

    public void hideError() {
        binding.includedError.progressBar.setVisibility(View.GONE);
        binding.includedError.cvError.setVisibility(View.GONE);
        binding.includedError.llError.setVisibility(View.GONE);
        binding.rvResults.setVisibility(View.VISIBLE);
    }

    public void showMonthYearDialog() {
        try {
            Dialog dialog = new Dialog(context);
            DialogMonthYearPickerBinding dialogBinding = DialogMonthYearPickerBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(dialogBinding.getRoot());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#802E2E2E")));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            dialogBinding.includedDate.llDay.setVisibility(View.GONE);
            Constant.setYears(dialogBinding.includedDate.pickerYear);
            Constant.setMonths(dialogBinding.includedDate.pickerMonth);

            // selectedDate is usually already set by initData, so the pickers normally start at
            // the chosen month and fall back to today only when it is empty.
            if (selectedDate.equalsIgnoreCase("")) {
                Constant.setCurrentDate(dialogBinding.includedDate.pickerDay, dialogBinding.includedDate.pickerMonth, dialogBinding.includedDate.pickerYear);
            } else {
                String[] itDate = selectedDate.split("-");
                dialogBinding.includedDate.pickerMonth.setValue(Integer.parseInt(itDate[1]));
                dialogBinding.includedDate.pickerYear.setValue(Integer.parseInt(itDate[0]));
            }

            dialogBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
            // The dialog can only be closed by the close icon or the submit button, and closing
            // with the icon sets no dismiss listener, so the picked values are dropped.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialogBinding.btnSubmit.setOnClickListener(view -> {
                // Apply the picked month and year once the dialog has closed
                dialog.setOnDismissListener(dialogInterface -> {
                    // Rebuilds selectedDate year first from the picker values, then re-splits it
                    // to show month first in the field, without starting a request.
                    selectedDate = Constant.format2DigitOn(dialogBinding.includedDate.pickerYear.getValue()) +
                            "-" + Constant.format2DigitOn(dialogBinding.includedDate.pickerMonth.getValue());
                    String[] parts = selectedDate.split("-");
                    String selectedMonth = Constant.format2DigitOn(Integer.parseInt(parts[1]));
                    String selectedYear = Constant.format2DigitOn(Integer.parseInt(parts[0]));
                    binding.editDate.setText(selectedMonth + "-" + selectedYear);
                });
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isShow controls only the global loader, and both callbacks hide it on the same flag so the
     * loader is always shown and hidden in pairs.
     */
    public void fetchData(boolean isShow, String date) {
        if (isShow) {
            Constant.showLoader(context, R.string.ss_fetching_msg);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("selected_date", date);

        Call<ResponseBody> call = RetroClient.getInstance().getApi().getResults(Constant.getLanguage(), Constant.getToken(), jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (isShow) {
                    Constant.hideLoader();
                }
                if (response.isSuccessful()) {
                    try {
                        // The body stream is read once into a string before it is parsed.
                        String responseData = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        if (jsonObject.has("data")) {

                            // Each successful response also carries the greeting and the balance,
                            // which are stored and broadcast through BalanceEvent so listeners can
                            // update.
                            Constant.saveGreeting(jsonObject.getJSONObject("data").getString("greeting"));

                            double mBalance = jsonObject.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", mBalance);
                            EventBus.getDefault().post(new BalanceEvent(mBalance));


                            JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("results");
                            // Clearing first stops days from a previous month from staying in the
                            // shared map.
                            hashMapResult.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // A repeated contest_date overwrites the earlier value, so the
                                // last entry wins.
                                hashMapResult.put(object.getString("contest_date"), object.getString("jodi_result"));
                            }

                            if (jsonArray.length() > 0) {
                                // The adapter gets the month-year text from the field and 31 rows,
                                // and the return skips the error panel that follows.
                                adapter.refresh(hashMapResult, binding.editDate.getText().toString(), 31);
                                hideError();
                                return;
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
                // This is reached when the results array is empty, when data is missing, on a
                // parse exception or on an HTTP error, and an empty array shows the panel without
                // a snackbar message.
                showError();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (isShow) {
                    Constant.hideLoader();
                }
                // The throwable's message is shown through the callback given to the connectivity
                // check.
                Constant.checkInternetMain(context, binding.snackError.txtError, () -> Constant.showError(context, true, binding.snackError.txtError, t.getMessage()));
                showError();
            }
        });
    }
}
