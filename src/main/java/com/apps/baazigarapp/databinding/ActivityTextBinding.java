/*
 * Holds typed references to the activity_text layout: the root, an included toolbar through its
 * own binding, and one TextView. inflate builds the tree detached, optionally adds it to a parent,
 * and passes the root to bind. bind returns the instance, or throws naming the first of its two
 * ids that it cannot find.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityTextBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding includedTool;

    @NonNull
    public final TextView txtInfo;

    public ActivityTextBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding includedTool,
            @NonNull TextView txtInfo) {
        // Stored as given; bind is the path that checks them.
        this.rootView = rootView;
        this.includedTool = includedTool;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the layout root.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the missing resource, so the single throw
        // below can name it.
        missingId: {
            id = R.id.includedTool;
            View includedTool = ViewBindings.findChildViewById(rootView, id);
            if (includedTool == null) {
                break missingId;
            }
            // Throws on its own if the included toolbar layout lacks one of its children, before
            // txtInfo is looked up.
            LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

            id = R.id.txtInfo;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityTextBinding((ConstraintLayout) rootView, binding_includedTool, txtInfo);
        }
        // Example: with includedTool present but txtInfo absent, id is R.id.txtInfo here, and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
