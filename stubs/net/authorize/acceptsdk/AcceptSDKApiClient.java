// Stand-in for the Authorize.Net Accept SDK for Android, which no registry here serves. It holds only
// the members Payments calls. Instead of sending the card to the gateway it builds the opaque token
// itself, from the card data, and the merchant server stand-in (stubs/server) reads it back.
package net.authorize.acceptsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import net.authorize.acceptsdk.datamodel.transaction.CardData;
import net.authorize.acceptsdk.datamodel.transaction.EncryptTransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback;
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

import java.nio.charset.StandardCharsets;

public class AcceptSDKApiClient {

    public enum Environment { SANDBOX, PRODUCTION }

    public static final String DATA_DESCRIPTOR = "COMMON.ACCEPT.INAPP.PAYMENT";

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private AcceptSDKApiClient() {
    }

    /**
     * Answers through the callback on the main thread. The token is the card's number, expiry month,
     * expiry year and CVV joined with '|' and Base64-encoded.
     */
    public void getTokenWithRequest(EncryptTransactionObject request, final EncryptTransactionCallback callback) {
        CardData card = request.getCardData();
        if (card == null || isBlank(card.getCardNumber()) || isBlank(card.getExpirationMonth())
                || isBlank(card.getExpirationYear())) {
            final ErrorTransactionResponse error = new ErrorTransactionResponse("Incomplete card data");
            mainThread.post(new Runnable() {
                public void run() {
                    callback.onErrorReceived(error);
                }
            });
            return;
        }
        String plain = card.getCardNumber() + "|" + card.getExpirationMonth() + "|"
                + card.getExpirationYear() + "|" + (card.getCvvCode() == null ? "" : card.getCvvCode());
        final EncryptTransactionResponse response = new EncryptTransactionResponse(
                Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), DATA_DESCRIPTOR);
        mainThread.post(new Runnable() {
            public void run() {
                callback.onEncryptionFinished(response);
            }
        });
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static class Builder {
        public Builder(Context context, Environment environment) {
        }

        public Builder connectionTimeout(int milliseconds) {
            return this;
        }

        public AcceptSDKApiClient build() {
            return new AcceptSDKApiClient();
        }
    }
}
