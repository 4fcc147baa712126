/*
 * Binds the view_result layout, whose LinearLayout root serves both as rootView and as llMain,
 * plus one TextView for the date. inflate builds the tree, and bind looks up only txtDate by id,
 * since llMain needs no lookup.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewResultBinding {

    public final LinearLayout rootView;
    public ViewResultBinding(LinearLayout rootView, LinearLayout llMain,
            TextView txtDate) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.txtDate = txtDate;
    }
    public static ViewResultBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_result, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    /**
     * The same object as rootView; bind casts the root itself rather than searching for a child.
     */
    public final LinearLayout llMain;

    public final TextView txtDate;

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a LinearLayout fails at the first cast, before any lookup. A missing
     * txtDate throws a NullPointerException carrying its resource name.
     */
    public static ViewResultBinding bind (View rootView) {
        final int  id;
        String missingId;
        LinearLayout llMain = (LinearLayout) rootView;
        int id1;
        id1 = R.id.txtDate;
        TextView txtDate = ViewBindings.findChildViewById(rootView, id1);
        if (txtDate == null) {
            id = R.id.txtDate;
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: "+missingId));
        }
        return new ViewResultBinding((LinearLayout) rootView, llMain, txtDate);
    }

}
