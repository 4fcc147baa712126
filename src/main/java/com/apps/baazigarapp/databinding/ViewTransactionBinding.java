/*
 * Binds the view_transaction layout, a ConstraintLayout holding an image, a top LinearLayout and
 * four TextViews for amount, message, status and time. inflate builds the view tree, optionally
 * attaches it, and then returns bind's result, so every binding it returns has passed the same id
 * checks. bind resolves the six children in a fixed order and constructs the binding only when all
 * of them exist. The first missing child throws a NullPointerException naming its resource.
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

public final class ViewTransactionBinding {

    /**
     * The same object that getRoot returns; bind casts the layout root to ConstraintLayout before
     * storing it.
     */
    public final ConstraintLayout rootView;
    /**
     * Stores the views without any null checks; only bind ensures that each one was found.
     */
    public ViewTransactionBinding(ConstraintLayout rootView, ImageView ivImage,
            LinearLayout llTop, TextView txtAmount, TextView txtMessage, TextView txtStatus, TextView txtTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llTop = llTop;
        this.txtAmount = txtAmount;
        this.txtMessage = txtMessage;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
    }
    /**
     * parent provides layout parameters during inflation, but the view joins it only through the
     * explicit addView when attachToParent is true. A null parent with true throws
     * NullPointerException at addView.
     */
    public static ViewTransactionBinding inflate (LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        {
            View root = inflater.inflate(R.layout.view_transaction, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    public final ImageView ivImage;

    public final LinearLayout llTop;

    public final TextView txtAmount;

    public final TextView txtMessage;

    public final TextView txtStatus;

    public final TextView txtTime;

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is ivImage, llTop, txtAmount, txtMessage, txtStatus, txtTime. For example,
     * if only txtStatus is absent, the first four lookups succeed and the exception names
     * txtStatus, so txtTime is never searched for.
     */
    public static ViewTransactionBinding bind (View rootView) {
        final int  id;
        int id1;
        int id2;
        int id3;
        int id4;
        int id5;
        id1 = R.id.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id1);
        if (ivImage == null) {
            id = R.id.ivImage;
            String missingId1;
            // getResourceName turns the int id into its package:id/name form for the message, and
            // it runs only when a view is missing.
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
                    id4 = R.id.txtMessage;
                    TextView txtMessage = ViewBindings.findChildViewById(rootView, id4);
                    if (txtMessage == null) {
                        id = R.id.txtMessage;
                        String missingId4;
                        missingId4 = rootView.getResources().getResourceName(id);
                        throw new NullPointerException(("Missing required view with ID: "+missingId4));
                    }else {
                        id5 = R.id.txtStatus;
                        TextView txtStatus = ViewBindings.findChildViewById(rootView, id5);
                        if (txtStatus == null) {
                            id = R.id.txtStatus;
                            String missingId5;
                            missingId5 = rootView.getResources().getResourceName(id);
                            throw new NullPointerException(("Missing required view with ID: "+missingId5));
                        }else  {
                            id1 = R.id.txtTime;
                            TextView txtTime = ViewBindings.findChildViewById(rootView, id1);
                            if (txtTime == null) {
                                id = R.id.txtTime;
                                String missingId6;
                                missingId6 = rootView.getResources().getResourceName(id);
                                throw new NullPointerException(("Missing required view with ID: "+missingId6));
                            }else  {
                                // Reached only after all six lookups succeeded; a layout root that
                                // is not a ConstraintLayout still makes this cast throw
                                // ClassCastException.
                                return new ViewTransactionBinding((ConstraintLayout) rootView, ivImage, llTop, txtAmount, txtMessage, txtStatus, txtTime);
                            }
                        }
                    }
                }
            }
        }
    }

}
