/*
 * Profile screen that shows the user's name, phone, sex, email and avatar, and lets the user
 * change the sex and avatar and then save. initData asks the presenter for the profile, which
 * comes back through setUserInfo. A new avatar passes through four steps: gallery pick, real-path
 * lookup, Luban compression, then a presenter upload. The loading dialog stays up until isSucess,
 * an error or a missing file dismisses it. The toolbar button asks the presenter to save, and
 * getName, getSex and getEmail expose the current values.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.altenex.topnetwork.di.component.DaggerPersonalComponent;
import com.altenex.topnetwork.di.module.PersonalModule;
import com.altenex.topnetwork.mvp.contract.PersonalContract;
import com.altenex.topnetwork.mvp.model.entity.UserInfo;
import com.altenex.topnetwork.mvp.presenter.PersonalPresenter;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.altenex.topnetwork.mvp.ui.widget.CircleRingImageView;
import com.altenex.topnetwork.mvp.ui.widget.LoadingDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 */
public class PersonalActivity extends BacksActivity<PersonalPresenter> implements PersonalContract.View {


    @BindView(R.id.img_head)
    CircleRingImageView imgHead;
    @BindView(R.id.ll_head)
    AutoLinearLayout llHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ll_name)
    AutoLinearLayout llName;
    @BindView(R.id.txt_phone_no)
    TextView txtPhoneNo;
    @BindView(R.id.ll_phone_no)
    AutoLinearLayout llPhoneNo;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.ll_sex)
    AutoLinearLayout llSex;
    @BindView(R.id.txt_mail)
    TextView txtMail;
    @BindView(R.id.ll_mail)
    AutoLinearLayout llMail;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Cannot be dismissed by touching outside; showLoading and the avatar flow both use it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Local path of the last picked picture. It stays set, so every later isSucess, including one
     * after a plain save, reloads this file into the avatar.
     */
    private String imageUrl;
    /**
     * Passed as both width and height to the Glide target in setPhone, so that load is square.
     */
    private int imageWidth;
    private boolean flag;
    /**
     * Sex code sent by getSex: the loaded one (setSex) until the picker sets 0 or 1.
     */
    private int sexCode = 2;




    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_personal, null, false);
    }

    @Override
    protected void initData() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
      

        // Computed once here, before any picture can be picked, because setPhone reads it.
        imageWidth = Utils.comWSize(this,85);
        

        // Requests the profile; its values arrive later through setUserInfo.
        mPresenter.getPersonal();

    }


    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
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


    /**
     * ll_head opens the gallery and its result comes back in onActivityResult; ll_sex opens the
     * picker, which updates sexCode.
     */
    @OnClick({R.id.toolbar_right, R.id.ll_head, R.id.ll_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // Starts the save; getName, getSex and getEmail below return what is on screen and
                // the chosen sex code.
                mPresenter.upDataInfo();
                break;
            case R.id.ll_head:
                Utils.goGallery(this);
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 0x01 is handled. The loading dialog shown
        // here stays up until isSucess, a compression error or an unresolved path dismisses it.
        if (requestCode == Utils.REQUEST_GALLERY && resultCode == RESULT_OK) {
            mLoadingDialog.show();
            Uri originalUri = data.getData();

            // Resolves the content Uri to a file path; a null path takes the else branch, which
            // closes the dialog.
            imageUrl = Utils.getRealFilePath(this, originalUri);

            Log.e(TAG, String.valueOf(imageUrl));
            if (imageUrl != null) {
                File f = new File(imageUrl);

                compress(f);
            } else {
                mLoadingDialog.dismiss();
                showMessage("照片不存在");
            }


        }
    }


    /**
     * Compresses with Luban at THIRD_GEAR; onSuccess passes the compressed file's path, not the
     * picked one, to upDatePhoto.
     */
    public void compress(File file) {
        Luban.get(this)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A screen closed during the compression has no window for the dialog.
                        if (isFinishing()) {
                            return;
                        }
                        mLoadingDialog.show();
                        mPresenter.upDatePhoto(file.getPath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingDialog.dismiss();
                        Toast.makeText(PersonalActivity.this, "", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }).launch();
    }

    /**
     * @param imageUrl 更改头像
     */
    public void setPhone(String imageUrl) {

        ((WEApplication) getApplication()).getAppComponent().imageLoader();
        // A null path shows the default avatar at once. Otherwise only a drawable that loads
        // successfully is placed, by onResourceReady, at imageWidth by imageWidth.
        if (imageUrl != null) {

            Glide.with(this)
                    .load(imageUrl).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar)
                    .into(new SimpleTarget<GlideDrawable>(imageWidth, imageWidth) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgHead.setImageDrawable(resource);

                        }


                    });
        } else {
            imgHead.setImageResource(R.mipmap.ic_default_avatar);
        }

    }


    /**
     * 性别选择对话框
     */
    private void showSexDialog() {
        // Item positions 0 and 1 match the setSex codes for these two labels, so the position is
        // stored directly as the code.
        final String[] stringItems = {"男", "女"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);

        dialog.title("请选择性别").titleTextSize_SP(14.5f).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSex.setText(stringItems[position]);
                sexCode = position;
                dialog.dismiss();
            }
        });
    }


    @Override
    public void setUserInfo(UserInfo userInfo) {

        // Null fields show as empty text instead of the word "null".
        txtName.setText(userInfo.getName() != null ? userInfo.getName() : "");
        txtPhoneNo.setText(userInfo.getMobile() != null ? userInfo.getMobile() : "");
        // Also copies the loaded code into sexCode, so a save without opening the picker sends the
        // code back unchanged.
        setSex(userInfo);
        txtMail.setText(userInfo.getEmail() != null ? userInfo.getEmail() : "");
        ((WEApplication) mApplication).getAppComponent().imageLoader();
        // Unlike setPhone, the URL loads straight into imgHead with no placeholder or size; a null
        // URL shows the default avatar.
        if (userInfo.getUpload() != null) {

            Glide.with(this).load(userInfo.getUpload())
                    .into(imgHead);
        } else {
            imgHead.setImageResource(R.mipmap.ic_default_avatar);
        }


    }
    /**
     * Codes outside 0 to 2 still go into sexCode but leave the label as it was; e.g. 5 keeps the
     * old text while getSex returns 5. A null user changes nothing.
     */
    public void setSex(UserInfo userInfo) {
        if (userInfo != null) {
            sexCode = userInfo.getSex();
            switch (userInfo.getSex()) {
                case 0:
                    txtSex.setText("男");

                    break;
                case 1:
                    txtSex.setText("女");

                    break;
                case 2:
                    txtSex.setText("保密");
                    break;
            }
        }
    }

    /**
     * 成功之后操作
     */
    @Override
    public void isSucess() {
        // Reloads the picked picture only if one was chosen; the dialog is dismissed either way.
        if (imageUrl != null) {
            setPhone(imageUrl);
        }
        mLoadingDialog.dismiss();

    }

    @Override
    public String getName() {
        // Trimmed label text; no click is bound on ll_name here, so this is the value last set by
        // setUserInfo.
        return txtName.getText().toString().trim();
    }

    @Override
    public int getSex() {
        // The loaded code, or the picker's once the user picks; not parsed from txtSex.
        return sexCode;
    }

    @Override
    public String getEmail() {
        // Trimmed email label, as last set by setUserInfo.
        return txtMail.getText().toString().trim();
    }
}
