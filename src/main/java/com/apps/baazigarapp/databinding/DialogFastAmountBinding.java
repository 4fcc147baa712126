/*
 * Holds dialog_fast_amount's views in final fields: an EditText, two TextViews and an ImageView
 * under a FrameLayout root. inflate turns the layout into a view tree and passes it to bind. bind
 * checks btnSubmit, editNumber, ivClose and tvTotal in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed references to the dialog_fast_amount layout: the amount field, the live total, submit and
 * close.
 */
public final class DialogFastAmountBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTotal;

  /**
   * Public so callers can construct a binding from their own views; no argument is checked, so
   * non-null fields are assured only through bind.
   */
  public DialogFastAmountBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText editNumber, @NonNull ImageView ivClose, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editNumber = editNumber;
    this.ivClose = ivClose;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because LayoutInflater would return the parent when attaching, while
    // bind needs this layout's root.
    View root = inflater.inflate(R.layout.dialog_fast_amount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a FrameLayout.
      return new DialogFastAmountBinding((FrameLayout) rootView, btnSubmit, editNumber, ivClose,
          tvTotal);
    }
    // If only ivClose were missing, btnSubmit and editNumber are found first and the message ends
    // with com.apps.baazigarapp:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
