/*
 * Signs in, loads config and opens ShareActivity. It checks that the referral code returned by
 * sign-in is shown, copied to the clipboard with a toast, and shared through a chooser that wraps
 * an ACTION_SEND intent whose text holds the code and ends with the configured app link.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.apps.baazigarapp.AppHarness;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShareActivityTest extends AppHarness {

    @Test
    public void showsCopiesAndSharesTheReferralCode() throws Exception {
        // signIn returns the sign-up JSON, whose refer_code is the value the screen must show.
        String code = signIn(newPhone()).getString("refer_code");
        loadConfig();
        ShareActivity share = start(ShareActivity.class);
        assertEquals(code, share.binding.txtReferral.getText().toString());

        share.binding.txtCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(code, ShadowToast.getTextOfLatestToast());

        share.binding.btnInvite.performClick();
        Intent chooser = nextStarted(share);
        // The invite button starts a chooser, and the actual send intent is read from its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The whole shared text is the failure message, so a mismatch prints what was sent.
        assertTrue(text, text.contains("referral code " + code) && text.endsWith("\n\nhttps://example.com/app\n"));
    }
}
