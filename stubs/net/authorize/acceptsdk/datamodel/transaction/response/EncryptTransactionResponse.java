// Stand-in for the Accept SDK's tokenization result: the opaque data value and its descriptor.
package net.authorize.acceptsdk.datamodel.transaction.response;

public class EncryptTransactionResponse {
    private final String dataValue;
    private final String dataDescriptor;

    public EncryptTransactionResponse(String dataValue, String dataDescriptor) {
        this.dataValue = dataValue;
        this.dataDescriptor = dataDescriptor;
    }

    public String getDataValue() {
        return dataValue;
    }

    public String getDataDescriptor() {
        return dataDescriptor;
    }

    public String getResultCode() {
        return "Ok";
    }
}
