/*
 * Holds typed references to the views of the activity_withdraw layout. Its field set matches the
 * wallet binding except that btnWithdraw is a TextView and an EditText named editNumber takes the
 * place of a deposit control. inflate builds the tree detached, optionally adds it to a parent,
 * and passes the root to bind. bind checks nine ids in order, nesting the error, toolbar and snack
 * error layouts in their own bindings. It returns the instance, or throws naming the first missing
 * id. main and rootView are one object.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityWithdrawBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnWithdraw;

    @NonNull
    public final EditText editNumber;

    @NonNull
    public final LayoutErrorBinding includedError;

    @NonNull
    public final LayoutToolbarBinding includedTool;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final LayoutSnackErrorBinding snackError;

    @NonNull
    public final TextView txtBal;

    @NonNull
    public final TextView txtStatus;

    /**
     * Stores the arguments as given; bind performs the existence checks.
     */
    public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnWithdraw,
            @NonNull EditText editNumber, @NonNull LayoutErrorBinding includedError,
            @NonNull LayoutToolbarBinding includedTool, @NonNull LinearLayout llBalance,
            @NonNull ConstraintLayout main, @NonNull RecyclerView rvTransactions,
            @NonNull LayoutSnackErrorBinding snackError, @NonNull TextView txtBal, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.editNumber = editNumber;
        this.includedError = includedError;
        this.includedTool = includedTool;
        this.llBalance = llBalance;
        this.main = main;
        this.rvTransactions = rvTransactions;
        this.snackError = snackError;
        this.txtBal = txtBal;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btnWithdraw, editNumber, includedError, includedTool, llBalance,
        // rvTransactions, snackError, txtBal, txtStatus. The first null breaks out with id set to
        // that resource.
        missingId: {
            id = R.id.btnWithdraw;
            TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.editNumber;
            EditText editNumber = ViewBindings.findChildViewById(rootView, id);
            if (editNumber == null) {
                break missingId;
            }

            id = R.id.includedError;
            View includedError = ViewBindings.findChildViewById(rootView, id);
            if (includedError == null) {
                break missingId;
            }
            // Throws its own exception if the error layout lacks an inner view, so includedTool
            // and the later ids are never checked in that case.
            LayoutErrorBinding binding_includedError = LayoutErrorBinding.bind(includedError);

            id = R.id.includedTool;
            View includedTool = ViewBindings.findChildViewById(rootView, id);
            if (includedTool == null) {
                break missingId;
            }
            // Same for the toolbar layout: an inner failure is reported with the toolbar's missing
            // id.
            LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

            id = R.id.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            // Needs no lookup, so it cannot trigger the break.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvTransactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            id = R.id.snackError;
            View snackError = ViewBindings.findChildViewById(rootView, id);
            if (snackError == null) {
                break missingId;
            }
            LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

            id = R.id.txtBal;
            TextView txtBal = ViewBindings.findChildViewById(rootView, id);
            if (txtBal == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // A root of any other type fails this cast with ClassCastException after all lookups
            // have passed.
            return new ActivityWithdrawBinding((ConstraintLayout) rootView, btnWithdraw, editNumber,
                    binding_includedError, binding_includedTool, llBalance, main, rvTransactions, binding_snackError, txtBal, txtStatus);
        }
        // Example: if every id through rvTransactions resolves but snackError does not, id is
        // R.id.snackError. getResourceName gives its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
