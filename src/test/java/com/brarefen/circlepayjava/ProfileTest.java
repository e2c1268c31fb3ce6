/*
 * Checks that Profile shows the merchant kept in preferences. It checks that logging out wipes
 * every preference and every stored bank account before starting SignIn. It also checks that a
 * logout refused for a stale token shows invalid_session and leaves the session in place.
 */
package com.brarefen.circlepayjava;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import data.BankAccount;
import data.BankAccountDbHelper;

import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 8: see the profile, and log out. */
@RunWith(AppTestRunner.class)
public class ProfileTest {

    private static String text(Profile activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredMerchant() throws Exception {
        signedInMerchant();
        Profile activity = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Ana Ruiz", text(activity, R.id.firstNameOutlet));
        // The email and lastNameOutlet fields are compared with whatever merchantEmail and
        // merchantName preferences hold, not with fixed text; lastNameOutlet is expected to show
        // merchantName.
        assertEquals(prefs().getString("merchantEmail", null), text(activity, R.id.emailOutlet));
        assertEquals(prefs().getString("merchantName", null), text(activity, R.id.lastNameOutlet));
    }

    @Test
    public void logOutClearsTheSessionAndAccountsThenOpensSignIn() throws Exception {
        signedInMerchant();
        BankAccountDbHelper db = new BankAccountDbHelper(RuntimeEnvironment.getApplication());
        db.saveBankAccount(new BankAccount("First Bank", "12345678", "checking", "Ana Ruiz", "X1", "MX"));
        Profile activity = Robolectric.buildActivity(Profile.class).setup().get();

        click(activity, R.id.logOutlet);
        awaitResponse();

        // getAll().isEmpty() requires every key to be gone, not only the token.
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(0, db.getAllAccounts().getCount());
        assertStarted(SignIn.class);
    }

    @Test
    public void aStaleTokenShowsItsMessage() throws Exception {
        prefs().edit().putString("token", "stale").commit();
        Profile activity = Robolectric.buildActivity(Profile.class).setup().get();
        click(activity, R.id.logOutlet);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.invalid_session)));
        // When the server refuses the logout, the token stays, so a failed logout does not sign
        // the merchant out on the device.
        assertTrue(prefs().contains("token"));
    }
}
