/*
 * Wraps an error layout that is already inflated in final typed fields: a ConstraintLayout root, a
 * LottieAnimationView, a LinearLayout and a ProgressBar. There is no inflate or getRoot, so
 * callers such as FragmentShareBinding pass in a root view that already exists. bind checks
 * LvError, llError and progressBar in that order.
 */
package com.apps.baazigarapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.baazigarapp.R;

public final class LayoutErrorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView LvError;

  @NonNull
  public final ConstraintLayout cvError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView LvError, @NonNull ConstraintLayout cvError,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.LvError = LvError;
    this.cvError = cvError;
    this.llError = llError;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.LvError;
      LottieAnimationView LvError = ViewBindings.findChildViewById(rootView, id);
      if (LvError == null) {
        break missingId;
      }

      // cvError is not looked up, because it is the root itself. When the binding is built by
      // bind, cvError and rootView refer to the same object, and a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout cvError = (ConstraintLayout) rootView;

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, LvError, cvError, llError,
          progressBar);
    }
    // If LvError is the missing view, id still equals R.id.LvError at this point, so the message
    // names it even though llError and progressBar were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
