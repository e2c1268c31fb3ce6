/*
 * Names the BankAccount table and its columns in one place, so the helper's CREATE statement and
 * BankAccount.toContentValues use the same keys.
 */
package data;

import android.provider.BaseColumns;

public class BankAccountScheme {

    /**
     * Implementing BaseColumns supplies the _ID column name used as the table's primary key.
     */
    public static abstract class BankAccountEntry implements BaseColumns {
        public static final String TABLE_NAME = "BankAccount";
        public static final String ID = "id";
        public static final String BANK_NAME = "bankName";
        public static final String BANK_ACCOUNT_NUMBER = "bankAccountNumber";
        public static final String BANK_ACCOUNT_TYPE = "bankAccountType";
        public static final String OWNER_NAME = "ownerName";
        public static final String OWNER_ID = "ownerId";
        public static final String COUNTRY = "country";
    }
}
