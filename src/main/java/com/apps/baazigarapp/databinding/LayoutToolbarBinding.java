/*
 * Holds final references to a LinearLayout root and four children: btnWallet, ivBack, tvTitle and
 * txtBalance. bind looks them up in that order and throws a NullPointerException naming the first
 * one absent. It has no inflate or getRoot, so it expects a root view that already exists.
 */
package com.apps.baazigarapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class LayoutToolbarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBalance;

  /**
   * The public constructor stores the references unchecked; only bind verifies that each is
   * present.
   */
  public LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWallet,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.btnWallet = btnWallet;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txtBalance = txtBalance;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup is typed by assignment, so a view with this id that is not a LinearLayout
      // fails with a ClassCastException rather than a null.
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

      // The cast requires a LinearLayout root; all four children were already found before it
      // runs.
      return new LayoutToolbarBinding((LinearLayout) rootView, btnWallet, ivBack, tvTitle,
          txtBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
