/*
 * Checks that the menu's rate entry opens GameRateActivity, and that the list shows the rates from
 * config: three rows, with the name and rate text of the third row checked. The menu's balance
 * call stores the rates, so the test waits for that fetch to end before clicking.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.preference.PowerPreference;

import org.junit.Test;

public class GameRateActivityTest extends AppHarness {

    @Test
    public void menuOpensTheRatesFromConfig() throws Exception {
        signIn(newPhone());
        MenuActivity menu = start(MenuActivity.class);   // its Constant.getBalance stores the rates
        // Polls the isFetching preference until it reads false, so the rates are stored before the
        // rates screen reads them.
        waitFor(() -> !PowerPreference.getDefaultFile().getBoolean("isFetching", false));
        menu.binding.llRate.performClick();
        Intent opened = nextStarted(menu);
        assertEquals(GameRateActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is started explicitly, because the click only records it and does
        // not create the activity.
        GameRateActivity rates = start(GameRateActivity.class, opened);
        assertEquals(3, rates.binding.recyclerView.getAdapter().getItemCount());
        View row = row(rates.binding.recyclerView, 2);
        assertEquals("Fast Jodi", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("10 = 900", ((TextView) row.findViewById(R.id.txtRate)).getText().toString());
    }
}
