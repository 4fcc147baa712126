/*
 * Renders passbook entries. Each row shows a message in the stored app language, an icon chosen
 * from the entry's type, game type and transaction type, a formatted date split over two lines,
 * the amount, and the balance after the entry. refresh swaps in a new list and redraws all rows.
 */
package com.apps.baazigarapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ViewPassbookBinding;
import com.apps.baazigarapp.model.PassBookModel;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PassBookAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PassBookModel> models = new ArrayList<>();
    public onPassBookClickListener listener;

    public interface onPassBookClickListener {

    }

    public PassBookAdapter(Context context, List<PassBookModel> models, onPassBookClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public void refresh(List<PassBookModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PassBookHolder(ViewPassbookBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PassBookHolder) {
            PassBookHolder mHolder = (PassBookHolder) holder;
            PassBookModel model = models.get(position);
            // Read on every bind. Any value other than "en", case ignored, picks getMessageHi.
            String language = PowerPreference.getDefaultFile().getString("appLanguage", "en");
            mHolder.binding.txtMessage.setText(language.equalsIgnoreCase("en") ? model.getMessage() : model.getMessageHi());

            // Type 0 entries pick an icon by game type. Game types 1, 2 and 0 each have their own
            // icon, and any other game type falls back to the dice-credit icon. E.g. type 0 with
            // game type 2 shows icon_fast_jodi.
            if (model.getType() == 0) {
                if (model.getGameType() == 1) {
                    Picasso.get().load(R.drawable.icon_haruf).into(mHolder.binding.ivImage);
                } else if (model.getGameType() == 2) {
                    Picasso.get().load(R.drawable.icon_fast_jodi).into(mHolder.binding.ivImage);
                } else if (model.getGameType() == 0) {
                    Picasso.get().load(R.drawable.icon_jodi).into(mHolder.binding.ivImage);
                } else {
                    Picasso.get().load(R.drawable.icon_dice_credit).into(mHolder.binding.ivImage);
                }
                // Checked after the game-type choice, so transaction type 1 replaces that icon. A
                // second into() on the same ImageView supersedes the first request. E.g. type 0,
                // game type 1, trans type 1 ends up showing ic_passbook_bid_delete.
                if (model.getTrans_type() == 1) {
                    Picasso.get().load(R.drawable.ic_passbook_bid_delete).into(mHolder.binding.ivImage);
                }
            } else if (model.getType() == 1) {
                Picasso.get().load(R.drawable.home_icon_deposit).into(mHolder.binding.ivImage);
            } else if (model.getType() == 2) {
                Picasso.get().load(R.drawable.home_icon_withdraw).into(mHolder.binding.ivImage);
            } else if (model.getType() == 5) {
                // Types 5 and 6 split on transaction type. A transaction type of 0 gives the cross
                // icon for type 5 or the withdraw icon for type 6. Any other value gives the
                // trophy or wallet icon.
                if (model.getTrans_type() == 0) {
                    Picasso.get().load(R.drawable.ic_cross).into(mHolder.binding.ivImage);
                } else {
                    Picasso.get().load(R.drawable.ic_trophy).into(mHolder.binding.ivImage);
                }
            } else if (model.getType() == 6) {
                if (model.getTrans_type() == 0) {
                    Picasso.get().load(R.drawable.home_icon_withdraw).into(mHolder.binding.ivImage);
                } else {
                    Picasso.get().load(R.drawable.home_icon_wallet).into(mHolder.binding.ivImage);
                }
            } else {
                // Every type not matched above, e.g. 3 or 4, gets the share-point icon.
                Picasso.get().load(R.drawable.ic_share_point).into(mHolder.binding.ivImage);
            }

            // replaceFirst turns only the first space of the converted date into a line break,
            // putting the rest on a second line. Text with no space is shown unchanged.
            mHolder.binding.txtDate.setText(Constant.convertDate(model.getUpdatedAt()).replaceFirst(" ", "\n"));
            mHolder.binding.txtAmount.setText(context.getString(R.string.ss_rupee) + " " + model.getAmount());
            // Built from the ss_balance text, " : ", the rupee string, a space and
            // getAfterBalance, so the figure shown is the balance after this entry.
            mHolder.binding.txtBal.setText(context.getResources().getString(R.string.ss_balance) + " : " + context.getString(R.string.ss_rupee) + " " + model.getAfterBalance());
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class PassBookHolder extends RecyclerView.ViewHolder {
        public ViewPassbookBinding binding;

        public PassBookHolder(@NonNull ViewPassbookBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
