/*
 * Binds a layout whose LinearLayout root holds day, month and year containers, each with a
 * NumberPicker. There is no inflate method here, so the caller must already hold the inflated root
 * and pass it to bind. bind resolves all six children by id and then constructs the binding. The
 * checks run in a fixed order, and the first missing view ends bind with a NullPointerException
 * naming it. bind only locates the pickers and sets no values or ranges on them.
 */
package com.apps.baazigarapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.library.NumberPicker;

public final class ViewSelectDateBinding {

    public final LinearLayout rootView;
    /**
     * Stores the views as given, without checking them; bind is the path that guarantees none of
     * them is null.
     */
    public ViewSelectDateBinding(LinearLayout rootView, LinearLayout llDay,
            LinearLayout llMonth, LinearLayout llYear, NumberPicker pickerDay, NumberPicker pickerMonth,
            NumberPicker pickerYear) {
        this.rootView = rootView;
        this.llDay = llDay;
        this.llMonth = llMonth;
        this.llYear = llYear;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }
    /**
     * The lookup order is llDay, llMonth, llYear, pickerDay, pickerMonth, pickerYear. For example,
     * if llYear and pickerDay are both absent, the message names llYear, because its check comes
     * first.
     */
    public static ViewSelectDateBinding bind (View rootView) {
        final int  id;
        int id1;
        int id2;
        int id3;
        int id4;
        int id5;
        int id6;
        id1 = R.id.llDay;
        LinearLayout llDay = ViewBindings.findChildViewById(rootView, id1);
        if (llDay == null) {
            id = R.id.llDay;
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException(("Missing required view with ID: "+missingId1));
        }else {
            id2 = R.id.llMonth;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id2);
            if (llMonth == null) {
                id = R.id.llMonth;
                String missingId2;
                missingId2 = rootView.getResources().getResourceName(id);
                throw new NullPointerException(("Missing required view with ID: "+missingId2));
            }else {
                id3 = R.id.llYear;
                LinearLayout llYear = ViewBindings.findChildViewById(rootView, id3);
                if (llYear == null) {
                    id = R.id.llYear;
                    String missingId3;
                    missingId3 = rootView.getResources().getResourceName(id);
                    throw new NullPointerException(("Missing required view with ID: "+missingId3));
                }else {
                    id4 = R.id.pickerDay;
                    // The result is assigned as a NumberPicker, so a view with this id but of
                    // another type throws ClassCastException here.
                    NumberPicker pickerDay = ViewBindings.findChildViewById(rootView, id4);
                    if (pickerDay == null) {
                        id = R.id.pickerDay;
                        String missingId4;
                        missingId4 = rootView.getResources().getResourceName(id);
                        throw new NullPointerException(("Missing required view with ID: "+missingId4));
                    }else {
                        id5 = R.id.pickerMonth;
                        NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id5);
                        if (pickerMonth == null) {
                            id = R.id.pickerMonth;
                            String missingId5;
                            missingId5 = rootView.getResources().getResourceName(id);
                            throw new NullPointerException(("Missing required view with ID: "+missingId5));
                        }else  {
                            id6 = R.id.pickerYear;
                            NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id6);
                            if (pickerYear == null) {
                                id = R.id.pickerYear;
                                String missingId7;
                                missingId7 = rootView.getResources().getResourceName(id);
                                throw new NullPointerException(("Missing required view with ID: "+missingId7));
                            }else  {
                                // Reached only when all six lookups succeeded; the root itself
                                // must be a LinearLayout or this cast throws.
                                return new ViewSelectDateBinding((LinearLayout) rootView, llDay, llMonth, llYear, pickerDay, pickerMonth, pickerYear);
                            }
                        }
                    }
                }
            }
        }
    }

    public final LinearLayout llDay;

    public final LinearLayout llMonth;

    public final LinearLayout llYear;

    /**
     * The three picker references are final, but their contents are left for code that uses the
     * binding to configure.
     */
    public final NumberPicker pickerDay;

    public final NumberPicker pickerMonth;

    public final NumberPicker pickerYear;

}
