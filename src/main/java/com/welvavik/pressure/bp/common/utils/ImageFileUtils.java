/*
 * Writes bitmaps to storage as JPEG files or single-page PDFs and makes them visible to the device
 * media store. Targets are the app-private directory from getDir, or a subfolder of the public
 * Pictures or Downloads directory built by getStorageDirPath. saveBitmapToCache and
 * saveBitmapToPath both hand the encoding to saveBitmapToFile. On API levels up to Q,
 * saveBitmapToGallery writes a real file path and then inserts, broadcasts and scans it. Above Q
 * it creates a MediaStore row first and streams the JPEG into that row's file descriptor. File
 * names are built from System.currentTimeMillis plus decoded fixed parts.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageFileUtils {

    private static final String cacheDirName = StringDecoder.decode("","");
    /**
     * This one folder name is shared by the private cache directory, the public Pictures and
     * Downloads subfolders and the MediaStore relative path, so changing it moves every location
     * at once.
     */
    private static final String albumFolderName = StringDecoder.decode("","");
    /**
     * Passed to FileProvider.getUriForFile in insertImageToMediaStore. It must match a provider
     * authority declared for the app, otherwise getUriForFile throws and the catch there skips the
     * change notification.
     */
    public static final String fileProviderAuthority=StringDecoder.decode("","");

    /**
     * 清理内部缓存文件
     */
    public static void clearCacheDir() {
        // Uses the same getDir folder that saveBitmapToCache writes into, so this empties those
        // cached files. Only direct children are deleted, and File.delete does not remove a
        // subdirectory that still has contents.
        File dir = App.getInstance().getDir(albumFolderName, Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // listFiles returns null if the directory cannot be read, hence the check before looping.
        File[] files = dir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * 公共文件目录
     */
    public static String getStorageDirPath(boolean isPicture) {
        // Picks Pictures when isPicture is true and Downloads otherwise. The returned path ends
        // with a separator, so callers append a bare file name, giving a result such as
        // …/Pictures/<folder>/1700000000000 plus the suffix.
        String rootDir = Environment.getExternalStoragePublicDirectory(isPicture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS).toString();
        String parentPath = rootDir + File.separator + albumFolderName + File.separator;

        File file = new File(parentPath);
        if (!file.exists()) {
            // A failed mkdirs does not stop the method; the path is still returned and the failure
            // only shows when a file is later opened there.
            boolean mkdirs = file.mkdirs();
            new StringBuilder().append(StringDecoder.decode("","")).append(parentPath).append(StringDecoder.decode("","")).append(mkdirs);
        }
        new StringBuilder().append(StringDecoder.decode("","")).append(parentPath);
        return parentPath;
    }

    /**
     * 相对公共文件目录
     */
    public static String getRelativeDirPath(boolean isPicture) {
        // Same layout as getStorageDirPath but relative to the external storage root, for example
        // Pictures/<folder>/. Nothing is created on disk.
        if (isPicture) {
            return Environment.DIRECTORY_PICTURES + File.separator + albumFolderName + File.separator;
        } else {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + albumFolderName + File.separator;
        }
    }

    /**
     * 保存至图片文件
     */
    public static void saveBitmapToFile(Bitmap bitmap, String absPath, int quality) throws Exception {
        // Encodes as JPEG, with quality on Bitmap.compress's 0–100 scale. Exceptions are reported
        // to Crashlytics and rethrown to the caller. Errors such as OutOfMemoryError are reported
        // and then swallowed, so the method returns normally without a file.
        try {
            File file = new File(absPath);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        }catch (Error e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Produces a one-page PDF in the public Downloads subfolder and returns the File. IOExceptions
     * from creating or writing it are only printed, so the returned file may be empty.
     */
    public static File saveBitmapAsPdf(Context context, Bitmap bitmap) {
        File pdfFile = new File(getStorageDirPath(false) + System.currentTimeMillis() + StringDecoder.decode("",""));
        try {
            // getStorageDirPath has already tried to create the folder; mkdir here creates at most
            // the last level.
            if (!pdfFile.getParentFile().exists()) {
                pdfFile.getParentFile().mkdir();
            }
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        PdfDocument pdfDocument = new PdfDocument();
        try {
            // The page takes the bitmap's pixel width and height as its size and is numbered 1.
            // Because the bitmap is drawn at the origin, a 1080x1920 bitmap fills a 1080x1920 page
            // exactly.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, 0, paint);

            // finishPage must run before writeTo, and close must run afterwards to release the
            // document's native resources.
            pdfDocument.finishPage(page);

            pdfDocument.writeTo(new FileOutputStream(pdfFile));
        } catch (IOException e) {
            e.printStackTrace();
        }

        pdfDocument.close();

        String filePath = pdfFile.getAbsolutePath();
        // Only on API levels above Q is the file announced to the media store and a decoded launch
        // intent started. The intent carries no new-task flag, so context should be an Activity.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            sendMediaScanBroadcast(filePath, context);
            scanMediaFile(filePath, context);

            Intent launchIntent = new Intent(StringDecoder.decode("",""));
            launchIntent.addCategory(StringDecoder.decode("",""));
            launchIntent.setType(StringDecoder.decode("",""));
            context.startActivity(launchIntent);
        }
        return pdfFile;
    }

    /**
     * Returns the saved image's absolute path, or null when the MediaStore write did not succeed.
     * The branch depends on the API level.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Legacy path: write the file, then register it three ways, through a direct
            // MediaStore insert, a broadcast and a scanner request.
            File file = saveBitmapToPath(bitmap, getStorageDirPath(true) + System.currentTimeMillis() + StringDecoder.decode("",""));
            insertImageToMediaStore(file.getAbsolutePath(), context);
            sendMediaScanBroadcast(file.getAbsolutePath(), context);
            scanMediaFile(file.getAbsolutePath(), context);
            return file.getAbsolutePath();
        } else {
            boolean saved = false;
            ContentResolver resolver = context.getContentResolver();
            String fileName = System.currentTimeMillis() + StringDecoder.decode("","");
            ContentValues contentValues = new ContentValues();
            Uri uri = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                uri = MediaStore.Images.Media.getContentUri(StringDecoder.decode("",""));
            }else{
                uri =MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            contentValues.put(StringDecoder.decode("",""), fileName);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // The relative-path column is set only above Q. It places the image under
                // Pictures/<folder> without needing direct file access.
                contentValues.put(StringDecoder.decode("",""),
                        Environment.DIRECTORY_PICTURES + StringDecoder.decode("","") + albumFolderName);
            }
            // Any exception from opening the descriptor for the inserted row or from compressing
            // is caught. saved then stays false and the method returns null.
            Uri insertUri = resolver.insert(uri, contentValues);
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(insertUri, StringDecoder.decode("",""), null)) {
                OutputStream outputStream = new FileOutputStream(pfd.getFileDescriptor());
                // Written at quality 100. compress returns false when encoding fails, which also
                // yields a null result.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned path is rebuilt from the public Pictures folder and the requested
            // display name, not read back from the MediaStore row. It assumes the provider kept
            // that name and relative path.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + albumFolderName + File.separator + fileName;
            return saved ? path : null;
        }
    }

    /**
     * Writes into the private getDir folder that clearCacheDir empties. The File is returned even
     * if writing failed, since the exception is only printed, so callers should check that it
     * exists.
     */
    public static File saveBitmapToCache(Bitmap bitmap) {
        String path = App.getInstance().getDir(albumFolderName, Context.MODE_PRIVATE).getAbsolutePath();

        File parent = new File(path);
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // The name is a decoded prefix, the current millisecond and a decoded suffix.
        String fileName = StringDecoder.decode("","") + System.currentTimeMillis() + StringDecoder.decode("","");
        File file = new File(path, fileName);

        try {
            saveBitmapToFile(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("","")).append(file);

        return file;
    }

    /**
     * mkdir creates only the immediate parent. If a deeper ancestor is missing, the write fails,
     * the exception is printed, and the File is still returned.
     */
    public static File saveBitmapToPath(Bitmap bitmap, String path) {
        File file = new File(path);

        if (file.getParentFile() != null) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
        }

        try {
            saveBitmapToFile(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("","")).append(file);

        return file;
    }

    /**
     * 将有新图片加入到图库
     */
    private static void insertImageToMediaStore(String filepath, Context context) {
        // Inserts a row holding the path and last-modified time under two decoded column keys,
        // then notifies content observers. From API N onward the notified URI is the FileProvider
        // content URI; before that it is parsed from a decoded prefix plus the path.
        try {
            String tag = StringDecoder.decode("","");
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("",""), filepath);
            values.put(StringDecoder.decode("",""), (new File(filepath)).lastModified());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Uri uri = Uri.parse(StringDecoder.decode("","") + filepath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(filepath));
            }
            context.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知有新图片更新完成
     */
    private static void sendMediaScanBroadcast(String filepath, Context context) {
        try {
            String tag = StringDecoder.decode("","");
            Intent scanIntent = new Intent(StringDecoder.decode("",""));
            // Uri.fromFile gives the new file's file-scheme URI, which is the data the broadcast
            // carries.
            scanIntent.setData(Uri.fromFile(new File(filepath)));
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新文件加入图库
     */
    private static void scanMediaFile(String filepath, Context context) {
        try {
            String tag = StringDecoder.decode("","");
            // Null MIME types let the scanner infer the type from the extension. The callback is
            // empty, so the scan runs asynchronously and is not awaited.
            MediaScannerConnection.scanFile(context, new String[]{filepath},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
