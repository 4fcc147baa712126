/*
 * Holds typed references to the views of the activity_wallet layout, including three nested
 * bindings: an error layout, a toolbar, and a snack error layout. Either inflate method builds the
 * tree from that layout and passes its root to bind. bind checks nine ids in declaration order. It
 * wraps each included view in its own binding as soon as the view is found, and returns the
 * finished instance, or throws naming the first id that is missing. main is the root itself, cast
 * again, so it needs no lookup.
 */
package com.apps.baazigarapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityWalletBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnDeposit;

    @NonNull
    public final LinearLayout btnWithdraw;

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
     * Stores the arguments unchecked; bind guarantees each one was found.
     */
    public ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnDeposit,
            @NonNull LinearLayout btnWithdraw, @NonNull LayoutErrorBinding includedError,
            @NonNull LayoutToolbarBinding includedTool, @NonNull LinearLayout llBalance,
            @NonNull ConstraintLayout main, @NonNull RecyclerView rvTransactions,
            @NonNull LayoutSnackErrorBinding snackError, @NonNull TextView txtBal, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.btnDeposit = btnDeposit;
        this.btnWithdraw = btnWithdraw;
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
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and a parent only
        // supplies layout params. Manual attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the one throw site with id still naming
        // the missing resource.
        missingId: {
            id = R.id.btnDeposit;
            LinearLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btnWithdraw;
            LinearLayout btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.includedError;
            View includedError = ViewBindings.findChildViewById(rootView, id);
            if (includedError == null) {
                break missingId;
            }
            // The nested bind can throw for a view missing inside the error layout. That happens
            // before includedTool and the later ids are checked, and the message names the inner
            // id.
            LayoutErrorBinding binding_includedError = LayoutErrorBinding.bind(includedError);

            id = R.id.includedTool;
            View includedTool = ViewBindings.findChildViewById(rootView, id);
            if (includedTool == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_includedTool = LayoutToolbarBinding.bind(includedTool);

            id = R.id.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            // Taken from the root, so it never fails.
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
            // Same pattern as the other nested bindings: a failure inside the snack layout is
            // reported by that binding's own exception.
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

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // after every lookup has succeeded.
            return new ActivityWalletBinding((ConstraintLayout) rootView, btnDeposit, btnWithdraw, binding_includedError,
                    binding_includedTool, llBalance, main, rvTransactions, binding_snackError, txtBal, txtStatus);
        }
        // Example: if btnDeposit and btnWithdraw resolve but includedError does not, id is
        // R.id.includedError, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
