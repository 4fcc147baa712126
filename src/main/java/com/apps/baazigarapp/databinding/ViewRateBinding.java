/*
 * Binds the view_rate layout: a LinearLayout root with a name label, a rate label and two plain
 * View lines. inflate creates the tree, and bind resolves the four children by id in the order
 * txtName, txtRate, viewLine1, viewLine2. bind throws a NullPointerException naming the first one
 * that is absent. The fields are final, so each instance stays tied to the tree it was bound to.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewRateBinding {

    public final LinearLayout rootView;
    public ViewRateBinding(LinearLayout rootView, TextView txtName, TextView txtRate,
            View viewLine1, View viewLine2) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtRate = txtRate;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
    /**
     * Inflates against parent for layout parameters only, then attaches by hand when asked.
     * Attaching with a null parent fails at addView.
     */
    public static ViewRateBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_rate, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    public final TextView txtName;

    public final TextView txtRate;

    /**
     * Typed as View rather than a subclass, so a widget of any type with this id satisfies bind.
     */
    public final View viewLine1;

    public final View viewLine2;

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup must succeed before the next one runs. Because of the nested else branches, the
     * constructor is reached only when all four views exist.
     */
    public static ViewRateBinding bind (View rootView) {
        final int  id;
        int id1;
        int id2;
        int id3;
        int id4;
        id1 = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id1);
        if (txtName == null) {
            id = R.id.txtName;
            String missingId1;
            // getResourceName turns the int id into a name of the form package:id/txtName, which
            // makes the error readable.
            missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: "+missingId1));
        }else {
            id2 = R.id.txtRate;
            TextView txtRate = ViewBindings.findChildViewById(rootView, id2);
            if (txtRate == null) {
                id = R.id.txtRate;
                String missingId2;
                missingId2 = rootView.getResources().getResourceName(id);
                throw new NullPointerException(("Missing required view with ID: "+missingId2));
            }else {
                id3 = R.id.viewLine1;
                View viewLine1 = ViewBindings.findChildViewById(rootView, id3);
                if (viewLine1 == null) {
                    id = R.id.viewLine1;
                    String missingId3;
                    missingId3 = rootView.getResources().getResourceName(id);
                    throw new NullPointerException(("Missing required view with ID: "+missingId3));
                }else {
                    id4 = R.id.viewLine2;
                    View viewLine2 = ViewBindings.findChildViewById(rootView, id4);
                    if (viewLine2 == null) {
                        id = R.id.viewLine2;
                        String missingId4;
                        missingId4 = rootView.getResources().getResourceName(id);
                        throw new NullPointerException(("Missing required view with ID: "+missingId4));
                    }else {
                        // The root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        return new ViewRateBinding((LinearLayout) rootView, txtName, txtRate, viewLine1, viewLine2);
                    }
                }
            }
        }
    }

}
