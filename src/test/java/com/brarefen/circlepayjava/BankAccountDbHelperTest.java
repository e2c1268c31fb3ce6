/*
 * Saves one account through BankAccountDbHelper and reads it back with getAllAccounts, checking
 * the column names that the account list reads. The table is expected to start empty, so exactly
 * one row must come back.
 */
package com.brarefen.circlepayjava;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import data.BankAccount;
import data.BankAccountDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: bank accounts kept on the device. */
@RunWith(AppTestRunner.class)
public class BankAccountDbHelperTest {

    @Test
    public void aSavedAccountIsReturnedWithTheColumnsTheListReads() {
        BankAccountDbHelper db = new BankAccountDbHelper(RuntimeEnvironment.getApplication());
        // The test treats -1 from saveBankAccount as a failed save.
        assertNotEquals(-1, db.saveBankAccount(new BankAccount("First Bank", "12345678", "checking", "Ana Ruiz", "X1", "MX")));
        Cursor rows = db.getAllAccounts();
        assertEquals(1, rows.getCount());
        assertTrue(rows.moveToFirst());
        // getColumnIndexOrThrow throws if a column is renamed, where getColumnIndex would return
        // -1 and fail less clearly.
        assertEquals("First Bank", rows.getString(rows.getColumnIndexOrThrow("bankName")));
        assertEquals("12345678", rows.getString(rows.getColumnIndexOrThrow("bankAccountNumber")));
        assertEquals("MX", rows.getString(rows.getColumnIndexOrThrow("country")));
    }
}
