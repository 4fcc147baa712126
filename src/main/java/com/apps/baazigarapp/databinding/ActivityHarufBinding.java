/*
 * Binds the haruf screen layout to typed references: a RelativeLayout toolbar with back, title and
 * wallet views, tab and haruf containers, a contest title, an amount text, a submit button and an
 * included snack-error panel. inflate creates the tree from activity_haruf and bind looks up each
 * child by id. It wraps the include in its own binding and stores all references in final fields.
 * The fields do not change after the constructor runs.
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
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityHarufBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivBack;

  /**
   * Needs to be a LinearLayout in the layout; any other type makes bind throw ClassCastException
   * at the lookup.
   */
  @NonNull
  public final LinearLayout llHaruf;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout llToolbar;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAmount;

  /**
   * Stores references with no validation; bind is the path that confirms each view exists first.
   */
  public ActivityHarufBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnWallet, @NonNull ImageView ivBack, @NonNull LinearLayout llHaruf,
      @NonNull LinearLayout llTabs, @NonNull RelativeLayout llToolbar,
      @NonNull ConstraintLayout main, @NonNull LayoutSnackErrorBinding snackError,
      @NonNull TextView tvContestTitle, @NonNull TextView tvTitle, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnWallet = btnWallet;
    this.ivBack = ivBack;
    this.llHaruf = llHaruf;
    this.llTabs = llTabs;
    this.llToolbar = llToolbar;
    this.main = main;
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
  public static ActivityHarufBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, returning a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHarufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; parent only shapes layout params, and addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_haruf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHarufBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow field order and stop at the first missing view: if llTabs and tvTitle are both
    // absent, id is R.id.llTabs when the block exits, so that name appears in the message.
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

      id = R.id.llHaruf;
      LinearLayout llHaruf = ViewBindings.findChildViewById(rootView, id);
      if (llHaruf == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast directly; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      // The nested bind validates the include's own children and can throw before tvContestTitle
      // is looked up.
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

      return new ActivityHarufBinding((ConstraintLayout) rootView, btnSubmit, btnWallet, ivBack,
          llHaruf, llTabs, llToolbar, main, binding_snackError, tvContestTitle, tvTitle, txtAmount);
    }
    // Resolves the id left by the break into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
