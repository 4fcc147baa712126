/*
 * Gives typed, final access to the view_contest layout: a ConstraintLayout root, one LinearLayout
 * and seven text views. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and delegates to bind. bind looks up all eight children in a fixed order and
 * builds the binding only after every one is found, so a partly bound instance is never returned.
 * getRoot hands back the ConstraintLayout.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewContestBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ivShortCode;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShortCode;

  @NonNull
  public final TextView txtStartTime;

  public ViewContestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivShortCode,
      @NonNull LinearLayout llTop, @NonNull TextView tvClose, @NonNull TextView tvPlay,
      @NonNull TextView txtEndTime, @NonNull TextView txtName, @NonNull TextView txtShortCode,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.ivShortCode = ivShortCode;
    this.llTop = llTop;
    this.tvClose = tvClose;
    this.tvPlay = tvPlay;
    this.txtEndTime = txtEndTime;
    this.txtName = txtName;
    this.txtShortCode = txtShortCode;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The actual attach happens in the next
    // step, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The eight lookups run in field order. If txtEndTime were the only missing view, the four
    // views found before it are dropped and the message names txtEndTime.
    missingId: {
      id = R.id.ivShortCode;
      TextView ivShortCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShortCode == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtShortCode;
      TextView txtShortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCode == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws a
      // ClassCastException after every lookup has succeeded.
      return new ViewContestBinding((ConstraintLayout) rootView, ivShortCode, llTop, tvClose, tvPlay,
          txtEndTime, txtName, txtShortCode, txtStartTime);
    }
    // Turns the failing int id into its package:type/name form, so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
