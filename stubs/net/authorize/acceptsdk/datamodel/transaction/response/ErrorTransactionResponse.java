// Stand-in for the Accept SDK's error result: one message.
package net.authorize.acceptsdk.datamodel.transaction.response;

public class ErrorTransactionResponse {
    private final Message message;

    public ErrorTransactionResponse(String text) {
        message = new Message(text);
    }

    public Message getFirstErrorMessage() {
        return message;
    }

    /**
     * Text only; the SDK's message also carries a code.
     */
    public static class Message {
        private final String messageText;

        Message(String messageText) {
            this.messageText = messageText;
        }

        public String getMessageText() {
            return messageText;
        }
    }
}
