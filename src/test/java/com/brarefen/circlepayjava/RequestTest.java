/*
 * Drives the Request screen, where a seek bar picks the amount and a list row picks the account.
 * open sets up a signed-in merchant with a funded server balance, the same account on the server
 * and on the device, and a stored "40.00" balance. It then builds the screen and keeps its
 * controller. choose makes the picks and taps request. Tests then check the server balance through
 * balance(token), the stored balance, the dialogs, and the refusals on the device that leave
 * PostRequest.response empty.
 */
package com.brarefen.circlepayjava;

import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: request a withdrawal. */
@RunWith(AppTestRunner.class)
public class RequestTest {

    /**
     * Set by open so that assertions can read this merchant's server balance.
     */
    private String token;
    private ActivityController<Request> screen;

    /** A merchant whose server balance is funded, with one account, on the Request screen. */
    private Request open(double funded) throws Exception {
        token = signedInMerchant();
        fund(token, funded);
        addAccount(token, "12345678");
        BalanceTest.storeAccount("First Bank", "12345678");
        // The seek bar's maximum follows this stored balance, not the server's: "40.00" gives 40
        // and no stored value gives 0. aRefusedRequestShowsItsMessage relies on this, since it
        // funds only 5 yet can still slide to 30.
        prefs().edit().putString("balance", "40.00").commit();
        screen = Robolectric.buildActivity(Request.class).setup();
        return screen.get();
    }

    /**
     * An amount of -1 leaves the seek bar as it is, and account false taps no row, so each missing
     * choice can be tested on its own.
     */
    private static void choose(Request activity, int amount, boolean account) throws Exception {
        ListView list = accountList(activity);
        if (account) shadowOf(list).performItemClick(0);
        if (amount >= 0) ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(amount);
        click(activity, R.id.buttonRequest);
    }

    @Test
    public void aWithdrawalLowersTheBalanceThenOpensBalance() throws Exception {
        Request activity = open(40);
        assertEquals(40, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        choose(activity, 25, true);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.retiroExitoso)));
        // 40 funded minus 25 withdrawn leaves 15, on the server and in preferences alike.
        assertEquals("15.00", balance(token));
        assertEquals("15.00", prefs().getString("balance", null));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertStarted(Balance.class);
    }

    @Test
    public void leavingWhileWaitingShowsNothingLater() throws Exception {
        choose(open(40), 25, true);
        screen.pause().stop().destroy();
        awaitResponse();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoStoredBalanceTheSeekBarStopsAtZero() throws Exception {
        signedInMerchant();
        Request activity = Robolectric.buildActivity(Request.class).setup().get();
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
    }

    @Test
    public void anAmountUnderTenIsRefused() throws Exception {
        Request activity = open(40);
        // 9 is one under the minimum of 10 and is refused before any request.
        choose(activity, 9, true);
        assertTrue(dialogText().contains(activity.getString(R.string.montoMinimo)));
        assertEquals("", PostRequest.response);
    }

    @Test
    public void missingChoicesArePromptedFor() throws Exception {
        Request activity = open(40);
        choose(activity, -1, false);
        assertTrue(dialogText().contains(activity.getString(R.string.seleccionaCuenta)));
        choose(activity, 20, false);
        assertTrue(dialogText().contains(activity.getString(R.string.debesSeleccionar)));
        // A fresh screen is built for the last case because the earlier one already has its seek
        // bar at 20.
        activity = Robolectric.buildActivity(Request.class).setup().get();
        choose(activity, -1, true);
        assertTrue(dialogText().contains(activity.getString(R.string.montoSolicitar)));
    }

    @Test
    public void aRefusedRequestShowsItsMessage() throws Exception {
        // The stored "40.00" lets the bar reach 30 while the server holds only 5, so the server
        // refuses and its balance stays "5.00".
        Request activity = open(5);
        choose(activity, 30, true);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.error_creating_withdraw)));
        assertEquals("5.00", balance(token));
    }
}
