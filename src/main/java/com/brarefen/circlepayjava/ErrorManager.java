/*
 * Turns server error codes, passed as strings, into localized messages read from string resources.
 * The constructor stores the Context in a static field that errorFinder reads, so an ErrorManager
 * must be constructed before errorFinder is called.
 */
package com.brarefen.circlepayjava;

import android.content.Context;

public class ErrorManager {
    /**
     * Shared by every caller of errorFinder; each new ErrorManager replaces it with the Context it
     * was given.
     */
    public static Context context;

    public ErrorManager(Context context) {
        ErrorManager.context = context;
    }

    /**
     * Codes without a case, such as "425", get the empty string back; a null code throws
     * NullPointerException when the switch runs.
     */
    public static String errorFinder(String code){
        // Left unchanged when no case below matches.
        String error = "";
        switch (code){
            case "420":
                error = context.getString(R.string.user_already_exist);
                break;
            case "421":
                error = context.getString(R.string.merchant_name_already_exist);
                break;
            case "422":
                error = context.getString(R.string.wrown_credentials);
                break;
            case "423":
                error = context.getString(R.string.invalid_session);
                break;
            case "424":
                error = context.getString(R.string.error_creating_bank);
                break;
            case "426":
                error = context.getString(R.string.no_accounts_asociated_to);
                break;
            case "427":
                error = context.getString(R.string.error_deleting_account);
                break;
            case "428":
                error = context.getString(R.string.error_creating_withdraw);
                break;
            case "429":
                error = context.getString(R.string.card_declined);
                break;
            case "430":
                error = context.getString(R.string.error_credit_card);
                break;
            case "466":
                error = context.getString(R.string.unknown_error);
                break;
        }
        return error;
    }
}
