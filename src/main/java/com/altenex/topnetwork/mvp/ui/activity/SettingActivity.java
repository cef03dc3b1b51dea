/*
 * Runs the settings screen: change password, check for an app update, show and clear the cache
 * size, and log out. initData hides the base-path entry, shows the logout and password rows only
 * when the starting intent carries isLogin true, and shows the cache directory size. Clicks either
 * open other activities or call the presenter, whose results come back through compareVersion and
 * loginOut. Logging out clears the stored login, posts three EventBus events and opens
 * HomeActivity. The activity also listens for the "login_out" tag and finishes itself.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerSettingComponent;
import com.altenex.topnetwork.di.module.SettingModule;
import com.altenex.topnetwork.mvp.contract.SettingContract;
import com.altenex.topnetwork.mvp.model.bean.CheckVersionResponse;
import com.altenex.topnetwork.mvp.presenter.SettingPresenter;
import com.altenex.topnetwork.mvp.ui.manager.UpdateManager;
import com.altenex.topnetwork.mvp.ui.utils.ByteUtil;
import com.altenex.topnetwork.mvp.ui.utils.DialogUtils;
import com.altenex.topnetwork.mvp.ui.widget.PublicView;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 设置页面
 */
public class SettingActivity extends BacksActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.change_pwd)
    PublicView changePwd;
    @BindView(R.id.about_xiaoding_web)
    PublicView aboutXiaodingWeb;
    @BindView(R.id.ll_login_out)
    AutoLinearLayout llLoginOut;

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.update_ll)
    PublicView updateLl;
    /**
     * Boolean extra key read by initData. When the extra is absent, the screen behaves as logged
     * out.
     */
    public final static String IS_LOGIN = "isLogin";
    /**
     * Created by showLoading and dismissed by hideLoading, so hideLoading relies on showLoading
     * having run first.
     */
    private MaterialDialog materialDialog;
    @BindView(R.id.ll_cache)
    PublicView llCache;
    @BindView(R.id.message_remind)
    PublicView messageRemind;
    @BindView(R.id.change_base_path)
    TextView changeBasePath;


    /**
     * Update checks and logout are handed to the presenter, which reports back through
     * compareVersion and loginOut. The other entries are handled here.
     */
    @OnClick({R.id.toolbar_back, R.id.change_pwd, R.id.ll_cache, R.id.update_ll,
            R.id.ll_login_out,R.id.change_base_path})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.change_pwd:
                Intent intent = new Intent(this, ChangePwdActivity.class);
                launchActivity(intent);
                break;
            case R.id.ll_cache:
                clearCahe(view);
                break;
            case R.id.update_ll:
                mPresenter.checkVersion();
                break;
            case R.id.ll_login_out:
                mPresenter.loginOut();
                break;
            case R.id.change_base_path:
                startActivity(new Intent(SettingActivity.this,ChangeBasePathActivity.class));
                break;
        }
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_settting, null, false);
    }

    @Override
    protected void initData() {
        // The base-path entry is hidden on every start, whatever the login state.
        changeBasePath.setVisibility(View.GONE);

        setIsLogin(getIntent().getBooleanExtra(IS_LOGIN, false));
        llCache.setRightContent(getCacheSize());
    }


    @Override
    public void showLoading() {
        materialDialog = DialogUtils.ShowDialog(this, "正在退出");
    }

    @Override
    public void hideLoading() {
        materialDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Prefixes the versionName with "V", so "1.2" becomes "V1.2". Any exception, such as the
     * package not being found, prints a trace and yields "V0.0".
     */
    public String getVersion() {
        String version = null;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            version = pi.versionName;
            version = "V" + version;
        } catch (Exception e) {
            e.printStackTrace();
            version = "V0.0";
        }
        return version;
    }

    /**
     * The boolean argument is ignored. Clearing the login info comes first, so listeners to
     * "login_out", "recent" and "attention" see the logged-out state. The screen then moves to
     * HomeActivity and closes.
     */
    @Override
    public void loginOut(boolean is) {

        mWeApplication.cleanLoginInfo();
        EventBus.getDefault().post(true, "login_out");
        EventBus.getDefault().post(true, "recent");
        EventBus.getDefault().post(true, "attention");
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Compares the server's version number with the local one from DataHelper. For example, a
     * server value of 5 against a local 5 only shows the up-to-date message, while 6 against 5
     * opens the UpdateManager dialog. Appending "" turns the name into a String whatever its type.
     */
    @Override
    public void compareVersion(CheckVersionResponse.AppVisionBean data) {
        if (data.getNumber() <= DataHelper.getVersion(this)) {
            showMessage("当前为最新版本!");
        } else {
            UpdateManager manager = new UpdateManager(this, data.getDescribe(), data.getName() + "", data.getPath(), 0);
            manager.showNoticeDialog();
        }
    }

    /**
     * Logout and change-password rows are always shown or hidden together.
     */
    private void setIsLogin(boolean is) {
        if (is) {
            llLoginOut.setVisibility(View.VISIBLE);
            changePwd.setVisibility(View.VISIBLE);
        } else {
            llLoginOut.setVisibility(View.GONE);
            changePwd.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the cache directory in bytes with DataHelper.getDirSize and formats it through
     * ByteUtil.BtoM for the row's right-hand label.
     */
    public String getCacheSize() {
        long size = DataHelper.getDirSize(DataHelper.getCacheFile(this));
        return ByteUtil.BtoM(size);
    }

    /**
     * Shows an indeterminate progress dialog, then after 1500 ms the view's handler deletes the
     * cache directory on the main thread. It reports success or failure, resets the label to "0B"
     * only on success, and always dismisses the dialog.
     */
    public void clearCahe(View view) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.progress(true, 100);
        final MaterialDialog dialog = builder.build();
        dialog.setContent("正在清除中......");
        dialog.show();
        // Not cancelable, so back cannot close the dialog before the delayed task dismisses it.
        dialog.setCancelable(false);

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DataHelper.DeleteDir(DataHelper.getCacheFile(SettingActivity.this))) {
                    showMessage("清理成功");
                    llCache.setRightContent("0B");
                } else {
                    showMessage("清理失败");
                }
                dialog.dismiss();
            }
        }, 1500);
    }

    /**
     * Closes this screen whenever any component posts the "login_out" tag, including the post made
     * by loginOut above.
     */
    @Subscriber(tag = "login_out")
    public void LoginOut(boolean isOut) {
        killMyself();
    }


}
