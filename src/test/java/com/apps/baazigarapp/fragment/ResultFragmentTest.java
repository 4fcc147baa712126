/*
 * Tests the Result tab. The month field starts at the current MM-yyyy, header cell 3 reads NT, and
 * today's chart row shows contest 3's declared 7 as 07. The test then steps the picker dialog back
 * one month, fetches it with Results, and checks the sent date and the empty-state view.
 */
package com.apps.baazigarapp.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.library.NumberPicker;

import org.junit.Test;

import java.time.LocalDate;

import apistub.ApiServer;

public class ResultFragmentTest extends AppHarness {

    static String name(View view) {
        return ((TextView) view.findViewById(R.id.txtName)).getText().toString();
    }

    /** This month's chart shows today's declared number; the picker's month is fetched with Results. */
    @Test
    public void resultTabShowsMonthChartAndFetchesPickedMonth() throws Exception {
        signIn(newPhone());
        ApiServer.declareResult(3, 7);
        LocalDate today = LocalDate.now();
        ResultFragment result = openTab(R.id.llResult, ResultFragment.class);
        assertEquals(String.format("%02d-%d", today.getMonthValue(), today.getYear()), result.binding.editDate.getText().toString());
        // Child 3 of the header lines up with child 3 of each day row, where the declared number
        // is asserted below.
        assertEquals("NT", name(result.binding.llHeader.getChildAt(3)));
        waitFor(() -> result.binding.rvResults.getVisibility() == View.VISIBLE);
        // Rows run one per day from the 1st, so today is at position day − 1. Scrolling there
        // first lets the holder be laid out before it is read.
        result.binding.rvResults.scrollToPosition(today.getDayOfMonth() - 1);
        ViewGroup day = (ViewGroup) row(result.binding.rvResults, today.getDayOfMonth() - 1);
        assertEquals(today.getDayOfMonth() + "-" + String.format("%02d", today.getMonthValue()),
                ((TextView) day.findViewById(R.id.txtDate)).getText().toString());
        // A single digit is zero-padded: 7 shows as 07.
        assertEquals("07", name(day.getChildAt(3)));

        result.binding.llDate.performClick();
        NumberPicker month = dialogView(R.id.pickerMonth);
        NumberPicker year = dialogView(R.id.pickerYear);
        assertEquals(today.getMonthValue(), month.getValue());
        // Clicking the month picker's first child steps back one month. The expected date takes
        // the year the picker shows after the click, as yyyy-MM.
        month.getChildAt(0).performClick();
        String picked = year.getValue() + "-" + String.format("%02d", today.minusMonths(1).getMonthValue());
        dialogView(R.id.btnSubmit).performClick();
        // picked is yyyy-MM; the field shows it reordered as MM-yyyy using the substrings after
        // and before the dash.
        waitForText(result.binding.editDate, picked.substring(5) + "-" + picked.substring(0, 4));
        result.binding.btnResults.performClick();
        waitFor(() -> result.binding.rvResults.getVisibility() == View.GONE);
        assertEquals("{\"selected_date\":\"" + picked + "\"}", ApiServer.lastRequest("results").get("data"));
        // The picked month has no results, so the list hides and the error view shows.
        assertEquals(View.VISIBLE, result.binding.includedError.llError.getVisibility());
    }
}
