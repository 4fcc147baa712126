/*
 * Binds dialog_language's FrameLayout root and its five children into final fields: a Spinner, an
 * ImageView and three TextViews. inflate makes the tree and hands it to bind. bind finds
 * btnSubmit, ivClose, spinnerLanguage, tvSubTitle and tvTitle in that order. A missing view ends
 * the lookup with a NullPointerException naming its id.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed references to the dialog_language layout: title, subtitle, the language spinner, submit and
 * close.
 */
public final class DialogLanguageBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so a binding can be built from views obtained another way; the constructor stores the
   * arguments as given and checks none of them.
   */
  public DialogLanguageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivClose, @NonNull Spinner spinnerLanguage, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.spinnerLanguage = spinnerLanguage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the dialog layout's root, not the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported when several views are missing, since the first
    // failure ends the search.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinnerLanguage;
      Spinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogLanguageBinding((FrameLayout) rootView, btnSubmit, ivClose, spinnerLanguage,
          tvSubTitle, tvTitle);
    }
    // If spinnerLanguage were missing, btnSubmit and ivClose are found first and the message ends
    // with com.apps.baazigarapp:id/spinnerLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
