/*
 * Opens the BankAccounts.db SQLite file through SQLiteOpenHelper, which calls onCreate to build
 * the BankAccount table the first time the database is opened. saveBankAccount writes one
 * BankAccount's ContentValues as a new row. getAllAccounts returns a cursor over every stored row.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import data.BankAccountScheme.BankAccountEntry;

public class BankAccountDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "BankAccounts.db";

    public BankAccountDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The integer autoincrement _id is the row key, and the text UUID id is kept unique beside
        // it. Bank name, account number, type and owner name must be non-null, while owner id and
        // country may be null.
        final String SQL_CREATE_BANK_ACCOUNT_TABLE = "CREATE TABLE " +
                BankAccountEntry.TABLE_NAME + " (" +
                BankAccountEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                BankAccountEntry.ID + " TEXT NOT NULL," +
                BankAccountEntry.BANK_NAME + " TEXT NOT NULL," +
                BankAccountEntry.BANK_ACCOUNT_NUMBER + " TEXT NOT NULL," +
                BankAccountEntry.BANK_ACCOUNT_TYPE + " TEXT NOT NULL," +
                BankAccountEntry.OWNER_NAME + " TEXT NOT NULL," +
                BankAccountEntry.OWNER_ID + " TEXT," +
                BankAccountEntry.COUNTRY + " TEXT," +
                "UNIQUE (" + BankAccountEntry.ID + ")" +
                ")";

        db.execSQL(SQL_CREATE_BANK_ACCOUNT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public long saveBankAccount(BankAccount bankAccount) {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        // Returns the new row's _id, or -1 if the row is rejected, for example for a repeated id
        // or a null required field.
        return writableDatabase.insert(BankAccountEntry.TABLE_NAME, null, bankAccount.toContentValues());
    }

    public Cursor getAllAccounts() {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        // All-null arguments select every column and row with no set order. The caller owns the
        // returned Cursor and must close it.
        return readableDatabase.query(BankAccountEntry.TABLE_NAME, null, null, null, null, null, null);

    }
}
