// Stand-in for the Accept SDK's transaction object factory.
package net.authorize.acceptsdk.datamodel.transaction;

public abstract class TransactionObject {

    public static EncryptTransactionObject.Builder createTransactionObject(TransactionType type) {
        return new EncryptTransactionObject.Builder();
    }
}
