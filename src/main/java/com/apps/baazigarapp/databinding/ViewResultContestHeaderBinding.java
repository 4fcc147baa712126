/*
 * Binds view_result_contest_header, a layout made of a single TextView that is both the root and
 * txtName. The one-argument inflate passes no parent, and bind needs no id lookup: it only checks
 * the root and casts it.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.baazigarapp.R;

public final class ViewResultContestHeaderBinding {

    public final TextView rootView;
    public ViewResultContestHeaderBinding(TextView rootView, TextView txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }
    public static ViewResultContestHeaderBinding inflate (LayoutInflater inflater) {
        {
            return inflate(inflater, null, false);
        }
    }

    public static ViewResultContestHeaderBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_result_contest_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    /**
     * Refers to the same TextView as rootView and getRoot.
     */
    public final TextView txtName;

    public TextView getRoot() {
        return rootView;
    }

    /**
     * A null root is rejected with a NullPointerException whose message is rootView. A non-null
     * root that is not a TextView throws ClassCastException at the cast.
     */
    public static ViewResultContestHeaderBinding bind (View rootView) {
        TextView txtName;
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            txtName = (TextView) rootView;
        return new ViewResultContestHeaderBinding((TextView) rootView, txtName);
    }

}
