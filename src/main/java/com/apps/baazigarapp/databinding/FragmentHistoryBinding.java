/*
 * Gives typed access to the views of the fragment_history layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, wraps the three included
 * sub-layouts (error, toolbar, snack error) in their own binding classes, and hands everything to
 * the constructor. The object only holds final references, so it is useful only while the tree it
 * was built from is in use. A missing id or a root that is not a ConstraintLayout fails inside
 * bind, not later when a field is read.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class FragmentHistoryBinding {
  public final ConstraintLayout rootView;
  public final TextView btnDelete;
  public final TextView btnSubmit;
  /**
   * These three fields hold nested binding objects rather than plain views; the views inside each
   * included layout are reached through that binding's own fields.
   */
  public final LayoutErrorBinding includedError;
  public final LayoutTitleToolbarBinding includedTool;
  public final RelativeLayout llBids;
  public final LinearLayout llHeader;
  public final LinearLayout llTop;
  public final RecyclerView rvBids;
  public final NestedScrollView scrollView;
  public final LayoutSnackErrorBinding snackError;
  public final Spinner spinnerDay;
  public final Spinner spinnerGame;
  public final TextView txtDay;
  public final TextView txtGame;

  /**
   * Stores the references exactly as given and checks none of them; only the path through bind
   * ensures every argument is non-null.
   */
  public FragmentHistoryBinding(ConstraintLayout rootView, TextView btnDelete, TextView btnSubmit,
      LayoutErrorBinding includedError, LayoutTitleToolbarBinding includedTool,
      RelativeLayout llBids, LinearLayout llHeader, LinearLayout llTop, RecyclerView rvBids,
      NestedScrollView scrollView, LayoutSnackErrorBinding snackError, Spinner spinnerDay,
      Spinner spinnerGame, TextView txtDay, TextView txtGame) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.includedError = includedError;
    this.includedTool = includedTool;
    this.llBids = llBids;
    this.llHeader = llHeader;
    this.llTop = llTop;
    this.rvBids = rvBids;
    this.scrollView = scrollView;
    this.snackError = snackError;
    this.spinnerDay = spinnerDay;
    this.spinnerGame = spinnerGame;
    this.txtDay = txtDay;
    this.txtGame = txtGame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent, while
    // a non-null parent still supplies layout params; the root is then added by hand. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup returns null and the labeled block is
    // left, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      // The include is found by its own id and then bound by the child binding, which does its own
      // lookups and can fail on ids inside that layout.
      LayoutErrorBinding includedErrorBinding = LayoutErrorBinding.bind(includedError);

      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding includedToolBinding = LayoutTitleToolbarBinding.bind(includedTool);

      id = R.id.llBids;
      RelativeLayout llBids = ViewBindings.findChildViewById(rootView, id);
      if (llBids == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvBids;
      RecyclerView rvBids = ViewBindings.findChildViewById(rootView, id);
      if (rvBids == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackError;
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding snackErrorBinding = LayoutSnackErrorBinding.bind(snackError);

      id = R.id.spinnerDay;
      Spinner spinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDay == null) {
        break missingId;
      }

      id = R.id.spinnerGame;
      Spinner spinnerGame = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGame == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtGame;
      TextView txtGame = ViewBindings.findChildViewById(rootView, id);
      if (txtGame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnDelete, btnSubmit,
          includedErrorBinding, includedToolBinding, llBids, llHeader, llTop, rvBids, scrollView,
          snackErrorBinding, spinnerDay, spinnerGame, txtDay, txtGame);
    }
    // Reached only through a break. getResourceName turns the int id into text such as
    // com.apps.baazigarapp:id/rvBids. Lookups run in field order, so if several views are missing
    // only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
