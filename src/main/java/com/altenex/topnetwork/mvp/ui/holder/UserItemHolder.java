/*
 * Shows one user per list row. The constructor looks up the name and avatar views once, and
 * setData fills them for whichever user the row is reused for. Avatars are loaded through the
 * app-wide image loader taken from the application's component.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

/**
 * Row of the user list: login name and avatar. Views are looked up by hand, so no view binding is
 * needed.
 */
public class UserItemHolder extends BaseHolder<User> {
    TextView mName;
    ImageView mAvatar;
    private WEApplication mApplication;

    public UserItemHolder(View itemView) {
        super(itemView);
        mName = (TextView) itemView.findViewById(R.id.tv_name);
        mAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
        // The application context is cast here, so the app must run as WEApplication or the holder
        // fails on creation.
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(User data) {
        // Runs again each time the row is reused, so both views are overwritten with the new
        // user's data rather than cleared.
        mName.setText(data.getLogin());
        mApplication.getAppComponent()
                .imageLoader()
                .loadImage(mApplication,
                        GlideImageConfig
                                .builder()
                                .url(data.getAvatarUrl())
                                .imagerView(mAvatar)
                                .build());
    }
}
