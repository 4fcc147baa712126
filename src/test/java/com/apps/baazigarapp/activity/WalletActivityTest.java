/*
 * Checks the wallet screen against the ApiServer stub. The test signs up a user and credits 250,
 * then opens WalletActivity. It checks the balance, the single passbook row, and that Deposit and
 * Withdraw each start their own screen.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;

import org.junit.Test;

import apistub.ApiServer;

public class WalletActivityTest extends AppHarness {

    @Test
    public void showsBalanceAndPassbookAndOpensDepositAndWithdraw() throws Exception {
        String phone = newPhone();
        ApiServer.signUp(phone, "Tester");
        // The credit is made before the screen starts because the balance and row are asserted
        // right after start, with no wait.
        ApiServer.credit(phone, 250);
        signIn(phone);

        WalletActivity wallet = start(WalletActivity.class);
        assertEquals("₹ 250", wallet.binding.txtBal.getText().toString());
        View row = row(wallet.binding.rvTransactions, 0);
        assertEquals("Wallet credit", ((TextView) row.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals("₹ 250", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals(1, wallet.adapter.getItemCount());

        wallet.binding.btnDeposit.performClick();
        // Each click is followed at once by its own nextStarted check, so each launched intent is
        // matched to the button that made it.
        assertEquals(DepositActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
        wallet.binding.btnWithdraw.performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
    }
}
