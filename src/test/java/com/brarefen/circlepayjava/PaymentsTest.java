/*
 * Exercises the Payments screen. It covers a full charge against the merchant server, the live
 * formatting of the card number and expiry as keys arrive, the brand icon chosen from the number's
 * prefix, the static Luhn helpers, and the checks that stop a charge before it is sent. fillCard
 * fills every field with valid values apart from the number and expiry it is given. It types those
 * two key by key so the screen's text watchers see each character. Outcomes on the server are read
 * back through balance(token) and the shared PostRequest.response.
 */
package com.brarefen.circlepayjava;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: charge a card, and the rules it rests on. */
@RunWith(AppTestRunner.class)
public class PaymentsTest {

    /**
     * Each call builds a fresh activity; theExpiryIsPaddedAndCappedAsTyped takes a new one per
     * case so earlier input does not carry over.
     */
    private Payments payments() {
        return Robolectric.buildActivity(Payments.class).setup().get();
    }

    /** Types one character at a time, as a keyboard does. */
    private static EditText typeKeys(Payments activity, int id, String keys) {
        EditText field = activity.findViewById(id);
        // Appending to the Editable fires the text watchers once per character, where setText
        // would replace the whole text in one change.
        for (char key : keys.toCharArray()) field.getText().append(key);
        return field;
    }

    private static Payments fillCard(Payments activity, String number, String expiry) {
        // With an amount of 25 charged to a merchant starting at zero, the success test expects
        // the balance to read "25.00".
        type(activity, R.id.moneyOutlett, "25");
        typeKeys(activity, R.id.numberCardd, number);
        typeKeys(activity, R.id.dateExpOutlett, expiry);
        type(activity, R.id.cvvOutlett, "123");
        type(activity, R.id.cardholderNamee, "Ana Ruiz");
        return activity;
    }

    @Test
    public void chargingAValidCardShowsSuccessAndGrowsTheBalance() throws Exception {
        String token = signedInMerchant();
        Payments activity = fillCard(payments(), "4111111111111111", "1230");
        click(activity, R.id.chargeButtonn);
        awaitResponse();
        assertEquals("200", PostRequest.response);
        assertTrue(dialogText().contains(activity.getString(R.string.succes)));
        assertEquals("25.00", balance(token));
    }

    @Test
    public void theNumberIsGroupedInFoursAsTyped() {
        EditText number = typeKeys(payments(), R.id.numberCardd, "4111111111111111");
        // Sixteen digits become four groups of four joined by single spaces, 19 characters in all.
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        number.setText("4111 1");
        // delete(5, 6) removes only the "1" at index 5, which leaves the space at index 4 at the
        // end of the text.
        number.getText().delete(5, 6);
        // deleting the digit after a space takes the space too
        assertEquals("4111", number.getText().toString());
    }

    @Test
    public void theBrandIconFollowsThePrefix() {
        Payments activity = payments();
        EditText number = activity.findViewById(R.id.numberCardd);
        // Each pair is a prefix and the drawable expected for it. The credit_card rows sit just
        // outside each brand range, for example "222099" just below the Mastercard start "222100"
        // and "272100" just past its end "272099", so a bound that is off by one fails.
        Object[][] cases = {{"4", R.drawable.visa_t}, {"51", R.drawable.mastercard_t},
                {"55", R.drawable.mastercard_t}, {"222100", R.drawable.mastercard_t},
                {"272099", R.drawable.mastercard_t}, {"34", R.drawable.american_t},
                {"37", R.drawable.american_t}, {"65", R.drawable.discover_t}, {"644", R.drawable.discover_t},
                {"649", R.drawable.discover_t}, {"6011", R.drawable.discover_t},
                {"622126", R.drawable.discover_t}, {"622925", R.drawable.discover_t},
                {"50", R.drawable.credit_card}, {"56", R.drawable.credit_card}, {"38", R.drawable.credit_card},
                {"222099", R.drawable.credit_card}, {"272100", R.drawable.credit_card},
                {"643", R.drawable.credit_card}, {"6010", R.drawable.credit_card},
                {"622125", R.drawable.credit_card}, {"622926", R.drawable.credit_card}};
        for (Object[] c : cases) {
            // Clearing the field before each case keeps one prefix from running into the next.
            number.setText("");
            typeKeys(activity, R.id.numberCardd, (String) c[0]);
            // The left compound drawable is traced back to the resource it was made from, and both
            // sides are compared by entry name, so a failure reads as drawable names instead of
            // raw ids.
            int icon = shadowOf(number.getCompoundDrawables()[0]).getCreatedFromResId();
            assertEquals((String) c[0], activity.getResources().getResourceEntryName((int) c[1]),
                    activity.getResources().getResourceEntryName(icon));
        }
    }

    @Test
    public void theLuhnCheckAcceptsOnlyValidNumbersOf13To16Digits() {
        // Trace for 4111111111111111: doubling every second digit from the right gives 8 from the
        // leading 4 and 2 from each of seven 1s, 8 + 14 = 22; the other eight digits are 1s,
        // summing to 8; 22 + 8 = 30 is divisible by 10, so the number is valid.
        assertEquals(22, Payments.sumOfDoubleEvenPlace(4111111111111111L));
        assertEquals(8, Payments.sumOfOddPlace(4111111111111111L));
        // A doubled value above 9 folds into the sum of its digits, 16 → 1 + 6 = 7, and a
        // one-digit value comes back unchanged.
        assertEquals(7, Payments.getDigit(16));
        assertEquals(8, Payments.getDigit(8));
        assertTrue(Payments.isValid(4111111111111111L));
        // Thirteen digits: six doubled 2s give 24, and the other seven digits (six 2s and the 4)
        // give 16; 40 passes.
        assertTrue(Payments.isValid(4222222222222L));
        // Changing the last digit from 1 to 2 raises the total from 30 to 31, so the check fails.
        assertFalse(Payments.isValid(4111111111111112L));
        // 12 digits, one fewer than the shortest length the test name allows; its Luhn total of 27
        // fails as well.
        assertFalse(Payments.isValid(411111111114L));
        // 17 digits whose Luhn total is 16 + 14 = 30, so it is refused for its length alone.
        assertFalse(Payments.isValid(41111111111111113L));
    }

    @Test
    public void theExpiryIsPaddedAndCappedAsTyped() {
        Payments activity = payments();
        // A lone "5" cannot begin a two-digit month, so it is padded to "05" and the slash is
        // added; "15" becomes "12" because no month is above 12.
        assertEquals("05/", typeKeys(activity, R.id.dateExpOutlett, "5").getText().toString());
        activity = payments();
        assertEquals("12/", typeKeys(activity, R.id.dateExpOutlett, "15").getText().toString());
        activity = payments();
        assertEquals("12/30", typeKeys(activity, R.id.dateExpOutlett, "1230").getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldShowsTheDialog() {
        Payments activity = fillCard(payments(), "4111111111111111", "1230");
        type(activity, R.id.cvvOutlett, "");
        click(activity, R.id.chargeButtonn);
        // The dialog is matched on a fixed Spanish fragment, not on a string resource, so
        // rewording that message breaks this test.
        assertTrue(dialogText().contains("son obligatorios"));
    }

    @Test
    public void aDateWithoutItsYearIsNotSent() {
        // "12" formats to "12/" with no year, which the screen refuses without sending, showing
        // the notSent toast.
        Payments activity = fillCard(payments(), "4111111111111111", "12");
        click(activity, R.id.chargeButtonn);
        assertEquals(activity.getString(R.string.notSent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAmountThatIsNoNumberEndsInTheUnknownError() throws Exception {
        String token = signedInMerchant();
        Payments activity = fillCard(payments(), "4111111111111111", "1230");
        // "." passes the empty-field check but is no number, so the charge is expected to end in
        // unknown_error and leave the balance at "0.00".
        type(activity, R.id.moneyOutlett, ".");
        click(activity, R.id.chargeButtonn);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.unknown_error)));
        assertEquals("0.00", balance(token));
    }

    @Test
    public void anInvalidNumberShowsTheErrorAndSendsNothing() throws Exception {
        String token = signedInMerchant();
        Payments activity = fillCard(payments(), "4111111111111112", "1230");
        EditText number = activity.findViewById(R.id.numberCardd);
        // The error is already on the number field after typing, before any tap.
        assertEquals(activity.getString(R.string.error_credit_card), number.getError().toString());
        click(activity, R.id.chargeButtonn);
        assertEquals(activity.getString(R.string.notSent), ShadowToast.getTextOfLatestToast());
        // The sleep and the idle give a wrongly started request time to post its reply before
        // PostRequest.response is checked.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals("", PostRequest.response);
        assertEquals("0.00", balance(token));
    }

    @Test
    public void anExpiredCardShowsTheDeclinedMessage() throws Exception {
        String token = signedInMerchant();
        // "0120" formats to month 01 of year 20, a past date; the test expects the refusal as
        // card_declined with nothing charged.
        Payments activity = fillCard(payments(), "4111111111111111", "0120");
        click(activity, R.id.chargeButtonn);
        awaitResponse();
        assertTrue(dialogText().contains(activity.getString(R.string.card_declined)));
        assertEquals("0.00", balance(token));
    }
}
