/*
 * Binds the view_quick_jodi layout, a LinearLayout root holding two EditText fields for a number
 * and its points. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * both fields by id and builds the binding, or throws a NullPointerException naming the first
 * field that is absent.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ViewQuickJodiBinding {

    public final LinearLayout rootView;
    public ViewQuickJodiBinding(LinearLayout rootView, EditText editNumber,
            EditText editPoints) {
        this.rootView = rootView;
        this.editNumber = editNumber;
        this.editPoints = editPoints;
    }
    /**
     * Shortcut with no parent: the view is inflated without parent layout parameters and is never
     * attached.
     */
    public static ViewQuickJodiBinding inflate (LayoutInflater inflater) {
        {
            return inflate(inflater, null, false);
        }
    }

    /**
     * With attachToParent true and a null parent, addView throws a NullPointerException.
     */
    public static ViewQuickJodiBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_quick_jodi, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    public final EditText editNumber;

    public final EditText editPoints;

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks editNumber before editPoints, so when both are missing the message names editNumber.
     * The root must be a LinearLayout for the final cast to succeed.
     */
    public static ViewQuickJodiBinding bind (View rootView) {
        final int  id;
        int id1;
        int id2;
        id1 = R.id.editNumber;
        EditText editNumber = ViewBindings.findChildViewById(rootView, id1);
        if (editNumber == null) {
            id = R.id.editNumber;
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: "+missingId1));
        }else {
            id2 = R.id.editPoints;
            EditText editPoints = ViewBindings.findChildViewById(rootView, id2);
            if (editPoints == null) {
                id = R.id.editPoints;
                String missingId2;
                missingId2 = rootView.getResources().getResourceName(id);
                throw new NullPointerException(("Missing required view with ID: "+missingId2));
            }else {
                return new ViewQuickJodiBinding((LinearLayout) rootView, editNumber, editPoints);
            }
        }
    }

}
