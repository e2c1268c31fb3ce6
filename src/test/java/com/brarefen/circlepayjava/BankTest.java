/*
 * Fills the Bank form, taps add, and checks the outcome against the merchant server and the device
 * database. The cases are a stored account that Balance then lists, one dialog for a double tap,
 * the unknown-error dialog after 20 silent seconds, nothing started after the screen is destroyed,
 * the check for empty fields, and the message for a duplicate number. fillForm builds the activity
 * and keeps its controller in screen so a test can drive the lifecycle afterwards. Tests wait on
 * the shared PostRequest.response or on awaitResponse before asserting.
 */
package com.brarefen.circlepayjava;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import data.BankAccountDbHelper;
import server.MerchantServer;

import static android.os.Looper.getMainLooper;
import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: add a bank account. */
@RunWith(AppTestRunner.class)
public class BankTest {

    /**
     * Set by fillForm; leavingWhileWaitingOpensNothingLater uses it to pause, stop and destroy the
     * activity while a request is in flight.
     */
    private ActivityController<Bank> screen;

    /**
     * No owner name is typed, yet anAddedAccountIsStoredAndListedInBalance expects the stored row
     * to carry "Ana Ruiz", the signed-in merchant's name.
     */
    private Bank fillForm(String accountNumber) {
        screen = Robolectric.buildActivity(Bank.class).setup();
        Bank activity = screen.get();
        type(activity, R.id.bankNameOutlet, "First Bank");
        type(activity, R.id.numberAccountOutlet, accountNumber);
        type(activity, R.id.accountTypeOutlet, "checking");
        type(activity, R.id.idOutlet, "X1");
        type(activity, R.id.countryOutlet, "MX");
        return activity;
    }

    @Test
    public void anAddedAccountIsStoredAndListedInBalance() throws Exception {
        signedInMerchant();
        Bank activity = fillForm("12345678");
        click(activity, R.id.addAccountOutlet);
        awaitResponse();

        Cursor rows = new BankAccountDbHelper(RuntimeEnvironment.getApplication()).getAllAccounts();
        assertTrue(rows.moveToFirst());
        assertEquals("12345678", rows.getString(rows.getColumnIndex("bankAccountNumber")));
        assertEquals("Ana Ruiz", rows.getString(rows.getColumnIndex("ownerName")));
        // The next started intent must target Balance, and passing that same intent to a new
        // Balance activity checks that the new account shows up in its list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Balance.class.getName(), next.getComponent().getClassName());
        ListView list = accountList(Robolectric.buildActivity(Balance.class, next).setup().get());
        assertEquals(1, list.getCount());
    }

    @Test
    public void tappingAddTwiceShowsOneAnswer() throws Exception {
        signedInMerchant();
        Bank activity = fillForm("12345678");
        click(activity, R.id.addAccountOutlet);
        click(activity, R.id.addAccountOutlet);
        // the second request finds the account the first one added
        awaitUntil(() -> PostRequest.response.equals("424"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noAnswerWithin20SecondsShowsTheUnknownError() throws Exception {
        signedInMerchant();
        Bank activity = fillForm("12345678");
        synchronized (MerchantServer.class) { // the server answers nothing meanwhile
            click(activity, R.id.addAccountOutlet);
            // Advancing the main looper 21 seconds, one past the 20-second limit in the test name,
            // fires the screen's timeout while the server cannot reply.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(21));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.progressb).getVisibility());
        assertTrue(dialogText().contains(activity.getString(R.string.unknown_error)));
        // Once the lock is released the reply still arrives, and waiting for it lets that request
        // finish before the test ends.
        awaitResponse();
    }

    @Test
    public void leavingWhileWaitingOpensNothingLater() throws Exception {
        signedInMerchant();
        click(fillForm("12345678"), R.id.addAccountOutlet);
        // Destroying the screen before awaitResponse checks that the late reply starts no
        // activity.
        screen.pause().stop().destroy();
        awaitResponse();
        assertNothingStarted();
    }

    @Test
    public void anEmptyFieldAsksToFillIn() {
        Bank activity = fillForm("12345678");
        type(activity, R.id.countryOutlet, "");
        click(activity, R.id.addAccountOutlet);
        assertTrue(dialogText().contains(activity.getString(R.string.fillDatas)));
        // PostRequest.response staying "" shows that the form was refused on the device and no
        // request went out.
        assertEquals("", PostRequest.response);
    }

    @Test
    public void anAccountNumberTheMerchantHasShowsItsMessage() throws Exception {
        // addAccount puts the number on the server first, so the screen's add is refused and
        // nothing is saved on the device.
        addAccount(signedInMerchant(), "12345678");
        Bank activity = fillForm("12345678");
        click(activity, R.id.addAccountOutlet);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.error_creating_bank)));
        assertEquals(0, new BankAccountDbHelper(activity).getAllAccounts().getCount());
    }
}
