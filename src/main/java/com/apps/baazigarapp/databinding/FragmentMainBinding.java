/*
 * Gives typed access to the views of the fragment_main layout, the screen that carries the
 * balance, greeting and news texts, the action buttons, a swipe-to-refresh container, a progress
 * bar and a list. inflate creates the tree and delegates to bind. bind resolves each child by id
 * in a fixed order and binds the included snack-error layout through its own binding class. It
 * then builds the immutable holder. Any absent id stops binding with an exception that names the
 * view, so callers never get a partly filled object.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class FragmentMainBinding {
  public final ConstraintLayout rootView;
  public final LinearLayout btnDeposit;
  public final LinearLayout btnShare;
  public final ImageView btnWA;
  public final LinearLayout btnWallet;
  public final LinearLayout btnWithdraw;
  public final ImageView btnYT;
  public final ImageView ivGlobe;
  public final ImageView ivProfile;
  public final LinearLayout llToolbar;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView rvContest;
  /**
   * A nested binding, not a view; the widgets inside the included snack-error layout are reached
   * through its fields.
   */
  public final LayoutSnackErrorBinding snackError;
  public final TextView txtBalance;
  public final TextView txtGreeting;
  public final TextView txtName;
  public final TextView txtNewsInfo;

  /**
   * Plain assignment of eighteen references with no checks; argument order must match the order
   * bind passes them in, since several parameters share a type (for example four LinearLayouts and
   * four ImageViews) and a swap would still compile.
   */
  public FragmentMainBinding(ConstraintLayout rootView, LinearLayout btnDeposit,
      LinearLayout btnShare, ImageView btnWA, LinearLayout btnWallet, LinearLayout btnWithdraw,
      ImageView btnYT, ImageView ivGlobe, ImageView ivProfile, LinearLayout llToolbar,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView rvContest,
      LayoutSnackErrorBinding snackError, TextView txtBalance, TextView txtGreeting,
      TextView txtName, TextView txtNewsInfo) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnShare = btnShare;
    this.btnWA = btnWA;
    this.btnWallet = btnWallet;
    this.btnWithdraw = btnWithdraw;
    this.btnYT = btnYT;
    this.ivGlobe = ivGlobe;
    this.ivProfile = ivProfile;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvContest = rvContest;
    this.snackError = snackError;
    this.txtBalance = txtBalance;
    this.txtGreeting = txtGreeting;
    this.txtName = txtName;
    this.txtNewsInfo = txtNewsInfo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; attaching is
    // done separately with addView. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; after a break it identifies which lookup
    // failed.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below; the normal exit is the return at its end.
    missingId: {
      id = R.id.btnDeposit;
      LinearLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWA;
      ImageView btnWA = ViewBindings.findChildViewById(rootView, id);
      if (btnWA == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      LinearLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btnYT;
      ImageView btnYT = ViewBindings.findChildViewById(rootView, id);
      if (btnYT == null) {
        break missingId;
      }

      id = R.id.ivGlobe;
      ImageView ivGlobe = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobe == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContest;
      RecyclerView rvContest = ViewBindings.findChildViewById(rootView, id);
      if (rvContest == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      // The include's root is found first, then LayoutSnackErrorBinding.bind resolves the views
      // inside it and may throw for its own missing ids.
      LayoutSnackErrorBinding snackErrorBinding = LayoutSnackErrorBinding.bind(snackError);

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      TextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNewsInfo;
      TextView txtNewsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnDeposit, btnShare, btnWA,
          btnWallet, btnWithdraw, btnYT, ivGlobe, ivProfile, llToolbar, progressBar, refreshLayout,
          rvContest, snackErrorBinding, txtBalance, txtGreeting, txtName, txtNewsInfo);
    }
    // Converts the failed id into a resource name like com.apps.baazigarapp:id/txtBalance for the
    // message. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
