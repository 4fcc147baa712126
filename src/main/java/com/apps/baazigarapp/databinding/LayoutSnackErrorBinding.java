/*
 * Wraps an included layout with a ConstraintLayout root and one text view, txtError, found by id
 * in bind. With no inflate or getRoot, it is built from a root view already in the hierarchy, as
 * FragmentShareBinding does for snackError.
 */
package com.apps.baazigarapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class LayoutSnackErrorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtError;

  public LayoutSnackErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.txtError = txtError;
  }

  @NonNull
  public static LayoutSnackErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
      // txtError was found.
      return new LayoutSnackErrorBinding((ConstraintLayout) rootView, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
