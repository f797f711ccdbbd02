import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;

/** Sends messages with one SQS client from the default lookup. */
public class SqsHandler {
    /**
     * Region and credentials are resolved from the SDK defaults when the handler is constructed.
     */
    private SqsClient sqsClient = SqsClient.builder().build();

    public void SendMessage(String qurl, String message) {
        sqsClient.sendMessage(SendMessageRequest.builder().queueUrl(qurl).messageBody(message).build());
    }

    public void close() {
        sqsClient.close();
    }
}
