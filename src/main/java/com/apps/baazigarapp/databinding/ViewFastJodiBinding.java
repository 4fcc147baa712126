/*
 * Holds final references to the view_fast_jodi layout: a LinearLayout root, an AppCompatCheckBox
 * and a text view. inflate inflates the layout, attaches it to the parent only when asked, and
 * hands the root to bind. bind finds both children by id or throws a NullPointerException naming
 * the first missing one.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewFastJodiBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNumber;

  @NonNull
  public final TextView txtNumber;

  public ViewFastJodiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbNumber, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cbNumber = cbNumber;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_fast_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastJodiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cbNumber;
      // The lookup is typed by assignment, so the view with id cbNumber must be an
      // AppCompatCheckBox or a subclass, else a ClassCastException is thrown here.
      AppCompatCheckBox cbNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; both children were found before it runs.
      return new ViewFastJodiBinding((LinearLayout) rootView, cbNumber, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
