/*
 * Creates a timestamp-named S3 bucket, uploads a local file and downloads an object to a local
 * path, all through one shared S3Client that close releases. main builds this wrapper and an
 * SqsHandler, passes a fixed queue URL and message to SendMessage, then closes both.
 */
import java.io.File;
import java.nio.file.Paths;

import software.amazon.awssdk.core.sync.RequestBody;
import software.amazon.awssdk.core.sync.ResponseTransformer;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.CreateBucketConfiguration;
import software.amazon.awssdk.services.s3.model.CreateBucketRequest;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;

public class Test1 {
    /**
     * Built with the SDK's default region and credential lookup.
     */
    private S3Client s3Client = S3Client.builder().build();

    public String CreateBucket() {
        // The name is unique only per millisecond, e.g. "bucket1617883693911".
        String bucket_name = "bucket"+System.currentTimeMillis();
        s3Client.createBucket(
            CreateBucketRequest.builder()
                .bucket(bucket_name).createBucketConfiguration(CreateBucketConfiguration.builder().build())
                .build());
        System.out.println(bucket_name+" created");
        return bucket_name;
    }
    /** Upload the file at pathtofile to the bucket under the key fileKey */
    public void UploadFile(String bucket_name,String fileKey, String pathtofile){
        s3Client.putObject(PutObjectRequest.builder().bucket(bucket_name).key(fileKey).build(), RequestBody.fromFile(new File(pathtofile)));
        System.out.println("Uploaded file");
    }

    public void DownloadFile(String bucket_name, String fileKey, String path)
    {
        // toFile throws if a file already exists at path.
        s3Client.getObject(GetObjectRequest.builder().bucket(bucket_name).key(fileKey).build(), ResponseTransformer.toFile(Paths.get(path)));
    }

    public void close() {
        s3Client.close();
    }

    public static void main(String[] args) {
        
        Test1 s3 = new Test1();
        System.out.println("in TestJava");
       SqsHandler sq = new SqsHandler();
       String qurl = "https://sqs.us-east-1.amazonaws.com/123456789012/Test1_1617883693911";
       String message = "in Test1.java";
       sq.SendMessage(qurl, message);
       // The S3 client is closed here though main never calls its bucket methods.
       s3.close();
       sq.close();


    }
}
