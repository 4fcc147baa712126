/*
 * Lists share-point entries, each showing the receiver number, the amount after the rupee string,
 * and the creation date with its first space turned into a line break. refresh replaces the held
 * list reference. addItem inserts at the front of whatever list is currently held, which is the
 * caller's own list object, then redraws every row.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ViewSharePointsBinding;
import com.apps.baazigarapp.model.SharePointModel;
import com.apps.baazigarapp.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class SharePointAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SharePointModel> models = new ArrayList<>();
    public onSharePointClickListener listener;

    public interface onSharePointClickListener {

    }

    public SharePointAdapter(Context context, List<SharePointModel> models, onSharePointClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void refresh(List<SharePointModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * The held list must support add at index 0, because a fixed-size or unmodifiable list throws
     * here. The new entry becomes row 0 and every earlier row shifts down by one.
     */
    public void addItem(SharePointModel model) {
        this.models.add(0, model);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SharePointHolder(ViewSharePointsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SharePointHolder) {
            SharePointHolder mHolder = (SharePointHolder) holder;
            SharePointModel model = models.get(position);
            mHolder.binding.txtMessage.setText(model.getReceiverNumber());
            // Shows the rupee string, a space, then getAmount as is.
            mHolder.binding.txtAmount.setText(context.getString(R.string.ss_rupee) + " " + model.getAmount());
            // Only the first space of the converted date becomes a line break.
            mHolder.binding.txtTime.setText(Constant.convertDate(model.getCreatedAt()).replaceFirst(" ", "\n"));
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class SharePointHolder extends RecyclerView.ViewHolder {
        public ViewSharePointsBinding binding;

        public SharePointHolder(@NonNull ViewSharePointsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
