/*
 * Holds final references to the view_jodi layout: a LinearLayout root, an EditText and a text
 * view. inflate builds the view and passes it to bind. bind looks up editNumber and then
 * txtNumber, and throws a NullPointerException naming the first missing id.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewJodiBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView txtNumber;

  /**
   * Stores the references unchecked; only bind verifies that each view exists.
   */
  public ViewJodiBinding(@NonNull LinearLayout rootView, @NonNull EditText editNumber,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new view. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJodiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown after both
      // children were found.
      return new ViewJodiBinding((LinearLayout) rootView, editNumber, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
