/*
 * Tests the Passbook tab. Rows come newest first, each with a message, amount, running balance and
 * type icon, and posting a PassbookEvent on the EventBus reloads the list. The second test
 * detaches and reattaches the fragment before posting, to check the reload still works for a
 * rebuilt view. icon and text read a row's image and text fields.
 */
package com.apps.baazigarapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.utils.PassbookEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import apistub.ApiServer;

public class PassbookFragmentTest extends AppHarness {

    /**
     * Waits until the image has loaded as a BitmapDrawable, then reads Robolectric's bitmap
     * description. Callers match the drawable name at its end.
     */
    static String icon(View row) {
        ImageView image = row.findViewById(R.id.ivImage);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The tab lists the passbook newest first with an icon per type, and reloads on PassbookEvent. */
    @Test
    public void passbookTabListsRowsWithIconsAndReloadsOnEvent() throws Exception {
        String phone = newPhone();
        signIn(phone);
        ApiServer.credit(phone, 100);
        // A negative credit is a debit: 100 − 40 leaves 60, shown as Balance : ₹ 60 on the debit
        // row. The debit is the newest entry, so it is row 0.
        ApiServer.credit(phone, -40);
        PassbookFragment passbook = openTab(R.id.llPassbook, PassbookFragment.class);
        waitFor(() -> passbook.adapter.getItemCount() == 2);
        View debit = row(passbook.binding.rvPassbook, 0), credit = row(passbook.binding.rvPassbook, 1);
        assertEquals("Wallet debit", text(debit, R.id.txtMessage));
        assertEquals("₹ 40", text(debit, R.id.txtAmount));
        assertEquals("Balance : ₹ 60", text(debit, R.id.txtBal));
        assertTrue(icon(debit).endsWith("drawable/home_icon_withdraw"));
        assertEquals("Wallet credit", text(credit, R.id.txtMessage));
        assertTrue(icon(credit).endsWith("drawable/home_icon_wallet"));
        // The error card stays hidden while rows exist.
        assertEquals(View.GONE, passbook.binding.includedError.cvError.getVisibility());

        ApiServer.credit(phone, 25);
        // The tab is not reopened, so the new credit appears only because of the event. As the
        // newest entry it becomes row 0.
        EventBus.getDefault().post(new PassbookEvent(true));
        waitFor(() -> passbook.adapter.getItemCount() == 3);
        assertEquals("Wallet credit", text(row(passbook.binding.rvPassbook, 0), R.id.txtMessage));
    }

    /** A view destroyed and made again (detach, attach) registers again and still reloads. */
    @Test
    public void passbookViewMadeAgainReloadsOnEvent() throws Exception {
        String phone = newPhone();
        signIn(phone);
        PassbookFragment passbook = openTab(R.id.llPassbook, PassbookFragment.class);
        // commitNow applies each transaction at once, so the view is destroyed and rebuilt before
        // the event is posted.
        passbook.getParentFragmentManager().beginTransaction().detach(passbook).commitNow();
        passbook.getParentFragmentManager().beginTransaction().attach(passbook).commitNow();
        ApiServer.credit(phone, 25);
        EventBus.getDefault().post(new PassbookEvent(true));
        waitFor(() -> passbook.adapter.getItemCount() == 1);
    }
}
