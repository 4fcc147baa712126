/*
 * Binds the deposit screen layout to typed references: an amount field, a deposit button, a status
 * text, a transactions list, and three included sub-layouts for the error panel, the toolbar and
 * the snack error. inflate builds the tree from activity_deposit and bind resolves each child by
 * id. Each include is wrapped in its own binding class, whose bind checks that include's children
 * in turn. All references are final after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityDepositBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeposit;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final LayoutErrorBinding includedError;

  @NonNull
  public final LayoutToolbarBinding includedTool;

  /**
   * Same object as rootView, reached by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  @NonNull
  public final TextView txtStatus;

  /**
   * Assigns without validation; bind is the path that proves each reference exists first.
   */
  public ActivityDepositBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDeposit,
      @NonNull EditText editNumber, @NonNull LayoutErrorBinding includedError,
      @NonNull LayoutToolbarBinding includedTool, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvTransactions, @NonNull LayoutSnackErrorBinding snackError,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.editNumber = editNumber;
    this.includedError = includedError;
    this.includedTool = includedTool;
    this.main = main;
    this.rvTransactions = rvTransactions;
    this.snackError = snackError;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order and the first missing one is reported: if editNumber and
    // txtStatus are both absent, id is R.id.editNumber at the break.
    missingId: {
      id = R.id.btnDeposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      // The nested bind may itself throw for a missing child inside the error include, before
      // includedTool is even looked up.
      LayoutErrorBinding binding_includedError = LayoutErrorBinding.bind(includedError);

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

      // The root is cast rather than looked up because findChildViewById does not match the root
      // itself; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ActivityDepositBinding((ConstraintLayout) rootView, btnDeposit, editNumber,
          binding_includedError, binding_includedTool, main, rvTransactions, binding_snackError,
          txtStatus);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
