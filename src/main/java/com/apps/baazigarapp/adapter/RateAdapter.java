/*
 * Lists rate entries, each with a name and a rate message chosen by the stored app language.
 * Separator lines frame the list at its top and run between rows. The constructor keeps the list
 * reference it is given. With no refresh method, a caller that changes the list must notify the
 * adapter itself.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewRateBinding;
import com.apps.baazigarapp.model.RateModel;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.List;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.RateHolder> {

    public Context context;
    public List<RateModel> models = new ArrayList<>();

    public RateAdapter(Context context, List<RateModel> models) {
        this.context = context;
        this.models = models;
    }

    @NonNull
    @Override
    public RateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateHolder(ViewRateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RateHolder holder, int position) {
        // Read on every bind. Any value other than "en", case ignored, picks the getNameHi and
        // getMessageHi texts.
        String language = PowerPreference.getDefaultFile().getString("appLanguage", "en");
        holder.binding.txtName.setText(language.equalsIgnoreCase("en") ? models.get(position).getName() : models.get(position).getNameHi());
        holder.binding.txtRate.setText(language.equalsIgnoreCase("en") ? models.get(position).getMessage() : models.get(position).getMessageHi());
        // viewLine1 shows only on the first row, and viewLine2 on every row except the last. With
        // three rows, row 0 shows both, row 1 shows only viewLine2 and row 2 shows neither.
        holder.binding.viewLine1.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
        holder.binding.viewLine2.setVisibility(position < models.size() - 1 ? View.VISIBLE: View.GONE);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class RateHolder extends RecyclerView.ViewHolder {
        public ViewRateBinding binding;

        public RateHolder(@NonNull ViewRateBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
