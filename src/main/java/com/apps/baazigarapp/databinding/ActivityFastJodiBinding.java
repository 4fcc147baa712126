/*
 * Binds the fast-jodi screen layout to typed references: a RelativeLayout toolbar with back, title
 * and wallet views, a contest title, an amount text, a list, a submit button and an included
 * snack-error panel. inflate builds the tree from activity_fast_jodi and bind resolves each child
 * by id. Only the snack-error include gets its own nested binding. All fields are final once the
 * constructor assigns them.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityFastJodiBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RelativeLayout here; a layout change to another container type would make bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout llToolbar;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAmount;

  /**
   * Stores references unchecked; bind runs the lookups that guarantee none is null.
   */
  public ActivityFastJodiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnWallet, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull LayoutSnackErrorBinding snackError,
      @NonNull TextView tvContestTitle, @NonNull TextView tvTitle, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnWallet = btnWallet;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.snackError = snackError;
    this.tvContestTitle = tvContestTitle;
    this.tvTitle = tvTitle;
    this.txtAmount = txtAmount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastJodiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation, so parent only supplies layout params; addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fast_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastJodiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first missing view ends the block with id still pointing at it: with ivBack and
    // txtAmount both absent, ivBack is the one named.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.llToolbar;
      // A view that has this id but is not a RelativeLayout throws ClassCastException on
      // assignment, not the missing-view exception.
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly and throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw before tvContestTitle is
      // looked up.
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      id = R.id.tvContestTitle;
      TextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      return new ActivityFastJodiBinding((ConstraintLayout) rootView, btnSubmit, btnWallet, ivBack,
          llToolbar, main, recyclerView, binding_snackError, tvContestTitle, tvTitle, txtAmount);
    }
    // Turns the recorded id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
