/*
 * Runs the in-app update flow, starting on the main thread. showNoticeDialog offers the new
 * version; accepting it opens a progress dialog and starts an OkHttp download of path into
 * update.apk. The download runs on OkHttp's thread, and every dialog change is posted back through
 * a main-looper handler. On success the file goes to the system installer; a failed request, an
 * error status or a read error dismisses the dialog and shows a toast. Declining or cancelling the
 * notice calls the optional cancel listener.
 */
package com.altenex.topnetwork.mvp.ui.manager;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新: asks whether to update, then downloads the new package with a progress dialog and
 * opens it for installing.
 */
public class UpdateManager {
    /**
     * Dialogs are built on this context, so it has to be one that can show windows; it is also
     * used for file locations and starting the installer.
     */
    private Context mContext;
    /**
     * 更新说明
     */
    private String describe;
    /**
     * 版本名称
     */
    private String name;
    /**
     * 安装包地址
     */
    private String path;
    /**
     * 1 = forced: no "later" button
     */
    private int forcedUpdate;

    /**
     * Optional; while it is null, declining the update only dismisses the dialog.
     */
    private OnCancelListener onCancelListener;
    private ProgressDialog mDownloadDialog;
    /**
     * Bound to the main looper, so network callbacks can update the progress dialog and show
     * toasts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by downloadApk and read later by installApk, which is only reached after a download has
     * set it.
     */
    private File apkFile;

    public UpdateManager(Context context, String describe, String name, String path, int forcedUpdate) {
        this.mContext = context;
        this.describe = describe;
        this.name = name;
        this.path = path;
        this.forcedUpdate = forcedUpdate;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * 显示更新提示框
     */
    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本 " + name);
        builder.setMessage(describe);
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        // With forcedUpdate 1 only the update button exists; any other value also offers
        // postponing, which reports a cancel.
        if (forcedUpdate != 1) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancel();
                }
            });
        }
        // The back key still cancels the notice in both modes, and that too reaches the listener.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancel();
            }
        });
        AlertDialog noticeDialog = builder.create();
        // Touching outside does not dismiss the notice, so only the buttons and the back key close
        // it.
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.show();
    }

    private void cancel() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    /**
     * 显示下载进度框并开始下载
     */
    private void showDownloadDialog() {
        mDownloadDialog = new ProgressDialog(mContext);
        mDownloadDialog.setTitle("正在更新");
        mDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDownloadDialog.setMax(100);
        // Not cancelable, so the progress dialog stays until downloadFailed or the success path
        // dismisses it.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.show();
        downloadApk();
    }

    private void downloadApk() {
        // Prefers the app's external downloads folder; when external storage is unavailable this
        // returns null and the internal cache is used instead.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getCacheDir();
        }
        // A fixed name, so each download overwrites the previous package.
        apkFile = new File(dir, "update.apk");
        Request request = new Request.Builder().url(path).build();
        // enqueue runs the callbacks off the main thread, so nothing in them touches views
        // directly.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a non-2xx status the body is released and the failure path runs, so no
                // partial file is installed.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadFailed();
                    return;
                }
                // contentLength is -1 when the server sends no length; then no progress is posted
                // and the bar stays at 0 until the download ends.
                long total = response.body().contentLength();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = response.body().byteStream();
                    out = new FileOutputStream(apkFile);
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        count += len;
                        if (total > 0) {
                            // Percent of bytes received: 4,194,304 of 8,388,608 bytes gives 50. It
                            // is computed in long, so count * 100 does not overflow for large
                            // files.
                            final int progress = (int) (count * 100 / total);
                            // Posted because the dialog may only be changed on the main thread;
                            // progress is final, so each runnable keeps this chunk's value.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDownloadDialog.setProgress(progress);
                                }
                            });
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    // A read or write error ends here; the finally block still closes both streams
                    // and the response before the method returns.
                    downloadFailed();
                    return;
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    response.close();
                }
                // Reached only after the loop finished without error, so the installer gets a
                // complete file.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadDialog.dismiss();
                        installApk();
                    }
                });
            }
        });
    }

    /**
     * Posting keeps the dismiss and the toast on the main thread, whichever thread reports the
     * failure.
     */
    private void downloadFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDownloadDialog.dismiss();
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 安装下载好的安装包
     */
    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type makes the system route the file to its package installer.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // Needed when mContext is not an Activity, because starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Told when the user declines or cancels the notice, never on a download failure.
     */
    public interface OnCancelListener {
        void onCancel();
    }
}
