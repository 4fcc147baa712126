/*
 * Wraps an inflated activity_help view tree in one object whose final fields point at its views,
 * so callers need no repeated findViewById calls. The inflate methods build the tree and pass it
 * to bind, which finds each required view once. If a view is absent, bind throws with that view's
 * resource name rather than return a partly filled binding. The toolbar include is wrapped in its
 * own LayoutToolbarBinding, so its inner views are reached through includedTool.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed handles to the views of activity_help: the toolbar include, the WhatsApp number and its
 * chat button.
 */
public final class ActivityHelpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnWA;

  @NonNull
  public final LayoutToolbarBinding includedTool;

  @NonNull
  public final TextView txtNumber;

  /**
   * Public so a binding can be put together from views already in hand; the references are stored
   * exactly as passed, with no checks.
   */
  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWA,
      @NonNull LayoutToolbarBinding includedTool, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.btnWA = btnWA;
    this.includedTool = includedTool;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, since LayoutInflater returns the parent itself when attaching,
    // and bind needs the layout's own root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnWA;
      TextView btnWA = ViewBindings.findChildViewById(rootView, id);
      if (btnWA == null) {
        break missingId;
      }

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, btnWA, binding_includedTool,
          txtNumber);
    }
    // getResourceName gives package:type/entry, so if only txtNumber were absent the message would
    // end with com.apps.baazigarapp:id/txtNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
