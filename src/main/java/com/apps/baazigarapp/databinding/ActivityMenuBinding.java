/*
 * Binds the views of activity_menu, a toolbar include and seven LinearLayout rows, into final
 * fields. bind resolves the include first and wraps it in a LayoutToolbarBinding, then finds each
 * row in turn. Any missing id stops it with a NullPointerException naming that id. inflate is a
 * thin front that inflates the layout and calls bind, so a binding returned by either has every
 * field set.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed handles to the views of activity_menu: the toolbar include and one row per menu entry.
 */
public final class ActivityMenuBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding includedTool;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * Public so a binding can be made from views already on hand; the arguments are stored
   * unchecked, so null safety holds only for bindings from bind.
   */
  public ActivityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding includedTool, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llLogout, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llTerms) {
    this.rootView = rootView;
    this.includedTool = includedTool;
    this.llBankDetails = llBankDetails;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llPolicy = llPolicy;
    this.llProfile = llProfile;
    this.llRate = llRate;
    this.llTerms = llTerms;
  }

  /**
   * The inflated layout's root, which is the view to place on screen.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because LayoutInflater would otherwise return the parent, while bind
    // must get this layout's root.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includedTool;
      View includedTool = ViewBindings.findChildViewById(rootView, id);
      if (includedTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMenuBinding((LinearLayout) rootView, binding_includedTool, llBankDetails,
          llHelp, llLogout, llPolicy, llProfile, llRate, llTerms);
    }
    // If only llTerms is missing, the seven earlier lookups succeed and the message ends in
    // com.apps.baazigarapp:id/llTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
