/*
 * Fills a fixed grid of 100 rows, one per number 0 to 99, with bid totals looked up from three
 * string maps keyed by the row number in decimal. The caller supplies the maps through the
 * constructor or refresh. refresh stores the given map objects themselves and redraws every row.
 * Each bind reads the maps again, so rows show whatever the held maps contain at that moment.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewCommonBidBinding;

import java.util.HashMap;

public class CommonBidAdapter extends RecyclerView.Adapter {

    public Context context;
    public HashMap<String, String> hashMapAnder = new HashMap<>();
    public HashMap<String, String> hashMapBahar = new HashMap<>();
    public HashMap<String, String> hashMapJodi = new HashMap<>();

    /**
     * Arguments arrive in the order jodi, ander, bahar, which differs from the field declaration
     * order, so callers must match this order.
     */
    public CommonBidAdapter(Context context, HashMap<String, String> hashMapJodi, HashMap<String, String> hashMapAnder, HashMap<String, String> hashMapBahar) {
        this.context = context;
        this.hashMapJodi = hashMapJodi;
        this.hashMapAnder = hashMapAnder;
        this.hashMapBahar = hashMapBahar;
    }

    public void refresh(HashMap<String, String> hashMapJodi, HashMap<String, String> hashMapAnder, HashMap<String, String> hashMapBahar) {
        this.hashMapJodi = hashMapJodi;
        this.hashMapAnder = hashMapAnder;
        this.hashMapBahar = hashMapBahar;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonBidHolder(ViewCommonBidBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonBidHolder) {
            CommonBidHolder mHolder = (CommonBidHolder) holder;
            // Row numbers show without a leading zero, e.g. position 7 shows "7".
            mHolder.binding.txtNumber.setText("" + position);

            // Only rows 0 to 9 carry ander and bahar totals. Rows 10 to 99 blank both fields so a
            // recycled holder does not keep a single-digit row's values. E.g. row 7 reads key "7",
            // and a stored "05" shows as 5 after the parse.
            if (position < 10) {
                // A missing key shows 0. A stored value must be a String holding an integer, or
                // the parse throws.
                mHolder.binding.txtAnder.setText("" + Integer.parseInt(hashMapAnder.getOrDefault("" + position, "0")));
                mHolder.binding.txtBahar.setText("" + Integer.parseInt(hashMapBahar.getOrDefault("" + position, "0")));
            } else {
                mHolder.binding.txtAnder.setText("");
                mHolder.binding.txtBahar.setText("");
            }


            // Every row, including 0 to 9, shows a jodi total read by the same decimal string key,
            // defaulting to 0 when absent.
            mHolder.binding.txtJodi.setText("" + Integer.parseInt(hashMapJodi.getOrDefault("" + position, "0")));

        }
    }

    @Override
    public int getItemCount() {
        // Row count stays 100 whatever the maps hold.
        return 100;
    }

    public class CommonBidHolder extends RecyclerView.ViewHolder {
        public ViewCommonBidBinding binding;

        public CommonBidHolder(@NonNull ViewCommonBidBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
