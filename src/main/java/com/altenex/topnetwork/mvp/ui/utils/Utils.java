package com.altenex.topnetwork.mvp.ui.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 界面工具: status bar, sizes scaled from the 750px design, gallery pick.
 */
public class Utils {
    /**
     * Width of the design drafts the sizes are taken from.
     */
    private static final int DESIGN_WIDTH = 750;
    /**
     * Request code of the gallery pick; PersonalActivity.onActivityResult checks it.
     */
    public static final int REQUEST_GALLERY = 0x01;

    /**
     * 沉浸式状态栏: makes the status bar translucent and puts a view of the status bar's height
     * and the given colour at the top of the group.
     */
    public static void setupStatusBarView(Context context, ViewGroup parent, int color) {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on. On older systems, or when the context is
        // not an Activity, the window is left as is and no view is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = new View(context);
            statusBarView.setBackgroundColor(color);
            // Index 0 puts the bar view above every other child, so the content starts below the
            // translucent status bar.
            parent.addView(statusBarView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));
        }
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Without a status_bar_height dimen this gives 0, so the added view is zero pixels high.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 按750px设计稿宽度换算成当前屏幕的像素, e.g. 85 on a 1080px wide screen gives 122.
     */
    public static int comWSize(Context context, int designPx) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplying first keeps the fraction until the division. Integer division then rounds
        // down, so 122.4 becomes 122.
        return screenWidth * designPx / DESIGN_WIDTH;
    }

    /**
     * 打开相册选图, answered in onActivityResult with request code 0x01.
     */
    public static void goGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * 由Uri得到文件路径: the path of a file Uri, or the DATA column of a content Uri; null when
     * neither gives one.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        // A Uri without a scheme is read as a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex gives -1 when the provider's result has no DATA column, and
                    // data then stays null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 屏幕高度(像素)
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
