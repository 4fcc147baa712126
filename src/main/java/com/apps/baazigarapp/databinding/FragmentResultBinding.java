/*
 * Binds the fragment_result layout: a date field and results button, header and container rows, a
 * list, and included error, toolbar and snack-error layouts. inflate builds the tree and defers to
 * bind. bind looks up each child by id in a fixed order, binds the included layouts through their
 * own binding classes, and constructs the holder. Unlike the lookups for other fields, main is not
 * searched for at all; it is the root view itself.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class FragmentResultBinding {
  public final ConstraintLayout rootView;
  public final TextView btnResults;
  public final TextView editDate;
  public final LayoutErrorBinding includedError;
  public final LayoutTitleToolbarBinding includedTool;
  public final RelativeLayout llBids;
  public final LinearLayout llDate;
  public final LinearLayout llHeader;
  public final LinearLayout llTop;
  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  public final ConstraintLayout main;
  public final RecyclerView rvResults;
  public final LayoutSnackErrorBinding snackError;

  public FragmentResultBinding(ConstraintLayout rootView, TextView btnResults, TextView editDate,
      LayoutErrorBinding includedError, LayoutTitleToolbarBinding includedTool,
      RelativeLayout llBids, LinearLayout llDate, LinearLayout llHeader, LinearLayout llTop,
      ConstraintLayout main, RecyclerView rvResults, LayoutSnackErrorBinding snackError) {
    this.rootView = rootView;
    this.btnResults = btnResults;
    this.editDate = editDate;
    this.includedError = includedError;
    this.includedTool = includedTool;
    this.llBids = llBids;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.llTop = llTop;
    this.main = main;
    this.rvResults = rvResults;
    this.snackError = snackError;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root; adding it to parent happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btnResults;
      TextView btnResults = ViewBindings.findChildViewById(rootView, id);
      if (btnResults == null) {
        break missingId;
      }

      id = R.id.editDate;
      TextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      // The included root is located first; LayoutErrorBinding.bind then resolves that layout's
      // inner views and may throw for them.
      LayoutErrorBinding includedErrorBinding = LayoutErrorBinding.bind(includedError);

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding includedToolBinding = LayoutTitleToolbarBinding.bind(includedTool);

      id = R.id.llBids;
      RelativeLayout llBids = ViewBindings.findChildViewById(rootView, id);
      if (llBids == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This cast runs in the middle of the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException before rvResults and snackError are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding snackErrorBinding = LayoutSnackErrorBinding.bind(snackError);

      // The root is cast a second time here; both rootView and main receive the same reference.
      return new FragmentResultBinding((ConstraintLayout) rootView, btnResults, editDate,
          includedErrorBinding, includedToolBinding, llBids, llDate, llHeader, llTop, main,
          rvResults, snackErrorBinding);
    }
    // Only the first missing view in lookup order is reported, by resource name such as
    // com.apps.baazigarapp:id/rvResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
