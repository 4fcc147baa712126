/*
 * Lists contests from a list of ContestModel. Each row shows the contest's name in the stored app
 * language, its short name, a code looked up by contest id in a separate string map, start and end
 * times, and a play or closed marker. refreshData replaces the list and the map together and
 * redraws. The constructor leaves the map empty, so until the first refreshData every code shows
 * the "XX" fallback. Taps go to the caller's onContestClickListener.
 */
package com.apps.baazigarapp.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewContestBinding;
import com.apps.baazigarapp.library.ViewAnimator.ViewAnimator;
import com.apps.baazigarapp.model.ContestModel;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContestAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ContestModel> models = new ArrayList<>();
    public onContestClickListener listener;
    /**
     * Keyed by contest id as a decimal string.
     */
    public HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Receives the holder's adapter position read at click time and the model captured at bind
     * time.
     */
    public interface onContestClickListener {
        void onItemClick(int pos, ContestModel model);
    }

    public ContestAdapter(Context context, List<ContestModel> models, onContestClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void refreshData(List<ContestModel> models, HashMap<String, String> hashMap) {
        this.models = models;
        this.hashMap = hashMap;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContestHolder(ViewContestBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContestHolder) {
            ContestHolder mHolder = (ContestHolder) holder;
            ContestModel model = models.get(position);

            // The language preference is read on every bind, so a change takes effect on the next
            // redraw. Any value other than "en", case ignored, selects getNameHi.
            String language = PowerPreference.getDefaultFile().getString("appLanguage", "en");
            mHolder.binding.txtName.setText(language.equalsIgnoreCase("en") ? model.getName() : model.getNameHi());
            mHolder.binding.ivShortCode.setText(model.getShortName());
            mHolder.binding.txtShortCode.setText(hashMap.getOrDefault("" + model.getId(), "XX"));
            // Blinks the code by fading alpha from 1 to 0 over 500 ms with no end. REVERSE makes
            // each repeat run backwards, so the fade goes out and back in rather than jumping to
            // full opacity.
            ViewAnimator.animate(mHolder.binding.txtShortCode)
                    .alpha(1, 0)
                    .duration(500)
                    .repeatMode(ValueAnimator.REVERSE)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start();
            mHolder.binding.txtStartTime.setText(model.getStartTime());
            mHolder.binding.txtEndTime.setText(model.getEndTime());
            // A getCtRunning of 1 shows play and hides closed. Any other value does the reverse,
            // so exactly one of the two markers is visible.
            mHolder.binding.tvPlay.setVisibility(model.getCtRunning() == 1 ? View.VISIBLE : View.GONE);
            mHolder.binding.tvClose.setVisibility(model.getCtRunning() == 1 ? View.GONE : View.VISIBLE);
            // getAdapterPosition is read when the click happens, so it reflects later inserts or
            // removals, while model stays the one bound here.
            Constant.onSingleClick(mHolder.itemView, () -> listener.onItemClick(mHolder.getAdapterPosition(), model));
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ContestHolder extends RecyclerView.ViewHolder {
        public ViewContestBinding binding;

        public ContestHolder(@NonNull ViewContestBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
