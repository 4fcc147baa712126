/*
 * Binds the fragment_passbook layout: a list plus included error, toolbar and snack-error layouts,
 * each included one wrapped in its own binding class. inflate creates the tree and calls bind,
 * which resolves the four children in order and throws naming the first missing one.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class FragmentPassbookBinding {
  public final ConstraintLayout rootView;
  public final LayoutErrorBinding includedError;
  public final LayoutTitleToolbarBinding includedTool;
  public final RecyclerView rvPassbook;
  public final LayoutSnackErrorBinding snackError;

  public FragmentPassbookBinding(ConstraintLayout rootView, LayoutErrorBinding includedError,
      LayoutTitleToolbarBinding includedTool, RecyclerView rvPassbook,
      LayoutSnackErrorBinding snackError) {
    this.rootView = rootView;
    this.includedError = includedError;
    this.includedTool = includedTool;
    this.rvPassbook = rvPassbook;
    this.snackError = snackError;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPassbookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; it is attached to parent only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassbookBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out of this block with id still set
    // to the missing view.
    missingId: {
      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      LayoutErrorBinding includedErrorBinding = LayoutErrorBinding.bind(includedError);

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding includedToolBinding = LayoutTitleToolbarBinding.bind(includedTool);

      id = R.id.rvPassbook;
      RecyclerView rvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding snackErrorBinding = LayoutSnackErrorBinding.bind(snackError);

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPassbookBinding((ConstraintLayout) rootView, includedErrorBinding,
          includedToolBinding, rvPassbook, snackErrorBinding);
    }
    // Reached only after a break; the message carries the resource name, for example
    // com.apps.baazigarapp:id/rvPassbook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
