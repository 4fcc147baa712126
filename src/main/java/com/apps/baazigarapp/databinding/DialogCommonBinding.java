/*
 * Holds typed references to the dialog_common layout, whose root is a FrameLayout holding a close
 * TextView, an image and a message TextView. inflate builds that tree detached and may add it to a
 * parent, then bind resolves the three children in order. bind returns the instance or throws
 * naming the first missing id. No nested bindings are involved.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class DialogCommonBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView ivUlogo;

    @NonNull
    public final TextView tvMessage;

    /**
     * Stores the references unchecked; bind is the path that confirms each exists.
     */
    public DialogCommonBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
            @NonNull ImageView ivUlogo, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivUlogo = ivUlogo;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must add getRoot() to a window or hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view, so one throw site covers
        // all three lookups.
        missingId: {
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivUlogo;
            ImageView ivUlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUlogo == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a FrameLayout.
            return new DialogCommonBinding((FrameLayout) rootView, btnClose, ivUlogo, tvMessage);
        }
        // Example: with btnClose found but ivUlogo absent, id is R.id.ivUlogo, and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
