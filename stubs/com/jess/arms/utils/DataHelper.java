// Stand-in for MVPArms's DataHelper (com.jess.arms.utils), written from this app's calls.
// Strings live in one SharedPreferences file; objects are Java-serialized and kept there as Base64.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {

    /** The SharedPreferences file every value goes to. */
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The saved string, or null. */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void SetStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** Saves a Serializable object under key; false if it cannot be serialized. */
    public static <T> boolean saveDeviceData(Context context, String key, T device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            out.close();
            SetStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The object saved under key, or null if there is none or it no longer reads back. */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String saved = getStringSF(context, key);
        if (saved == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.NO_WRAP)));
            try {
                return (T) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The app's cache directory, shared by the OkHttp Cache and RxCache (ClientModule). */
    public static File getCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "http");
        dir.mkdirs();
        return dir;
    }

    /** Total size in bytes of the files under dir. */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /** Deletes everything under dir (dir itself stays, the HTTP cache writes into it); true if all went. */
    public static boolean DeleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        boolean deleted = true;
        for (File file : files) {
            if (file.isDirectory()) {
                deleted &= DeleteDir(file);
            }
            deleted &= file.delete();
        }
        return deleted;
    }

    /** The installed versionCode of this app. */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
