/*
 * Holds typed references to the views of the activity_otp layout, so callers can use them without
 * repeated id lookups. Either inflate method builds the view tree from that layout and passes its
 * root to bind. bind looks up each required child in a fixed order and builds the instance, or
 * throws an exception naming the first id it cannot find. The fields are final and set once by the
 * constructor. main is the same ConstraintLayout object as rootView. The four EditText fields
 * editOtp1 to editOtp4 are separate views, and snackError wraps an included layout through its own
 * binding.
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
import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;

public final class ActivityOtpBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnResentCode;

    @NonNull
    public final TextView btnVerify;

    @NonNull
    public final EditText editOtp1;

    @NonNull
    public final EditText editOtp2;

    @NonNull
    public final EditText editOtp3;

    @NonNull
    public final EditText editOtp4;

    @NonNull
    public final LinearLayout llResendCode;

    /**
     * Not looked up by id: bind casts rootView a second time, so this field and rootView always
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Binding built from the included view, so the included layout's own children are reached
     * through this object rather than through fields here.
     */
    @NonNull
    public final LayoutSnackErrorBinding snackError;

    @NonNull
    public final TextView txtTimer;

    /**
     * Stores the references without checking them. Only bind guarantees that every argument was
     * actually found in the tree.
     */
    public ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnResentCode,
            @NonNull TextView btnVerify, @NonNull EditText editOtp1, @NonNull EditText editOtp2,
            @NonNull EditText editOtp3, @NonNull EditText editOtp4, @NonNull LinearLayout llResendCode,
            @NonNull ConstraintLayout main, @NonNull LayoutSnackErrorBinding snackError,
            @NonNull TextView txtTimer) {
        this.rootView = rootView;
        this.btnResentCode = btnResentCode;
        this.btnVerify = btnVerify;
        this.editOtp1 = editOtp1;
        this.editOtp2 = editOtp2;
        this.editOtp3 = editOtp3;
        this.editOtp4 = editOtp4;
        this.llResendCode = llResendCode;
        this.main = main;
        this.snackError = snackError;
        this.txtTimer = txtTimer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the tree detached. The caller must place getRoot()
        // into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. A non-null parent then only supplies layout params. Calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the resource
        // that was missing, so one throw site below can report it. A complete lookup returns from
        // inside the block and never reaches the throw.
        missingId: {
            id = R.id.btnResentCode;
            TextView btnResentCode = ViewBindings.findChildViewById(rootView, id);
            if (btnResentCode == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.editOtp1;
            EditText editOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp1 == null) {
                break missingId;
            }

            id = R.id.editOtp2;
            EditText editOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp2 == null) {
                break missingId;
            }

            id = R.id.editOtp3;
            EditText editOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp3 == null) {
                break missingId;
            }

            id = R.id.editOtp4;
            EditText editOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (editOtp4 == null) {
                break missingId;
            }

            id = R.id.llResendCode;
            LinearLayout llResendCode = ViewBindings.findChildViewById(rootView, id);
            if (llResendCode == null) {
                break missingId;
            }

            // Taken from the root itself, so unlike the other fields it can never be missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.snackError;
            View snackError = ViewBindings.findChildViewById(rootView, id);
            if (snackError == null) {
                break missingId;
            }
            // The nested bind can throw for a view missing inside the included layout. The message
            // then names that inner id, not snackError.
            LayoutSnackErrorBinding binding_snackError = LayoutSnackErrorBinding.bind(snackError);

            id = R.id.txtTimer;
            TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtTimer == null) {
                break missingId;
            }

            return new ActivityOtpBinding((ConstraintLayout) rootView, btnResentCode, btnVerify, editOtp1, editOtp2,
                    editOtp3, editOtp4, llResendCode, main, binding_snackError, txtTimer);
        }
        // Example: if editOtp3 is absent, the lookups through editOtp2 succeed and the block
        // breaks with id equal to R.id.editOtp3. getResourceName turns that into a
        // package:type/entry string, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
