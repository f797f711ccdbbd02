/*
 * Checks Test1 against live AWS: one test creates a bucket, round-trips a temp file through it and
 * expects a download onto an existing file to fail; the other runs main and reads a message from a
 * fixed SQS queue.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.services.sqs.SqsClient;

public class Test1Test {
    private Test1 s3 = new Test1();

    @Test
    public void roundTripAndNoOverwrite() throws Exception {
        Path file = Files.writeString(Files.createTempFile("up", ".txt"), "hello");
        // A new name beside the temp file, so the first download has no existing file in its way.
        Path copy = file.resolveSibling(file.getFileName() + ".down");
        String bucket_name = s3.CreateBucket();
        assertTrue(bucket_name.matches("bucket\\d+"));
        s3.UploadFile(bucket_name, "key", file.toString());
        s3.DownloadFile(bucket_name, "key", copy.toString());
        assertEquals("hello", Files.readString(copy));
        // The target already exists here, so the test expects an SdkClientException rather than an
        // overwrite.
        assertThrows(SdkClientException.class, () -> s3.DownloadFile(bucket_name, "key", file.toString()));
    }

    @Test
    public void mainSendsMessage() {
        Test1.main(new String[0]);
        String qurl = "https://sqs.us-east-1.amazonaws.com/123456789012/Test1_1617883693911";
        // Long-polls up to five seconds; if no message arrives, get(0) throws instead of the
        // assert failing.
        assertEquals("in Test1.java", SqsClient.create().receiveMessage(r -> r.queueUrl(qurl).waitTimeSeconds(5)).messages().get(0).body());
    }
}
