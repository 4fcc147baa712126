/*
 * Shows a fixed list of 100 checkbox rows, each labelled with its position in two digits, and
 * posts every check change as a FastJodiEvent on EventBus. A row's checked state comes from
 * whether the shared map holds its position as a string key. The adapter never writes that map, so
 * the owner must update it when handling events for rebound rows to show the change.
 */
package com.apps.baazigarapp.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewFastJodiBinding;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.FastJodiEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FastJodiAdapter extends RecyclerView.Adapter {

    /**
     * Keys are positions as Strings, the form FastJodiEvent carries and the owner stores.
     */
    public HashMap<String, String> hashMapJodi = new HashMap<>();
    public Context context;

    /**
     * Keeps the caller's map by reference, so entries the owner adds later show on the next bind.
     */
    public FastJodiAdapter(Context context, HashMap<String, String> hashMapJodi) {
        this.context = context;
        this.hashMapJodi = hashMapJodi;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FastJodiHolder(ViewFastJodiBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        if (holder1 instanceof FastJodiHolder) {
            FastJodiHolder holder = (FastJodiHolder) holder1;
            holder.binding.txtNumber.setText(Constant.format2DigitOn(position));
            holder.binding.cbNumber.setChecked(hashMapJodi.containsKey(String.valueOf(position)));

            // The position is read when the box changes, not when it is bound, so the event names
            // the row's current place.
            holder.binding.cbNumber.setOnCheckedChangeListener((compoundButton, isChecked) -> EventBus.getDefault().post(new FastJodiEvent(String.valueOf(holder.getAdapterPosition()), isChecked)));
        }
    }

    // one row per jodi number 00-99
    @Override
    public int getItemCount() {
        // Fixed at 100, one row per position 0 to 99.
        return 100;
    }

    public class FastJodiHolder extends RecyclerView.ViewHolder {
        public ViewFastJodiBinding binding;

        public FastJodiHolder(ViewFastJodiBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
