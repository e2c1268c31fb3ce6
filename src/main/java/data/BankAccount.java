/*
 * Holds one bank account's details as strings fixed at construction and turns them into a
 * ContentValues row keyed by the column names in BankAccountScheme.BankAccountEntry.
 * BankAccountDbHelper.saveBankAccount inserts that row into the BankAccount table.
 */
package data;

import android.content.ContentValues;
import android.util.Log;

import java.util.UUID;

public class BankAccount {

    private String id;
    private String bankName;
    private String accountNumber;
    private String accountType;
    private String ownerName;
    private String ownerId;
    private String country;

    public BankAccount(String bankName, String accountNumber, String accountType, String ownerName, String ownerId, String country) {
        // Each instance gets a fresh random UUID string. The table declares id UNIQUE, so saving
        // the same object twice makes the second insert fail.
        this.id = UUID.randomUUID().toString();
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.ownerName = ownerName;
        this.ownerId = ownerId;
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Maps each field to its matching column. _ID is left out so SQLite assigns the autoincrement
     * key itself. A null bank name, account number, type or owner name is put as null, and the NOT
     * NULL columns then reject the insert.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        Log.e("entra content values", "siii");
        contentValues.put(BankAccountScheme.BankAccountEntry.ID, id);
        contentValues.put(BankAccountScheme.BankAccountEntry.BANK_NAME, bankName);
        contentValues.put(BankAccountScheme.BankAccountEntry.BANK_ACCOUNT_NUMBER, accountNumber);
        contentValues.put(BankAccountScheme.BankAccountEntry.BANK_ACCOUNT_TYPE, accountType);
        contentValues.put(BankAccountScheme.BankAccountEntry.OWNER_NAME, ownerName);
        contentValues.put(BankAccountScheme.BankAccountEntry.OWNER_ID, ownerId);
        contentValues.put(BankAccountScheme.BankAccountEntry.COUNTRY, country);
        return contentValues;
    }

}
