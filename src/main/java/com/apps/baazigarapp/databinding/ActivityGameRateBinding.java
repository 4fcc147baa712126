/*
 * Binds the game-rate layout, an included toolbar above a RecyclerView, to typed references.
 * inflate builds the tree from activity_game_rate and bind resolves both children, wrapping the
 * toolbar in its own binding.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityGameRateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includedTool;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns without checks; bind makes sure both references exist first.
   */
  public ActivityGameRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includedTool, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedTool = includedTool;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent supplies layout params and addView below attaches,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The toolbar is checked before the list, so if both are missing, the error names
    // includedTool.
    missingId: {
      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the include and can throw before the RecyclerView
      // is checked.
      LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityGameRateBinding((ConstraintLayout) rootView, binding_includedTool,
          recyclerView);
    }
    // Converts the id from the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
