/*
 * Turns camera frames and stored images into upright Bitmaps, and resolves URIs to file paths. For
 * a camera frame, toBitmap packs the three YUV planes into one NV21 array with yuv420888ToNv21.
 * That method bulk-copies when isSemiPlanarNv21 finds U and V overlapping, and otherwise walks
 * each plane with copyPlane. yuvToBitmap then JPEG-encodes and decodes the array and rotates it.
 * loadBitmapFromUri turns the EXIF orientation from getExifOrientation into a rotation and flips
 * for the same rotateAndFlip. getRealPathFromUri reads a path through getDataColumn.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ImageUtils {

    private static final String tag = StringDecoder.decode("", "");

    /**
     * Tests whether U and V are two views of one interleaved VU buffer, one byte apart. It drops
     * V's first byte and U's last byte, then requires V to have width*height/2 - 2 bytes left and
     * both views to match byte for byte. For 640x480 that count is 153598. The position and limit
     * are restored because yuv420888ToNv21 reads these buffers next.
     */
    private static boolean isSemiPlanarNv21(Image.Plane[] planes, int nvWidth, int nvHeight) {
        ByteBuffer uPlaneBuffer = planes[1].getBuffer();
        ByteBuffer vPlaneBuffer = planes[2].getBuffer();

        int originalVPosition = vPlaneBuffer.position();
        int originalULimit = uPlaneBuffer.limit();

        vPlaneBuffer.position(originalVPosition + 1);
        uPlaneBuffer.limit(originalULimit - 1);

        boolean result =
                vPlaneBuffer.remaining() == (nvWidth * nvHeight * 2 / 4 - 2)
                        && vPlaneBuffer.compareTo(uPlaneBuffer) == 0;

        vPlaneBuffer.position(originalVPosition);
        uPlaneBuffer.limit(originalULimit);
        return result;
    }

    @Nullable
    public static Bitmap toBitmap(ImageProxy image) {
        // FrameInfo carries width, height and rotation so yuvToBitmap can size the NV21 image and
        // then rotate it.
        FrameInfo frameInfo = new FrameInfo.FrameInfoBuilder()
                .setWidth(image.getWidth())
                .setHeight(image.getHeight())
                .setRotation(image.getImageInfo().getRotationDegrees())
                .build();

        ByteBuffer yuvBuffer = yuv420888ToNv21(image.getImage().getPlanes(), image.getWidth(), image.getHeight());
        return yuvToBitmap(yuvBuffer, frameInfo);
    }

    @Nullable
    public static Bitmap yuvToBitmap(ByteBuffer yuvBuffer, FrameInfo metadata) {
        // Rewinding copies from index 0 up to the limit, whatever position the caller left.
        yuvBuffer.rewind();
        byte[] bytes = new byte[yuvBuffer.limit()];
        yuvBuffer.get(bytes, 0, bytes.length);

        try {
            // The bytes must be width*height luma values followed by interleaved VU pairs. A JPEG
            // round trip at quality 80 turns them into an RGB Bitmap.
            YuvImage yuvImage = new YuvImage(bytes, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, outputStream);
            byte[] jpegBytes = outputStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            outputStream.close();

            return rotateAndFlip(bitmap, metadata.getRotation(), false, false);

        } catch (Exception e) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + e.getMessage();

            // Any failure in encoding, decoding or rotating yields null rather than an exception.
            return null;
        }
    }

    public static Bitmap decodeBitmapFile(String filePath) {
        // A null or empty path returns null without touching the file system.
        return TextUtils.isEmpty(filePath) ? null : BitmapFactory.decodeFile(filePath);
    }

    @Nullable
    public static Bitmap loadBitmapFromUri(ContentResolver resolver, Uri uri) throws IOException {
        Bitmap rawBitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
        if (rawBitmap == null) return null;

        int orientation = getExifOrientation(resolver, uri);

        int degree = 0;
        boolean mirror = false;
        boolean invert = false;

        // Each EXIF value becomes a rotation plus an optional horizontal (mirror) or vertical
        // (invert) flip. TRANSPOSE gives 90 degrees and then a mirror, and ROTATE_270 gives -90.
        // Unlisted values, such as UNDEFINED, leave no change.
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                degree = 0;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                mirror = true;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                invert = true;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                degree = -90;
                mirror = true;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                degree = 90;
                mirror = true;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = -90;
                break;
        }

        String tag = StringDecoder.decode("", "");
        String msg = StringDecoder.decode("", "") + degree;

        return rotateAndFlip(rawBitmap, degree, mirror, invert);
    }

    /**
     * Returns one decoded column from the first matching row. It returns null on no cursor, no
     * rows or any exception, and the cursor is always closed.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = StringDecoder.decode("", "");
        final String[] projection = new String[]{
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns the EXIF orientation, or NORMAL when the tag is absent. It stays UNDEFINED for other
     * schemes, a null stream, an IOException, or API levels below 24.
     */
    private static int getExifOrientation(ContentResolver resolver, Uri uri) {
        int exifOrientation = ExifInterface.ORIENTATION_UNDEFINED;

        String scheme = uri.getScheme();
        String primaryScheme = StringDecoder.decode("", "");
        String secondaryScheme = StringDecoder.decode("", "");

        if (primaryScheme.equals(scheme) || secondaryScheme.equals(scheme)) {
            try (InputStream is = resolver.openInputStream(uri)) {
                if (is == null) {
                    return ExifInterface.ORIENTATION_UNDEFINED;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ExifInterface exif = new ExifInterface(is);
                    exifOrientation = exif.getAttributeInt(StringDecoder.decode("", ""),
                            ExifInterface.ORIENTATION_NORMAL);
                }
            } catch (IOException e) {
                exifOrientation = ExifInterface.ORIENTATION_UNDEFINED;
                String msg = StringDecoder.decode("", "") + uri;
            }
        }

        return exifOrientation;
    }

    /**
     * Cuts a square whose side is the rect's longer side plus 10dp padding on each side, then
     * slides it to stay inside the bitmap. At density 2, a rect from (100,50) to (300,250) gives
     * side 240 at offset (80,30). A rect with left 5 gives x -15, which is clamped to 0. Sides
     * longer than the bitmap shrink to the bitmap's size, so the result can be non-square.
     */
    public static Bitmap cropBitmapWithPadding(Context context, Bitmap bitmap, Rect rect) {
        if (bitmap == null) return null;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        try {
            int padding = SystemUtils.dpToPx(context, 10);
            int width = Math.max(rect.width(), rect.height()) + padding * 2;
            int height = width;
            int cropHeight = Math.min(height, bitmapHeight);
            int cropWidth = Math.min(width, bitmapWidth);
            int xOffset = rect.left - padding;
            int yOffset = rect.top - padding;
            xOffset = Math.max(0, Math.min(xOffset, bitmapWidth - cropWidth));
            yOffset = Math.max(0, Math.min(yOffset, bitmapHeight - cropHeight));
            return Bitmap.createBitmap(bitmap, xOffset, yOffset, cropWidth, cropHeight);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback writes into the caller's Rect, pulling its edges inside the bitmap, and
            // crops it without padding.
            if (rect.left < 0) rect.left = 0;
            if (rect.top < 0) rect.top = 0;
            if (rect.right > bitmapWidth) rect.right = bitmapWidth;
            if (rect.bottom > bitmapHeight) rect.bottom = bitmapHeight;
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
    }

    /**
     * Media documents split their id and query the external images table with the second part.
     * Downloads documents append the numeric id to a decoded base URI. Other URIs are queried
     * directly or, for the second scheme, give their path; anything else gives null.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String path = null;

        if (DocumentsContract.isDocumentUri(context, contentUri)) {
            String docId = DocumentsContract.getDocumentId(contentUri);

            if (isMediaDocument(contentUri)) {
                String[] docParts = docId.split(StringDecoder.decode("", ""));
                // The id must split into at least two parts.
                String type = docParts[1];

                String selection = StringDecoder.decode("", "");
                String[] selectionArgs = {type};
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                path = getDataColumn(context, uri, selection, selectionArgs);
            } else if (isDownloadsDocument(contentUri)) {
                String baseUriString = StringDecoder.decode("", "");
                try {
                    Uri downloadsUri = ContentUris.withAppendedId(Uri.parse(baseUriString), Long.valueOf(docId));
                    path = getDataColumn(context, downloadsUri, null, null);
                } catch (NumberFormatException e) {
                    // the document id is not a downloads row number, so there is no path to read
                }
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(contentUri.getScheme())) {
            path = getDataColumn(context, contentUri, null, null);
        } else if (StringDecoder.decode("", "").equals(contentUri.getScheme())) {
            path = contentUri.getPath();
        }

        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    /**
     * Rotation is applied before the flip, because postScale follows postRotate. The input is
     * recycled unless createBitmap returned that same object.
     */
    private static Bitmap rotateAndFlip(Bitmap in, int rotationDegrees, boolean flipHorizontal, boolean flipVertical) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        float scaleX = 1f;
        float scaleY = 1f;
        if (flipHorizontal) {
            scaleX = -1f;
        }
        if (flipVertical) {
            scaleY = -1f;
        }
        matrix.postScale(scaleX, scaleY);
        Bitmap bitmap = Bitmap.createBitmap(in, 0, 0, in.getWidth(), in.getHeight(), matrix, true);
        if (bitmap != in) in.recycle();
        return bitmap;
    }

    /**
     * Writes every channelOffset bytes from offset and reads every pixelStride bytes per row. The
     * row count rounds the buffer length up to whole rowStrides, since the last row may be short.
     * height/numRow gives the subsampling. A 640x480 chroma plane with stride 640, pixel stride 2
     * and limit 153599 gives 240 rows, factor 2 and 320 samples per row.
     */
    private static void copyPlane(
            Image.Plane plane,
            int width,
            int height,
            byte[] output,
            int offset,
            int channelOffset) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int numRow = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        // Returning here avoids dividing by zero on an empty buffer.
        if (numRow == 0) return;
        int scaleFactor = height / numRow;

        int numCol = width / scaleFactor;
        int pixelsStride = plane.getPixelStride();
        int outputPos = offset;
        int rowStart = 0;
        for (int row = 0; row < numRow; row++) {
            int inputPos = rowStart;
            for (int col = 0; col < numCol; col++) {
                output[outputPos] = buffer.get(inputPos);
                outputPos += channelOffset;
                inputPos += pixelsStride;
            }
            rowStart += plane.getRowStride();
        }
    }

    /**
     * The layout is width*height luma bytes, then one VU pair per 2x2 block. 640x480 gives 307200
     * + 153600 = 460800 bytes.
     */
    private static ByteBuffer yuv420888ToNv21(Image.Plane[] planes, int width, int height) {
        int imageSize = width * height;
        byte[] out = new byte[imageSize + 2 * (imageSize / 4)];
        if (isSemiPlanarNv21(planes, width, height)) {
            // 有些设备已经是NV21，直接拷贝即可，否则要做Planar转换
            planes[0].getBuffer().get(out, 0, imageSize);
            // NV21 chroma starts with one V byte. From there the overlapping U buffer already
            // alternates U,V, so one V byte plus 2*imageSize/4 - 1 U-buffer bytes fill the chroma
            // area.
            ByteBuffer uBuffer = planes[1].getBuffer();
            planes[2].getBuffer().get(out, imageSize, 1);
            uBuffer.get(out, imageSize + 1, 2 * imageSize / 4 - 1);
        } else {
            // 提取yuv数据
            copyPlane(planes[0], width, height, out, 0, 1);
            // U lands on odd positions from imageSize+1 and V on even ones from imageSize, giving
            // NV21's VU order.
            copyPlane(planes[1], width, height, out, imageSize + 1, 2);
            copyPlane(planes[2], width, height, out, imageSize, 2);
        }
        return ByteBuffer.wrap(out);
    }
}
