/*
 * Binds the month-and-year picker dialog layout to typed fields. inflate builds the tree from
 * dialog_month_year_picker, and bind looks up the submit text, the included date block and the
 * close image, in that order. The included block is bound again through
 * ViewSelectDateBinding.bind, which checks its own children. The first view missing at this level
 * stops the lookup and is reported by its resource name.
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
 * Typed references to the dialog_month_year_picker layout: the included date pickers, submit and
 * close.
 */
public final class DialogMonthYearPickerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ViewSelectDateBinding includedDate;

  @NonNull
  public final ImageView ivClose;

  public DialogMonthYearPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ViewSelectDateBinding includedDate, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includedDate = includedDate;
    this.ivClose = ivClose;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthYearPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it names the first missing view. For
      // example, if both btnSubmit and ivClose are absent, only btnSubmit is reported.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includedDate;
      View includedDate = ViewBindings.findChildViewById(rootView, id);
      if (includedDate == null) {
        break missingId;
      }
      // This runs only once the include's root exists. A child missing inside it throws from
      // ViewSelectDateBinding.bind, not from the handler below, and that happens before ivClose is
      // checked.
      ViewSelectDateBinding binding_includedDate = ViewSelectDateBinding.bind(includedDate);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogMonthYearPickerBinding((FrameLayout) rootView, btnSubmit,
          binding_includedDate, ivClose);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
