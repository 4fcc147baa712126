/*
 * Holds typed references to the views of the view_passbook layout: an image, a top LinearLayout
 * and four TextViews for amount, balance, date and message. inflate builds the view tree and
 * passes its root to bind. bind finds each child by id and calls the constructor only when all six
 * exist, so the binding is never partly filled. Every field is final and set once, so an instance
 * stays tied to the one tree it was bound to.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

/**
 * The public constructor does no checks of its own; bind is the path that guarantees no field is
 * null.
 */
public final class ViewPassbookBinding {

    /**
     * The same object that getRoot returns; it is typed ConstraintLayout because bind casts the
     * layout root to that type.
     */
    public final ConstraintLayout rootView;
    public ViewPassbookBinding(ConstraintLayout rootView, ImageView ivImage,
            LinearLayout llTop, TextView txtAmount, TextView txtBal, TextView txtDate, TextView txtMessage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llTop = llTop;
        this.txtAmount = txtAmount;
        this.txtBal = txtBal;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
    }
    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
     * view itself when attachToParent is true. With a null parent and attachToParent true, addView
     * throws a NullPointerException.
     */
    public static ViewPassbookBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_passbook, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    public final ImageView ivImage;

    public final LinearLayout llTop;

    public final TextView txtAmount;

    public final TextView txtBal;

    public final TextView txtDate;

    public final TextView txtMessage;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each id up among the descendants of rootView in a fixed order: ivImage, llTop,
     * txtAmount, txtBal, txtDate, txtMessage. It throws at the first one not found. For example,
     * if txtBal and txtDate were both absent, the message would name txtBal.
     */
    public static ViewPassbookBinding bind (View rootView) {
        final int  id;
        int id1;
        int id2;
        int id3;
        int id4;
        id1 = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id1);
        if (ivImage == null) {
            id = R.id.ivImage;
            String missingId1;
            // getResourceName turns the int id into a readable package:id/name form, and it is
            // called only on this failure path.
            missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: "+missingId1));
        }else {
            id2 = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id2);
            if (llTop == null) {
                id = R.id.llTop;
                String missingId2;
                missingId2 = rootView.getResources().getResourceName(id);
                throw new NullPointerException(("Missing required view with ID: "+missingId2));
            }else {
                id3 = R.id.txtAmount;
                TextView txtAmount = ViewBindings.findChildViewById(rootView, id3);
                if (txtAmount == null) {
                    id = R.id.txtAmount;
                    String missingId3;
                    missingId3 = rootView.getResources().getResourceName(id);
                    throw new NullPointerException(("Missing required view with ID: "+missingId3));
                }else {
                    id4 = R.id.txtBal;
                    TextView txtBal = ViewBindings.findChildViewById(rootView, id4);
                    if (txtBal == null) {
                        id = R.id.txtBal;
                        String missingId4;
                        missingId4 = rootView.getResources().getResourceName(id);
                        throw new NullPointerException(("Missing required view with ID: "+missingId4));
                    }else {
                        id2 = R.id.txtDate;
                        TextView txtDate = ViewBindings.findChildViewById(rootView, id2);
                        if (txtDate == null) {
                            id = R.id.txtDate;
                            String missingId5;
                            missingId5 = rootView.getResources().getResourceName(id);
                            throw new NullPointerException(("Missing required view with ID: "+missingId5));
                        }else {
                            id3 = R.id.txtMessage;
                            TextView txtMessage = ViewBindings.findChildViewById(rootView, id3);
                            if (txtMessage == null) {
                                id = R.id.txtMessage;
                                String missingId6;
                                missingId6 = rootView.getResources().getResourceName(id);
                                throw new NullPointerException(("Missing required view with ID: "+missingId6));
                            }else {
                                // All six children exist here, but the cast still throws
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                return new ViewPassbookBinding((ConstraintLayout) rootView, ivImage, llTop, txtAmount, txtBal, txtDate, txtMessage);
                            }
                        }
                    }
                }
            }
        }
    }

}
