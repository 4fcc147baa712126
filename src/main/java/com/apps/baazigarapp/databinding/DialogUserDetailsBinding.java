/*
 * Binds the user-details dialog layout to typed fields. inflate builds the tree from
 * dialog_user_details, and bind looks up the close image, the number text and the name text, in
 * that order, then wraps them with the root. The first lookup that returns null ends the block,
 * and the resource name of that id goes into the thrown NullPointerException, so later views are
 * not checked.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed references to the dialog_user_details layout: the user's name and phone number and the
 * close icon.
 */
public final class DialogUserDetailsBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtMnumber;

  @NonNull
  public final TextView txtName;

  public DialogUserDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView txtMnumber, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.txtMnumber = txtMnumber;
    this.txtName = txtName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the same result as attaching at
    // once. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, a layout missing txtMnumber
      // and txtName reports txtMnumber.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtMnumber;
      TextView txtMnumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMnumber == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogUserDetailsBinding((FrameLayout) rootView, ivClose, txtMnumber, txtName);
    }
    // id keeps the value from the failed lookup, which is turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
