/*
 * Binds the views of activity_jodi into typed final fields: a tab strip, a pager, a list, text
 * views, a back icon and an included snackbar. inflate produces the tree, and bind walks nine
 * required ids in the same order as the fields, checking each before moving on. The snackbar
 * include is turned into a nested LayoutSnackErrorBinding as soon as its view is found. A missing
 * view aborts bind with a NullPointerException that names it.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.apps.baazigarapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of activity_jodi. The two pages llPage1 and llPage2 sit inside
 * viewPager and are found there by CommonPagerAdapter, not through this class.
 */
public final class ActivityJodiBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQuickJodi;

  @NonNull
  public final RecyclerView recyclerViewJodi;

  /**
   * Holds the nested binding for the included snackbar layout, not the bare include view, so its
   * inner views are reached through here.
   */
  @NonNull
  public final LayoutSnackErrorBinding snackError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public so a binding can be built from views already obtained; nothing here checks the
   * arguments, so every non-null guarantee comes only from bind.
   */
  public ActivityJodiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivBack, @NonNull LinearLayout llQuickJodi,
      @NonNull RecyclerView recyclerViewJodi, @NonNull LayoutSnackErrorBinding snackError,
      @NonNull TabLayout tabLayout, @NonNull TextView tvContestTitle, @NonNull TextView txtAmount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.llQuickJodi = llQuickJodi;
    this.recyclerViewJodi = recyclerViewJodi;
    this.snackError = snackError;
    this.tabLayout = tabLayout;
    this.tvContestTitle = tvContestTitle;
    this.txtAmount = txtAmount;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater hands back the layout's root rather than the parent;
    // bind must receive that root.
    View root = inflater.inflate(R.layout.activity_jodi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJodiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llQuickJodi;
      LinearLayout llQuickJodi = ViewBindings.findChildViewById(rootView, id);
      if (llQuickJodi == null) {
        break missingId;
      }

      id = R.id.recyclerViewJodi;
      RecyclerView recyclerViewJodi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJodi == null) {
        break missingId;
      }

      id = R.id.snackError;
      // Looked up as a plain View; the typed access to the snackbar's contents comes from the
      // nested binding made from it on the next step.
      View snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }
      LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContestTitle;
      TextView tvContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTitle == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind gets
      // some view other than this layout's root.
      return new ActivityJodiBinding((LinearLayout) rootView, btnSubmit, ivBack, llQuickJodi,
          recyclerViewJodi, binding_snackError, tabLayout, tvContestTitle, txtAmount, viewPager);
    }
    // If the layout lacked viewPager, the eight earlier checks pass and the message reads Missing
    // required view with ID: com.apps.baazigarapp:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
