/*
 * Collects the views of activity_login into final fields: three EditTexts, two TextViews, two
 * LinearLayouts and an included snackbar. bind looks them up in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Otherwise it wraps the
 * snackbar include in LayoutSnackErrorBinding and builds the binding. inflate only inflates the
 * layout and feeds the result to bind, so both ways in run the same checks.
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

/**
 * Typed handles to the views of activity_login: name, number, the referral row and the login
 * button.
 */
public final class ActivityLoginBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnShowReferral;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final LinearLayout llShowReferral;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  /**
   * Public so callers can assemble a binding from their own views; the constructor keeps whatever
   * it is given without validation.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnShowReferral, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull EditText editNumber, @NonNull LinearLayout llReferral,
      @NonNull LinearLayout llShowReferral, @NonNull LayoutSnackErrorBinding snackError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnShowReferral = btnShowReferral;
    this.editCode = editCode;
    this.editName = editName;
    this.editNumber = editNumber;
    this.llReferral = llReferral;
    this.llShowReferral = llShowReferral;
    this.snackError = snackError;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of the parent, and that root
    // is what bind searches.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent may not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnShowReferral;
      TextView btnShowReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReferral == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llShowReferral;
      LinearLayout llShowReferral = ViewBindings.findChildViewById(rootView, id);
      if (llShowReferral == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      // The snackError field holds this wrapper, not the raw include view, so the snackbar's own
      // views are reached through it.
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      // The cast fails with ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnShowReferral, editCode,
          editName, editNumber, llReferral, llShowReferral, binding_snackError);
    }
    // With only editCode absent, the search stops at the third id and the message names
    // com.apps.baazigarapp:id/editCode; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
