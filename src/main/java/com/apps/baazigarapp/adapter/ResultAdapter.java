/*
 * Builds a results chart with one row per day number, from 1 to totSize. Within each row there is
 * one equal-width cell per contest, holding that contest's result for the day. hashMapResult maps
 * a server-converted date to a JSON object of contest id to result, and each bind parses it with
 * Gson. refresh sets the result map, the date text and the row count together. Until refresh runs,
 * mDate is empty and there are 31 rows.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewResultBinding;
import com.apps.baazigarapp.databinding.ViewResultContestHeaderBinding;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ContestModel> models = new ArrayList<>();
    public HashMap<String, String> hashMapResult = new HashMap<>();
    public String mDate = "";
    /**
     * Default row count before the first refresh.
     */
    public int totSize = 31;

    public ResultAdapter(Context context, List<ContestModel> models, HashMap<String, String> hashMapResult) {
        this.context = context;
        this.models = models;
        this.hashMapResult = hashMapResult;
    }

    public void refresh(HashMap<String, String> hashMapResult, String date, int totSize) {
        this.totSize = totSize;
        this.hashMapResult = hashMapResult;
        this.mDate = date;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultHolder(ViewResultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultHolder) {
            ResultHolder mHolder = (ResultHolder) holder;
            // Shows the day number, a dash and the part of mDate before its first dash. E.g.
            // position 4 shows "5-" followed by that part, or just "5-" while mDate is empty.
            mHolder.binding.txtDate.setText((position + 1) + "-" + mDate.split("-")[0]);

            // Keep the first child and drop the result cells left from a previous bind
            for (int i = mHolder.binding.llMain.getChildCount() - 1; i >= 1; i--) {
                mHolder.binding.llMain.removeViewAt(i);
            }

            // The Gson target type is built once per bind and reused for every contest cell.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            for (int i = 0; i < models.size(); i++) {
                ContestModel contestModel = models.get(i);
                // The lookup key is the day number formatted by format2DigitOn, a dash and mDate,
                // passed through convertDateForServer. It is the same for every contest in the
                // row.
                String mFullDate = Constant.convertDateForServer(Constant.format2DigitOn((position + 1)) + "-" + mDate);
                ViewResultContestHeaderBinding headerBinding = ViewResultContestHeaderBinding.inflate(LayoutInflater.from(context));
                if (hashMapResult.containsKey(mFullDate)) {
                    // The day's JSON is parsed for each contest cell. A null result from Gson is
                    // caught by the check below and leaves the cell empty.
                    HashMap<String, String> hashMap = new Gson().fromJson(this.hashMapResult.get(mFullDate), type);

                    if (hashMap != null && hashMap.containsKey("" + contestModel.getId())) {
                        // A present result is parsed as an integer and reformatted, e.g. a stored
                        // "7" goes through format2DigitOn(7). A non-numeric value makes parseInt
                        // throw.
                        headerBinding.txtName.setText(Constant.format2DigitOn(Integer.parseInt(hashMap.getOrDefault("" + contestModel.getId(), ""))));
                    } else {
                        headerBinding.txtName.setText("");
                    }
                } else {
                    headerBinding.txtName.setText("");
                }
                // Width 0 with weight 1 gives every contest cell an equal share of the row's
                // width, in contest list order.
                mHolder.binding.llMain.addView(headerBinding.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return totSize;
    }

    public class ResultHolder extends RecyclerView.ViewHolder {
        public ViewResultBinding binding;

        public ResultHolder(@NonNull ViewResultBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
