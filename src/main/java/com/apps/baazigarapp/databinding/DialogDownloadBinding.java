/*
 * Wraps dialog_download's FrameLayout root and its two TextViews, txtError and txtRetry, in final
 * fields. inflate builds the tree and passes it to bind, which checks both ids with txtError
 * first. The first id it finds missing is named in a NullPointerException.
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
 * Typed references to the dialog_download layout: the status text and the update/install button.
 */
public final class DialogDownloadBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtRetry;

  public DialogDownloadBinding(@NonNull FrameLayout rootView, @NonNull TextView txtError,
      @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.txtError = txtError;
    this.txtRetry = txtRetry;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new DialogDownloadBinding((FrameLayout) rootView, txtError, txtRetry);
    }
    // If both views are missing, only txtError is reported, since the search stops at its first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
