/*
 * Drives the Balance screen, checking three things: the balance fetched from the merchant server,
 * the rows read from the on-device account store, and the single check mark that taps move between
 * rows. A last test checks that a screen torn down in the middle of a request shows no late
 * dialog. Each test seeds state through storeAccount and the TestSupport helpers, builds the
 * activity, and waits for the network answer with awaitResponse before it asserts anything.
 */
package com.brarefen.circlepayjava;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import data.BankAccount;
import data.BankAccountDbHelper;

import static com.brarefen.circlepayjava.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 11: the balance and the account list, and picking an account. */
@RunWith(AppTestRunner.class)
public class BalanceTest {

    /**
     * Writes one account straight into the device database with a fixed type, owner, id and
     * country, so only the bank name and number vary between calls; RequestTest reuses it to put
     * the same account on the device that it adds on the server.
     */
    static void storeAccount(String bankName, String number) {
        new BankAccountDbHelper(RuntimeEnvironment.getApplication())
                .saveBankAccount(new BankAccount(bankName, number, "checking", "Ana Ruiz", "X1", "MX"));
    }

    /**
     * Looks the row up by child position, so it only reaches rows the ListView has already laid
     * out as children.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFetchedBalanceAndTheStoredAccounts() throws Exception {
        // Funding 40 before the screen opens means the fetched balance, shown with two decimals,
        // must read "40.00" both on screen and in the stored "balance" preference.
        fund(signedInMerchant(), 40);
        storeAccount("First Bank", "12345678");
        Balance activity = Robolectric.buildActivity(Balance.class).setup().get();
        awaitResponse();
        assertEquals("40.00", ((TextView) activity.findViewById(R.id.moneyBalanceOutlet)).getText().toString());
        assertEquals("40.00", prefs().getString("balance", null));
        ListView list = accountList(activity);
        assertEquals(1, list.getCount());
        assertEquals("First Bank", rowText(list, 0, R.id.tv_name));
        assertEquals("12345678", rowText(list, 0, R.id.tv_number));
    }

    @Test
    public void tappingARowMovesTheCheckMarkToIt() throws Exception {
        signedInMerchant();
        storeAccount("First Bank", "12345678");
        storeAccount("Second Bank", "87654321");
        Balance activity = Robolectric.buildActivity(Balance.class).setup().get();
        awaitResponse();
        ListView list = accountList(activity);
        shadowOf(list).performItemClick(0);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.check).getVisibility());
        // The second tap must take the mark off the first row, so at most one row shows it at a
        // time.
        shadowOf(list).performItemClick(1);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.check).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.check).getVisibility());
        // the list hands the checked row's view to the other account, as it does on scrolling
        View row = list.getAdapter().getView(0, list.getChildAt(1), list);
        // Rebinding the checked row's view to an unchecked account must hide its mark and clear
        // AccountFragment.viewChecked, so a recycled view carries no stale check.
        assertEquals(View.GONE, row.findViewById(R.id.check).getVisibility());
        assertNull(AccountFragment.viewChecked);
    }

    @Test
    public void leavingWhileTheBalanceLoadsShowsNoLateError() throws Exception {
        // A token the server does not know makes the balance request end in an error; destroying
        // the activity before the reply checks that the error path opens no dialog on a dead
        // screen.
        prefs().edit().putString("token", "stale").commit();
        Robolectric.buildActivity(Balance.class).setup().pause().stop().destroy();
        awaitResponse();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
