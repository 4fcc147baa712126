/*
 * Follows the menu's help entry into HelpActivity, then checks the number it shows and the
 * WhatsApp chat intent its button starts. The menu's balance fetch stores the number, so the test
 * waits for isFetching to clear first.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.apps.baazigarapp.AppHarness;
import com.preference.PowerPreference;

import org.junit.Test;

public class HelpActivityTest extends AppHarness {

    @Test
    public void menuOpensHelpWithTheWhatsAppNumberAndChat() throws Exception {
        signIn(newPhone());
        MenuActivity menu = start(MenuActivity.class);   // its Constant.getBalance stores wa_number
        waitFor(() -> !PowerPreference.getDefaultFile().getBoolean("isFetching", false));
        menu.binding.llHelp.performClick();
        Intent opened = nextStarted(menu);
        assertEquals(HelpActivity.class.getName(), opened.getComponent().getClassName());
        HelpActivity help = start(HelpActivity.class, opened);
        assertEquals("9000000001", help.binding.txtNumber.getText().toString());
        help.binding.btnWA.performClick();
        Intent chat = nextStarted(help);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The shown number 9000000001 appears in the chat URL with a +91 prefix.
        assertEquals("https://api.whatsapp.com/send?phone=+919000000001", chat.getDataString());
    }
}
