/*
 * Shows a fixed grid of 100 rows, each labelled with its position in two digits and holding a
 * points field. Every edit is posted as a JodiEvent with the position and the text, and the owner
 * updates the shared map from it. The adapter only reads that map, when a row is bound, to refill
 * the field of a recycled row.
 */
package com.apps.baazigarapp.game.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.databinding.ViewJodiBinding;
import com.apps.baazigarapp.utils.Constant;
import com.apps.baazigarapp.utils.JodiEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class JodiAdapter extends RecyclerView.Adapter {

    public HashMap<String, String> hashMapJodi = new HashMap<>();
    public Context context;

    /**
     * Keeps the caller's map by reference, so amounts the owner stores are seen on the next bind.
     */
    public JodiAdapter(Context context, HashMap<String, String> hashMapJodi) {
        this.context = context;
        this.hashMapJodi = hashMapJodi;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JodiHolder(ViewJodiBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        if (holder1 instanceof JodiHolder) {
            JodiHolder holder = (JodiHolder) holder1;
            holder.binding.txtNumber.setText(Constant.format2DigitOn(position));

            // The watcher of the row's earlier bind goes first, so a row holds one watcher.
            holder.binding.editNumber.removeTextChangedListener(holder.watcher);
            // The field is refilled while no watcher is attached, so setText here posts no event
            // and a stored amount is not sent again.
            if(hashMapJodi.containsKey(String.valueOf(position))) {
                holder.binding.editNumber.setText(hashMapJodi.get(String.valueOf(position)));
            } else {
                holder.binding.editNumber.setText("");
            }

            // A new watcher is made on each bind and kept in the holder, so the next bind can
            // remove exactly this one.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // The position is read when the text changes, so the event names the row's current
                // place.
                @Override
                public void afterTextChanged(Editable s) {
                    // empty input is reported as "0" so the activity drops the entry
                    EventBus.getDefault().post(new JodiEvent(String.valueOf(holder.getAdapterPosition()), s.length() > 0 ? s.toString() : "0"));
                }
            };
            holder.binding.editNumber.addTextChangedListener(holder.watcher);
        }
    }

    // one row per jodi number 00-99
    @Override
    public int getItemCount() {
        // Fixed at 100, one row per position 0 to 99.
        return 100;
    }

    public class JodiHolder extends RecyclerView.ViewHolder {
        public ViewJodiBinding binding;
        /**
         * The watcher now on editNumber; unset until the first bind.
         */
        public TextWatcher watcher;

        public JodiHolder(ViewJodiBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
