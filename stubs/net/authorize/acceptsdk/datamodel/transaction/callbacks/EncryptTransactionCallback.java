// Stand-in for the Accept SDK's tokenization callback.
package net.authorize.acceptsdk.datamodel.transaction.callbacks;

import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

public interface EncryptTransactionCallback {
    void onErrorReceived(ErrorTransactionResponse error);

    void onEncryptionFinished(EncryptTransactionResponse response);
}
