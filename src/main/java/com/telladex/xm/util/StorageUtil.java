/*
 * Reads an input stream fully into a string and picks or creates storage directories.
 * getPortraitDirectory builds its path on getStorageDirectory and then creates the folder tree
 * through ensureDirectory.
 */
package com.telladex.xm.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class StorageUtil {

    public static String readToString(InputStream inputStream) {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        // An IOException here is logged and not thrown, and whatever bytes were already copied are
        // still returned as text.
        try {
            // Copies in 1024-byte chunks until read() returns -1; the input stream is always
            // closed afterwards.
            while ((len = inputStream.read(buffer)) != -1) {
                outSteam.write(buffer, 0, len);
            }
            outSteam.close();
        } catch (IOException e) {
            Timber.e(e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Timber.e(e.getMessage());
            }
        }
        // toString() decodes the bytes with the platform default charset.
        return outSteam.toString();
    }

    /**
     * @return /storageDir
     */
    public static String getStorageDirectory(Context context) {
        String state = Environment.getExternalStorageState();
        // The external root is used when storage is mounted or is not removable; only removable
        // storage that is not mounted falls back to the app's private files directory.
        return Environment.MEDIA_MOUNTED.equals(state)
                || !Environment.isExternalStorageRemovable() ?
                Environment.getExternalStorageDirectory().getAbsolutePath() : context.getFilesDir().getPath();
    }

    @Nullable
    public static String getPortraitDirectory(Context context) {
        String portraitDir = String.format("%s/wch/cc/portrait", getStorageDirectory(context));
        // Returns null when the directory cannot be made, so callers must check the result before
        // using it.
        return ensureDirectory(new File(portraitDir)) ? portraitDir : null;
    }

    public static boolean ensureDirectory(File directory) {
        return directory.exists() || directory.isDirectory() || directory.mkdirs();
    }

}
