/*
 * Starts Android share flows for files, for text and for one named target app, and puts text on
 * the clipboard. On API 24 and up, file URIs become FileProvider content URIs under authority,
 * using the URI's path as a local file. On API 29 and up, the intent also carries that URI as data
 * with URI grant flags. shareToApp and shareToAppNullable pass fixed package, title and tip
 * strings to shareToPackageWithFallback, which checks installation, runs shareToPackage after a
 * short delay and reports the outcome through ShareCallback.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bptracker.R;

import java.io.File;

public class ShareUtils {

    public static void copyToClipboard(Context context, String text){
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        // String.valueOf stores a null text as the four letters null.
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode("", ""),String.valueOf(text));
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Must match a FileProvider declared for this app; getUriForFile throws when it does not, or
     * when the file lies outside that provider's configured paths.
     */
    public static final String authority = StringDecoder.decode("", "");

    public static boolean isPackageInstalled(Context context ,String packageName) {

        // A null name and an unknown package both give false; flags 0 request no extra package
        // details.
        if (packageName == null){
            return false;
        }

        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }

    public static void shareFile(final Context context,  Uri uri){

        Intent shareIntent = new Intent(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), context.getString(R.string.action_share));
        Uri shareUri = uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // uri.getPath() is read as a file system path, so the incoming uri must name a local
            // file the provider exposes; a null uri throws here.
            shareUri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        }
        shareIntent.putExtra(StringDecoder.decode("", ""), shareUri);
        // setType comes before setDataAndType because setType clears any data already set; below
        // API 29 the file travels only through the extra set above.
        shareIntent.setType(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){

            shareIntent.setDataAndType(shareUri, StringDecoder.decode("", ""));
            // These grants let the receiving app read and write the content URI; shareFileReadOnly
            // follows the same flow without the write grant.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }

    /**
     * Returns true once startActivity returns, not when the share completes; any exception, such
     * as a null uri on API 24 and up, is caught and gives false.
     */
    public static boolean shareToPackage(Activity activity,String packageName,String title,String text,Uri uri){

        try {

            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setType(StringDecoder.decode("", ""));

            Uri shareUri = uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareUri = FileProvider.getUriForFile(activity, authority, new File(uri.getPath()));
            }
            intent.putExtra(StringDecoder.decode("", ""), shareUri);
            intent.putExtra(StringDecoder.decode("", ""), title);
            intent.putExtra(StringDecoder.decode("", ""), text);
            // Restricting the intent to packageName bypasses the chooser; if that package has no
            // matching activity, startActivity throws and the method returns false.
            intent.setPackage(packageName);
            activity.startActivity(intent);
            return true;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    protected static void shareToPackageWithFallback(final Activity activity, final Uri uri, final String packageName, final String title, final String text, final String notSuccessTips, final String notFoundTips, final ShareCallback callback){
        // For a missing package, notFoundTips is shown and (false, false) is reported at once,
        // without the delay.
        if (!isPackageInstalled(activity,packageName)){
            Toast.makeText(activity,notFoundTips,Toast.LENGTH_SHORT).show();
            if (callback != null) {
                callback.onResult(false, false);
            }
        } else {

            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread; the share and the callback run 200 ms
            // later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    if (!shareToPackage(activity,packageName,title,text,uri)){
                        Toast.makeText(activity,notSuccessTips,Toast.LENGTH_SHORT).show();
                        // Package exists but share failed
                        if (callback != null) {
                            callback.onResult(true, false);
                        }
                        return;
                    }

                    // Success
                    if (callback != null) {
                        callback.onResult(true, true);
                    }

                }
            },200);


        }
    }

    public static void shareFileReadOnly(final Context context,  Uri uri) {

        Intent shareIntent = new Intent(StringDecoder.decode("", ""));
        shareIntent.putExtra(StringDecoder.decode("", ""), context.getString(R.string.action_share));
        Uri shareUri = uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareUri = FileProvider.getUriForFile(context, authority, new File(uri.getPath()));
        }
        shareIntent.putExtra(StringDecoder.decode("", ""), shareUri);
        shareIntent.setType(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){

            shareIntent.setDataAndType(shareUri, StringDecoder.decode("", ""));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));

    }


    /**
     * The shown code reports only (false, false), (true, false) and (true, true); every caller
     * accepts a null callback.
     */
    public interface ShareCallback {
        void onResult(boolean appInstalled, boolean success);
    }

    public static void shareToApp(final Activity activity,final  Uri uri, final String text, final ShareCallback callback){

        String actionShareString = activity.getString(R.string.action_share);

        // A null text falls back to the action_share string.
        final String message = text != null ? text : actionShareString;

        shareToPackageWithFallback(activity, uri, StringDecoder.decode("", ""), StringDecoder.decode("", ""), message, StringDecoder.decode("", ""), StringDecoder.decode("", ""), callback);
    }


    public static void shareToAppNullable(final Activity activity,final  Uri uri, final String text, final ShareCallback callback){

        String actionShareString = activity.getString(R.string.action_share);

        final String message = text != null ? text : actionShareString;
        // A null uri returns silently and the callback is never invoked, so the message computed
        // above goes unused in that case.
        if (uri == null){
            return;
        }

        shareToPackageWithFallback(activity,uri,StringDecoder.decode("", ""),StringDecoder.decode("", ""),message,StringDecoder.decode("", ""),StringDecoder.decode("", ""),callback);

    }

    /**
     * Opens the system chooser with the text as an extra; no target package is set and no
     * installation check is made.
     */
    public static void shareText(final Context context , final String text) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), context.getString(R.string.action_share));
        intent.putExtra(StringDecoder.decode("", ""), text);
        intent.setType(StringDecoder.decode("", ""));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
    }

}
