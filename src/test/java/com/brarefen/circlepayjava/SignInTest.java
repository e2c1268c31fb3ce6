/*
 * Signs in through the SignIn screen against the merchant server. It checks the session token and
 * owner name kept in preferences, the merchant's accounts copied into the device database, and a
 * single start of Payments. It also covers a double tap, an empty field, a wrong password and a
 * stored token that skips the form. Each merchant gets a fresh email from unique(), so merchants
 * created by earlier tests on the shared server do not clash with it.
 */
package com.brarefen.circlepayjava;

import android.database.Cursor;
import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import data.BankAccountDbHelper;

import static android.os.Looper.getMainLooper;

import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: sign in, and stay signed in. */
@RunWith(AppTestRunner.class)
public class SignInTest {

    /**
     * Types both fields and taps sign in at once; the caller waits for the reply.
     */
    private SignIn signIn(String email, String password) {
        SignIn activity = Robolectric.buildActivity(SignIn.class).setup().get();
        type(activity, R.id.emailOutlet, email);
        type(activity, R.id.passwordOutlet, password);
        click(activity, R.id.signInOutlet);
        return activity;
    }

    @Test
    public void signInStoresTheSessionAndAccountsThenOpensPayments() throws Exception {
        String email = unique() + "@shop.example";
        String token = newMerchant(email).getString("token");
        // The account is added on the server only, so finding it in the device database afterwards
        // shows that signing in copied it down.
        addAccount(token, "12345678");

        signIn(email, "secret");
        awaitResponse();

        assertTrue(prefs().contains("token"));
        assertEquals("Ana Ruiz", prefs().getString("merchantOwnerName", null));
        Cursor accounts = new BankAccountDbHelper(RuntimeEnvironment.getApplication()).getAllAccounts();
        assertTrue(accounts.moveToFirst());
        assertEquals("First Bank", accounts.getString(accounts.getColumnIndex("bankName")));
        assertEquals("12345678", accounts.getString(accounts.getColumnIndex("bankAccountNumber")));
        assertEquals(1, accounts.getCount());
        assertStarted(Payments.class);
        // assertStarted followed by assertNothingStarted checks that Payments was started exactly
        // once.
        assertNothingStarted();
    }

    @Test
    public void tappingSignInTwiceOpensPaymentsOnce() throws Exception {
        String email = unique() + "@shop.example";
        newMerchant(email);
        // signIn has already tapped once, so this second tap sends a second request.
        click(signIn(email, "secret"), R.id.signInOutlet);
        CountDownLatch bothAnswered = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(bothAnswered::countDown); // runs after both requests
        awaitUntil(() -> bothAnswered.getCount() == 0);
        // The three idle seconds let any navigation the replies posted run before the starts are
        // counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarted(Payments.class);
        assertNothingStarted();
    }

    @Test
    public void anEmptyFieldAsksToFillIn() {
        SignIn activity = signIn("ana@shop.example", "");
        assertTrue(dialogText().contains(activity.getString(R.string.fillDatas)));
        assertEquals("", PostRequest.response);
    }

    @Test
    public void aWrongPasswordShowsItsMessage() throws Exception {
        String email = unique() + "@shop.example";
        newMerchant(email);
        SignIn activity = signIn(email, "wrong");
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.wrown_credentials)));
        // A refused sign-in must leave no token behind.
        assertTrue(!prefs().contains("token"));
    }

    @Test
    public void aStoredTokenGoesStraightToPayments() {
        // Any stored token, even "t", is enough for SignIn to start Payments on creation.
        prefs().edit().putString("token", "t").commit();
        Robolectric.buildActivity(SignIn.class).setup();
        assertStarted(Payments.class);
        assertNothingStarted();
    }
}
