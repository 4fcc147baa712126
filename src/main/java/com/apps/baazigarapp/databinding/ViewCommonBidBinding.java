/*
 * Holds final references to the views of view_common_bid: a LinearLayout root and four text views.
 * inflate builds the layout and passes its root to bind, which looks up txtAnder, txtBahar,
 * txtJodi and txtNumber in that order. A missing view throws a NullPointerException naming the
 * first missing id, and getRoot returns the root.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewCommonBidBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAnder;

  @NonNull
  public final TextView txtBahar;

  @NonNull
  public final TextView txtJodi;

  @NonNull
  public final TextView txtNumber;

  public ViewCommonBidBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAnder,
      @NonNull TextView txtBahar, @NonNull TextView txtJodi, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.txtAnder = txtAnder;
    this.txtBahar = txtBahar;
    this.txtJodi = txtJodi;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent, and the parent still supplies layout params. Attaching is then done by addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_common_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonBidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported. With both txtAnder and txtNumber
      // missing, the message names txtAnder.
      id = R.id.txtAnder;
      TextView txtAnder = ViewBindings.findChildViewById(rootView, id);
      if (txtAnder == null) {
        break missingId;
      }

      id = R.id.txtBahar;
      TextView txtBahar = ViewBindings.findChildViewById(rootView, id);
      if (txtBahar == null) {
        break missingId;
      }

      id = R.id.txtJodi;
      TextView txtJodi = ViewBindings.findChildViewById(rootView, id);
      if (txtJodi == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException follows after all
      // four text views were found.
      return new ViewCommonBidBinding((LinearLayout) rootView, txtAnder, txtBahar, txtJodi,
          txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
