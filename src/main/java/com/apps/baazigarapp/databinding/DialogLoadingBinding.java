/*
 * Binds the loading dialog layout to typed fields. inflate builds the view tree from
 * dialog_loading, and bind finds the message TextView under that root and wraps the two in a new
 * instance. If the message view is missing, bind throws a NullPointerException that names its
 * resource entry, so a layout that loses that id fails at bind time rather than later at first
 * use.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed references to the dialog_loading layout; only the message is reached from code.
 */
public final class DialogLoadingBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtMsg;

  public DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params and the view is added by
    // hand below. With attachToParent true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast holds only when the given root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLoadingBinding((FrameLayout) rootView, txtMsg);
    }
    // id still holds the lookup that failed, so the message gives a resource name of the form
    // package:id/txtMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
