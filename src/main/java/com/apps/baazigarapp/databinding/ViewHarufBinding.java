/*
 * Holds final references to the view_haruf layout: a LinearLayout root, two EditTexts and two text
 * views. Both inflate overloads end in bind. bind looks up editANumber, editBNumber, txtANumber
 * and txtBNumber in that order and throws a NullPointerException naming the first missing id.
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

public final class ViewHarufBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editANumber;

  @NonNull
  public final EditText editBNumber;

  @NonNull
  public final TextView txtANumber;

  @NonNull
  public final TextView txtBNumber;

  public ViewHarufBinding(@NonNull LinearLayout rootView, @NonNull EditText editANumber,
      @NonNull EditText editBNumber, @NonNull TextView txtANumber, @NonNull TextView txtBNumber) {
    this.rootView = rootView;
    this.editANumber = editANumber;
    this.editBNumber = editBNumber;
    this.txtANumber = txtANumber;
    this.txtBNumber = txtBNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHarufBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached view. With a null parent no layout params come from a parent, and
    // attachToParent false means addView is never called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHarufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new view rather than the parent, and
    // attaching is then left to addView. When this method is reached from the one-argument
    // overload, parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.view_haruf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHarufBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The EditTexts are checked before the text views. If editBNumber and txtANumber are both
      // missing, the message names editBNumber.
      id = R.id.editANumber;
      EditText editANumber = ViewBindings.findChildViewById(rootView, id);
      if (editANumber == null) {
        break missingId;
      }

      id = R.id.editBNumber;
      EditText editBNumber = ViewBindings.findChildViewById(rootView, id);
      if (editBNumber == null) {
        break missingId;
      }

      id = R.id.txtANumber;
      TextView txtANumber = ViewBindings.findChildViewById(rootView, id);
      if (txtANumber == null) {
        break missingId;
      }

      id = R.id.txtBNumber;
      TextView txtBNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws a ClassCastException
      // after all four lookups succeed.
      return new ViewHarufBinding((LinearLayout) rootView, editANumber, editBNumber, txtANumber,
          txtBNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
