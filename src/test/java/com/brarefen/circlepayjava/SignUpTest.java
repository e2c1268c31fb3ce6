/*
 * Robolectric tests that drive the SignUp screen as a user would: each builds the activity, types
 * into its fields and clicks, then checks the stored preferences, the dialog text or the started
 * activities. fillForm keeps the activity's controller in screen so a test can drive the lifecycle
 * afterwards, and awaitResponse makes a test wait for the request the click sends.
 */
package com.brarefen.circlepayjava;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: sign up, and the privacy policy. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    /**
     * Set by fillForm, so a test can pause, stop and destroy the same activity it filled.
     */
    private ActivityController<SignUp> screen;

    /**
     * Builds a fresh, fully set-up SignUp and fills every field with valid values. The business
     * name is built from the email, so a unique email also gives a unique business name.
     */
    private SignUp fillForm(String email) {
        screen = Robolectric.buildActivity(SignUp.class).setup();
        SignUp activity = screen.get();
        type(activity, R.id.firstNameOutlet, "Ana");
        type(activity, R.id.lastNameOutlet, "Ruiz");
        type(activity, R.id.bussinesNameOutlet, "Shop " + email);
        type(activity, R.id.emailOutlet, email);
        type(activity, R.id.passwordOutlet, "secret");
        return activity;
    }

    @Test
    public void signUpStoresTheSessionAndOpensPayments() throws Exception {
        String email = unique() + "@shop.example";
        click(fillForm(email), R.id.signInOutlet);
        // Waits until PostRequest.response is no longer empty, then advances the main looper one
        // second so the screen can act on the reply.
        awaitResponse();
        assertTrue(prefs().contains("token"));
        assertEquals(email, prefs().getString("merchantEmail", null));
        assertEquals("Ana Ruiz", prefs().getString("merchantOwnerName", null));
        assertEquals("Shop " + email, prefs().getString("merchantName", null));
        assertStarted(Payments.class);
    }

    @Test
    public void aTakenEmailShowsItsMessage() throws Exception {
        String email = unique() + "@shop.example";
        // Registers this email on the server first, so the sign-up below collides with it.
        newMerchant(email);
        SignUp activity = fillForm(email);
        // newMerchant used "Shop " + email, the same name fillForm types, so the business name is
        // changed here and only the email repeats.
        type(activity, R.id.bussinesNameOutlet, "Another " + email);
        click(activity, R.id.signInOutlet);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.user_already_exist)));
    }

    @Test
    public void leavingWhileWaitingOpensNothingLater() throws Exception {
        click(fillForm(unique() + "@shop.example"), R.id.signInOutlet);
        // The activity is destroyed before the response arrives, and the check below runs only
        // after the response has come in.
        screen.pause().stop().destroy();
        awaitResponse();
        assertNothingStarted();
    }

    @Test
    public void anEmptyFieldAsksToFillIn() {
        SignUp activity = fillForm(unique() + "@shop.example");
        // One space stands in for an empty field, so a field holding only whitespace must still be
        // rejected.
        type(activity, R.id.lastNameOutlet, " ");
        click(activity, R.id.signInOutlet);
        assertTrue(dialogText().contains(activity.getString(R.string.fillDatas)));
        // PostRequest.response is still empty, so the form was rejected before any request went
        // out.
        assertEquals("", PostRequest.response);
    }

    @Test
    public void termsOpenThePrivacyPolicy() {
        SignUp activity = Robolectric.buildActivity(SignUp.class).setup().get();
        click(activity, R.id.terms);
        // Gives the intent the click started, without launching it.
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse("http://www.company.example/privacy-policy-2/"), browse.getData());
    }
}
