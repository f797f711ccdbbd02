import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;

/** Sends messages with one SQS client built from the default region and credential lookup. */
public class SqsHandler {
    private SqsClient sqsClient = SqsClient.builder().build();

    public void SendMessage(String qurl, String message) {
        sqsClient.sendMessage(SendMessageRequest.builder().queueUrl(qurl).messageBody(message).build());
    }
}
