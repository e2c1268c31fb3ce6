// Stand-in for the Accept SDK's encryption request: the card and the merchant's authentication.
package net.authorize.acceptsdk.datamodel.transaction;

import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication;

public class EncryptTransactionObject extends TransactionObject {
    private CardData cardData;
    /**
     * Kept, but nothing here reads it; the SDK sends it to the gateway.
     */
    private ClientKeyBasedMerchantAuthentication merchantAuthentication;

    public CardData getCardData() {
        return cardData;
    }

    public static class Builder {
        private final EncryptTransactionObject object = new EncryptTransactionObject();

        public Builder cardData(CardData cardData) {
            object.cardData = cardData;
            return this;
        }

        public Builder merchantAuthentication(ClientKeyBasedMerchantAuthentication authentication) {
            object.merchantAuthentication = authentication;
            return this;
        }

        public EncryptTransactionObject build() {
            return object;
        }
    }
}
