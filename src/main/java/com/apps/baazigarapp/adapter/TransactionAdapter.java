/*
 * Lists wallet transactions. Each row shows a message in the stored app language, the creation
 * time over two lines, an icon, status text and the amount. Status text is set in two passes: the
 * type sets a label first, then a status of 0, 1 or 2 overwrites it with completed, in process or
 * rejected. refresh swaps the list, and addItem prepends to the held list and announces only that
 * one insertion.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ViewTransactionBinding;
import com.apps.baazigarapp.model.TransactionModel;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<TransactionModel> models = new ArrayList<>();
    public onTransactionClickListener listener;

    public interface onTransactionClickListener {

    }

    public TransactionAdapter(Context context, List<TransactionModel> models, onTransactionClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void refresh(List<TransactionModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * notifyItemInserted(0) lets RecyclerView shift existing rows instead of rebinding all of
     * them. The held list must accept add at index 0.
     */
    public void addItem(TransactionModel model) {
        this.models.add(0, model);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionHolder(ViewTransactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionHolder) {
            TransactionHolder mHolder = (TransactionHolder) holder;
            TransactionModel model = models.get(position);
            // Read on every bind. Any value other than "en", case ignored, picks getMessageHi.
            String language = PowerPreference.getDefaultFile().getString("appLanguage", "en");
            mHolder.binding.txtMessage.setText(language.equalsIgnoreCase("en") ? model.getMessage() : model.getMessageHi());

            mHolder.binding.txtTime.setText(Constant.convertDate(model.getCreatedAt()).replaceFirst(" ", "\n"));
            // Types 1 and 2 set both a label and an icon. Every type not matched below 6 gets the
            // bonus label and the share-point icon.
            if (model.getType() == 1) {
                mHolder.binding.txtStatus.setText(R.string.ss_deposit);
                Picasso.get().load(R.drawable.home_icon_deposit).into(mHolder.binding.ivImage);
            } else if (model.getType() == 2) {
                mHolder.binding.txtStatus.setText(R.string.ss_withdraw);
                Picasso.get().load(R.drawable.home_icon_withdraw).into(mHolder.binding.ivImage);
            } else if (model.getType() == 6) {
                if (model.getTrans_type() == 0) {
                    Picasso.get().load(R.drawable.home_icon_withdraw).into(mHolder.binding.ivImage);
                }else {
                    Picasso.get().load(R.drawable.home_icon_wallet).into(mHolder.binding.ivImage);
                }
            } else {
                mHolder.binding.txtStatus.setText(R.string.ss_bonus);
                Picasso.get().load(R.drawable.ic_share_point).into(mHolder.binding.ivImage);
            }

            // Runs after the type branch, so a known status replaces the type label. E.g. type 1
            // with status 2 ends up showing ss_rejected, while a status outside 0 to 2 keeps the
            // type label.
            if (model.getStatus() == 0) {
                mHolder.binding.txtStatus.setText(R.string.ss_completed);
            } else if (model.getStatus() == 1) {
                mHolder.binding.txtStatus.setText(R.string.ss_in_process);
            } else if (model.getStatus() == 2) {
                mHolder.binding.txtStatus.setText(R.string.ss_rejected);
            }

            // Amount shows as the rupee string, a space, then getAmount as is.
            mHolder.binding.txtAmount.setText(context.getString(R.string.ss_rupee) + " " + model.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class TransactionHolder extends RecyclerView.ViewHolder {
        public ViewTransactionBinding binding;

        public TransactionHolder(@NonNull ViewTransactionBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
