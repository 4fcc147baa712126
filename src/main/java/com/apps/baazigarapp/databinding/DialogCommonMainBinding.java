/*
 * Holds typed references to the dialog_common_main layout: a FrameLayout root with cancel and
 * submit TextViews, an image and an error TextView. Either inflate method builds the tree from
 * that layout and passes its root to bind. bind resolves the four children in order and returns
 * the instance, or throws NullPointerException naming the first one missing. Unlike the activity
 * bindings, it has no main field and no nested bindings.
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

public final class DialogCommonMainBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivUlogo;

    @NonNull
    public final TextView txtError;

    /**
     * Stores the arguments as given; bind guarantees they were all found.
     */
    public DialogCommonMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSubmit, @NonNull ImageView ivUlogo, @NonNull TextView txtError) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.ivUlogo = ivUlogo;
        this.txtError = txtError;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent. Attaching is
        // done manually below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btnCancel, btnSubmit, ivUlogo, txtError. The first null breaks out of
        // this labeled block with id still holding that resource.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivUlogo;
            ImageView ivUlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUlogo == null) {
                break missingId;
            }

            id = R.id.txtError;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException even after
            // all four lookups succeed.
            return new DialogCommonMainBinding((FrameLayout) rootView, btnCancel, btnSubmit, ivUlogo, txtError);
        }
        // Example: if only txtError is absent, the first three lookups pass and id equals
        // R.id.txtError, whose full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
