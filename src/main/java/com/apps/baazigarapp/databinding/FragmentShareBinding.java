/*
 * Holds final, typed references to the views of the fragment_share layout so callers avoid
 * repeated id lookups. inflate creates the layout and hands its root to bind. bind finds each
 * required child by id and wraps the three included sub-layouts in their own binding classes
 * before building the instance. Any missing view aborts with a NullPointerException naming its id.
 * getRoot returns the ConstraintLayout that every other field sits under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class FragmentShareBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editPoints;

  /**
   * Built by LayoutErrorBinding.bind on the view found at includedError, so that layout's own
   * children are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutErrorBinding includedError;

  @NonNull
  public final LayoutTitleToolbarBinding includedTool;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final LayoutSnackErrorBinding snackError;

  /**
   * Stores the references as given without checking them; bind is the path that proves each one is
   * non-null.
   */
  public FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull EditText editNumber, @NonNull EditText editPoints,
      @NonNull LayoutErrorBinding includedError, @NonNull LayoutTitleToolbarBinding includedTool,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvPoints,
      @NonNull LayoutSnackErrorBinding snackError) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.editNumber = editNumber;
    this.editPoints = editPoints;
    this.includedError = includedError;
    this.includedTool = includedTool;
    this.llMain = llMain;
    this.rvPoints = rvPoints;
    this.snackError = snackError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // with addView below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block works as a forward jump: each failed lookup breaks out with id still
    // holding the id that failed. For example, if editNumber is absent, the checks never reach
    // editPoints and the message names editNumber.
    missingId: {
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.editPoints;
      EditText editPoints = ViewBindings.findChildViewById(rootView, id);
      if (editPoints == null) {
        break missingId;
      }

      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      // Binding the include here means a child missing inside it makes LayoutErrorBinding.bind
      // throw with that child's id, not with an id of this layout.
      LayoutErrorBinding binding_includedError = LayoutErrorBinding.bind(includedError);

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding binding_includedTool = LayoutTitleToolbarBinding.bind(includedTool);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentShareBinding((ConstraintLayout) rootView, btnShare, editNumber, editPoints,
          binding_includedError, binding_includedTool, llMain, rvPoints, binding_snackError);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
