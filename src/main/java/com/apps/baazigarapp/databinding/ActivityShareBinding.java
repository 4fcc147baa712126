/*
 * Holds typed references to the views of the activity_share layout. inflate builds the tree
 * without attaching it and may add it to a parent afterwards. bind resolves five child lookups in
 * order and returns the instance, or throws NullPointerException naming the first id it cannot
 * find. includedTool wraps an included toolbar layout through its own binding. main is the root
 * cast again, not a separate view.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityShareBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout btnInvite;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final LayoutToolbarBinding includedTool;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView txtCopy;

    @NonNull
    public final TextView txtReferral;

    public ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnInvite,
            @NonNull TextView btnLogin, @NonNull LayoutToolbarBinding includedTool,
            @NonNull ConstraintLayout main, @NonNull TextView txtCopy, @NonNull TextView txtReferral) {
        this.rootView = rootView;
        this.btnInvite = btnInvite;
        this.btnLogin = btnLogin;
        this.includedTool = includedTool;
        this.main = main;
        this.txtCopy = txtCopy;
        this.txtReferral = txtReferral;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent. Attaching is
        // done manually below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnInvite, btnLogin, includedTool, txtCopy, txtReferral. The
        // first null breaks out with id still set to that resource.
        missingId: {
            id = R.id.btnInvite;
            RelativeLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.includedTool;
            View includedTool = ViewBindings.findChildViewById(rootView, id);
            if (includedTool == null) {
                break missingId;
            }
            // If the toolbar layout lacks one of its own views, this call throws before txtCopy is
            // checked.
            LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

            // Comes from the root, so no lookup can fail here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.txtCopy;
            TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtCopy == null) {
                break missingId;
            }

            id = R.id.txtReferral;
            TextView txtReferral = ViewBindings.findChildViewById(rootView, id);
            if (txtReferral == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ActivityShareBinding((ConstraintLayout) rootView, btnInvite, btnLogin, binding_includedTool,
                    main, txtCopy, txtReferral);
        }
        // Example: with txtCopy absent, id equals R.id.txtCopy at the break, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
