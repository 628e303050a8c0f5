/*
 * Singleton around blob storage for profile images and forwarded screenshots. Uploads and
 * downloads use a CloudBlockBlob addressed by the storage host, a folder name from Constants and
 * the blob name, and authenticated with a shared access signature token. Helpers build signed URL
 * strings, fetch a bitmap over HTTP, and scale and JPEG-encode bitmaps for upload. The upload
 * methods pass failures to the caller; the download and URL methods print the stack trace and
 * return null.
 */
package com.rc.sameherescale.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.StorageCredentialsSharedAccessSignature;
import com.microsoft.azure.storage.blob.BlobProperties;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class ImageManager {
    /**
     * Parsed by getContainer; only the container-based calls use it, while the other methods
     * authenticate with the tokens argument.
     */
    public static final String storageConnectionString =
            "DefaultEndpointsProtocol=https;" +
                    "AccountName=YOUR_ACCOUNT_NAME;" +
                    "AccountKey=YOUR_ACCOUNT_KEY;" +
                    "EndpointSuffix=core.windows.net;";

    /**
     * Created eagerly; the class keeps no mutable state, so the single instance is shared by all
     * callers.
     */
    private static final ImageManager ourInstance = new ImageManager();

    public static ImageManager getInstance() {
        return ourInstance;
    }

    private ImageManager() {
    }

    private CloudBlobContainer getContainer(String containerName) throws Exception {
        CloudStorageAccount storageAccount = CloudStorageAccount.parse(storageConnectionString);
        CloudBlobClient blobClient = storageAccount.createCloudBlobClient();
        return blobClient.getContainerReference(containerName);
    }

    /**
     * Failures are printed here and passed on to the caller.
     */
    public void UploadImage(final InputStream inputStream, final int length,  String blobName,String tokens) throws Exception {
        try{
           // The blob URI is host + profile images folder + "/" + blobName, with no extension
           // added, unlike GetImageByteArray, which appends ".jpg".
           final StorageCredentialsSharedAccessSignature credentials = new StorageCredentialsSharedAccessSignature(tokens);

            CloudBlockBlob       blob = new CloudBlockBlob(
                    URI.create(Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getPROFILE_IMAGES() + "/"+blobName),credentials);

            // length is the number of bytes the stream is expected to supply.
            blob.upload(inputStream, length);

        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * As in UploadImage, exceptions reach the caller. The name gets ".jpg" appended.
     */
    public void UploadScreenshot(final InputStream inputStream, final int length,  String blobName,String tokens) throws Exception {
        final CloudBlobContainer container = getContainer(Constants.INSTANCE.getFORWARD_RESPONSES());
        StorageCredentialsSharedAccessSignature credentials = new StorageCredentialsSharedAccessSignature(tokens);

        CloudBlockBlob   blob = new CloudBlockBlob(
                URI.create(Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getFORWARD_RESPONSES() + "/"+blobName+".jpg"),credentials);

        blob.upload(inputStream, length);

    }
    public String GetScreenShotImage(String blobName,String tokens) {
        try{
            // tokens is concatenated right after ".jpg" with no separator added between them.
            return Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getFORWARD_RESPONSES() + "/"+blobName+".jpg"+tokens;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public Bitmap GetImageUrl(String blobName,String tokens) {
        Bitmap bmp = null;
        try{
            StorageCredentialsSharedAccessSignature credentials = new StorageCredentialsSharedAccessSignature(tokens);

            CloudBlockBlob       blob = new CloudBlockBlob(
                    URI.create(Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getPROFILE_IMAGES() + "/"+blobName),credentials);

            // If getByteArray returns null, bb.length throws and the catch leaves bmp null;
            // decodeByteArray also returns null for bytes it cannot decode.
            byte[] bb = getByteArray(blob);
            bmp = BitmapFactory.decodeByteArray(bb, 0, bb.length);


        }catch(Exception e){
            e.printStackTrace();
        }
        return bmp;
    }
    public byte[] GetImageByteArray(String name,String tokens) {
        try{
            StorageCredentialsSharedAccessSignature credentials = new StorageCredentialsSharedAccessSignature(tokens);
            CloudBlockBlob       blob = new CloudBlockBlob(
                    URI.create(Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getPROFILE_IMAGES() + "/"+name+".jpg"),credentials);


            return getByteArray(blob);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Same URL shape as GetScreenShotImage, but in the profile images folder.
     */
    public String GetUserImageUrl(String name,String tokens) {
        try{
            return Constants.INSTANCE.storageHost("https://blobstore.example/") + Constants.INSTANCE.getPROFILE_IMAGES() + "/"+name+".jpg"+tokens;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public byte[] getByteArray(CloudBlockBlob     blob) {
        byte[] bytes=null;
        try {
            // Properties are fetched first so that getLength reports the blob size, which then
            // sizes the buffer exactly.
            blob.downloadAttributes();

            BlobProperties properties = blob.getProperties();

            int fileLength = (int) properties.getLength();
            bytes = new byte[fileLength];

            blob.downloadToByteArray(bytes, 0);

        } catch (Exception e) {
            e.printStackTrace();
            bytes = null;
        }
        return bytes;
    }
    /**
     * Deletes "<teamId>.jpg" from the profile images container through the connection-string
     * account; failures are printed here.
     */
    public void DeleteImage(int teamId) throws Exception {
        try{
        CloudBlobContainer container = getContainer(Constants.INSTANCE.getPROFILE_IMAGES());
        container.getBlockBlobReference(teamId + ".jpg").delete();}
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocking HTTP fetch, so Android forbids running it on the main thread; returns null on
     * IOException, and decodeStream returns null for data that is not an image.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            // Log exception
            e.printStackTrace();
            return null;
        }
    }


    public Bitmap getResizedBitmap(Bitmap bm, int maxSize) {

        int width = bm.getWidth();
        int height = bm.getHeight();
        // Example with maxSize 600: 1200x800 gives ratio 1.5 and 600x400; 800x1200 gives 400x600;
        // a square takes the else branch and becomes 600x600; smaller images are scaled up.
        float aspectRatio = width / (float) height;
        if (aspectRatio > 1) {
            width = maxSize;
            height = (int) (width / aspectRatio);
        }
        else {
            height = maxSize;
            width = (int) (height * aspectRatio);
        }


        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    public ByteArrayInputStream byteArrayInputStream(final Bitmap bitmap) {


        final ByteArrayOutputStream bAOS = new ByteArrayOutputStream();
        // Encodes the scaled image, whose longer side is 600, as JPEG at quality 100, buffering
        // the whole output in memory.
        getResizedBitmap(bitmap, 600).compress(Bitmap.CompressFormat.JPEG, 100, bAOS);
        return new ByteArrayInputStream(bAOS.toByteArray());
    }
}
