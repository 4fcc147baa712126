/*
 * Gathers the tab views of activity_home into final fields that bind fills once: five ImageViews
 * and five LinearLayouts. inflate creates the tree from the layout and passes it to bind, and bind
 * can also be called on a tree the caller inflated itself. Lookups run in a fixed order. The first
 * id that cannot be found ends the search with a NullPointerException naming that id, so bind
 * never returns a binding with a null field.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * Typed handles to the bottom tabs of activity_home. The page frame main_frame is reached by id,
 * not through this class.
 */
public final class ActivityHomeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPassbook;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPassbook;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Public so a binding can be assembled from existing views; it stores the ten references as
   * given and checks none of them.
   */
  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistory,
      @NonNull ImageView ivMain, @NonNull ImageView ivPassbook, @NonNull ImageView ivResult,
      @NonNull ImageView ivShare, @NonNull LinearLayout llHistory, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llPassbook, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivMain = ivMain;
    this.ivPassbook = ivPassbook;
    this.ivResult = ivResult;
    this.ivShare = ivShare;
    this.llHistory = llHistory;
    this.llMain = llMain;
    this.llPassbook = llPassbook;
    this.llResult = llResult;
    this.llShare = llShare;
  }

  /**
   * The root of the inflated layout, the view to place on screen; when the binding comes from
   * bind, every other field is a view found beneath it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind expects; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivPassbook;
      ImageView ivPassbook = ViewBindings.findChildViewById(rootView, id);
      if (ivPassbook == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPassbook;
      LinearLayout llPassbook = ViewBindings.findChildViewById(rootView, id);
      if (llPassbook == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view whose class is not
      // LinearLayout, such as a view other than this layout's root.
      return new ActivityHomeBinding((LinearLayout) rootView, ivHistory, ivMain, ivPassbook,
          ivResult, ivShare, llHistory, llMain, llPassbook, llResult, llShare);
    }
    // If only llShare were missing, all nine earlier lookups pass, id ends as R.id.llShare and the
    // message ends with com.apps.baazigarapp:id/llShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
