/*
 * Binds the contest screen layout, a toolbar with back, title, name, balance and time views plus
 * game and wallet buttons, to typed references. inflate creates the tree from activity_contest and
 * hands it to bind, which resolves eleven children by id and stores them with the root in final
 * fields. There are no included sub-layouts here, so a failed lookup can come only from this
 * layout's own ids. The fields are fixed once bind returns.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityContestBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFastJodi;

  @NonNull
  public final LinearLayout btnHaruf;

  @NonNull
  public final LinearLayout btnJodi;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes references as given; bind is the path that guarantees none is null.
   */
  public ActivityContestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFastJodi, @NonNull LinearLayout btnHaruf,
      @NonNull LinearLayout btnJodi, @NonNull LinearLayout btnWallet, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGames, @NonNull LinearLayout llToolbar,
      @NonNull ConstraintLayout main, @NonNull TextView tvTitle, @NonNull TextView txtBalance,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnFastJodi = btnFastJodi;
    this.btnHaruf = btnHaruf;
    this.btnJodi = btnJodi;
    this.btnWallet = btnWallet;
    this.ivBack = ivBack;
    this.llGames = llGames;
    this.llToolbar = llToolbar;
    this.main = main;
    this.tvTitle = tvTitle;
    this.txtBalance = txtBalance;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes layout params, and addView below does the
    // attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup leaves the block with id still set to that view: if btnHaruf and
    // txtTime are both missing, the exception names btnHaruf because its check comes first.
    missingId: {
      id = R.id.btnFastJodi;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of the missing-view error.
      LinearLayout btnFastJodi = ViewBindings.findChildViewById(rootView, id);
      if (btnFastJodi == null) {
        break missingId;
      }

      id = R.id.btnHaruf;
      LinearLayout btnHaruf = ViewBindings.findChildViewById(rootView, id);
      if (btnHaruf == null) {
        break missingId;
      }

      id = R.id.btnJodi;
      LinearLayout btnJodi = ViewBindings.findChildViewById(rootView, id);
      if (btnJodi == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      LinearLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = ViewBindings.findChildViewById(rootView, id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // findChildViewById skips the root view itself, so the root is cast directly; a
      // non-ConstraintLayout root throws ClassCastException here before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ActivityContestBinding((ConstraintLayout) rootView, btnFastJodi, btnHaruf, btnJodi,
          btnWallet, ivBack, llGames, llToolbar, main, tvTitle, txtBalance, txtName, txtTime);
    }
    // Converts the id recorded at the break into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
