/*
 * Binds the bank-details layout to typed view references. inflate builds the tree from
 * activity_bank and passes it to bind, which finds each required child by id. It wraps the toolbar
 * and snack-error includes in their own binding objects and stores everything in final fields.
 * Callers usually pass getRoot() to the activity and then read the fields, which never change
 * after construction.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityBankBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText editAcNumber;

  @NonNull
  public final EditText editIfsc;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LayoutToolbarBinding includedTool;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  /**
   * Stores the references exactly as given, with no checks; only bind confirms that each view
   * exists before calling this.
   */
  public ActivityBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUpdate,
      @NonNull EditText editAcNumber, @NonNull EditText editIfsc, @NonNull EditText editName,
      @NonNull LayoutToolbarBinding includedTool, @NonNull LayoutSnackErrorBinding snackError) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.editAcNumber = editAcNumber;
    this.editIfsc = editIfsc;
    this.editName = editName;
    this.includedTool = includedTool;
    this.snackError = snackError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent supplies layout params only and addView
    // below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first missing view decides the message: if editIfsc and
    // editName are both absent, id still holds R.id.editIfsc at the break, so only that name is
    // reported.
    missingId: {
      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.editAcNumber;
      EditText editAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAcNumber == null) {
        break missingId;
      }

      id = R.id.editIfsc;
      EditText editIfsc = ViewBindings.findChildViewById(rootView, id);
      if (editIfsc == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the include and can throw for the include's
      // children before snackError is checked.
      LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBankBinding((ConstraintLayout) rootView, btnUpdate, editAcNumber, editIfsc,
          editName, binding_includedTool, binding_snackError);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
