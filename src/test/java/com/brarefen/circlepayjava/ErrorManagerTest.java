/*
 * Checks ErrorManager.errorFinder against the app's string resources for each listed status code,
 * and checks that unlisted codes such as 425 and 200 map to "".
 */
package com.brarefen.circlepayjava;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Job 13: each listed status maps to its message, any other to "". */
@RunWith(AppTestRunner.class)
public class ErrorManagerTest {

    @Test
    public void mapsEachListedStatusToItsMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // The instance is thrown away: only the constructor's run with the application context
        // matters before the static errorFinder calls.
        new ErrorManager(context);
        // codes and messages are parallel arrays, so index i of one pairs with index i of the
        // other, for example "424" with error_creating_bank; adding a code means adding its
        // message at the same index.
        String[] codes = {"420", "421", "422", "423", "424", "426", "427", "428", "429", "430", "466"};
        int[] messages = {R.string.user_already_exist, R.string.merchant_name_already_exist,
                R.string.wrown_credentials, R.string.invalid_session, R.string.error_creating_bank,
                R.string.no_accounts_asociated_to, R.string.error_deleting_account,
                R.string.error_creating_withdraw, R.string.card_declined, R.string.error_credit_card,
                R.string.unknown_error};
        // Each code is passed as the assertion message, so a failure names the status that broke.
        for (int i = 0; i < codes.length; i++)
            assertEquals(codes[i], context.getString(messages[i]), ErrorManager.errorFinder(codes[i]));
        assertEquals("", ErrorManager.errorFinder("425"));
        assertEquals("", ErrorManager.errorFinder("200"));
    }
}
