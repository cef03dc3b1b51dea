/*
 * Shows one banner image in a grid cell. The image is loaded through the app component's image
 * loader, or replaced by ic_load when the entry has no URL. When the holder was created with a
 * span count of 3, each bind first sets the image height to a fixed share of the window height.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.altenex.topnetwork.mvp.ui.utils.Utils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class HomeMidImageItemHolder extends BaseHolder<MainBannerEntity> {
    @BindView(R.id.img)
    ImageView img;
    /**
     * Number of grid columns given at construction; only the value 3 triggers the height change.
     */
    private int spanCount;

    private WEApplication mApplication;

    public HomeMidImageItemHolder(View itemView, int spanCount) {
        super(itemView);
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
        this.spanCount = spanCount;
    }

    @Override
    public void setData(MainBannerEntity data) {
        if (data != null) {
            if (spanCount == 3) {
                ViewGroup.LayoutParams params = img.getLayoutParams();
                // image height as a fixed fraction of the window height
                float scale = (float) (512.0 / 2400.0);
                // The ratio 512/2400 is about 0.2133, so a window height of 2400 gives 512 and
                // 1920 gives 409 after the int cast truncates.
                params.height = (int) (scale * Utils.getWindowHeight(mApplication));
            }
            if (data.getImgUrl() != null)
                mApplication.getAppComponent()
                        .imageLoader()
                        .loadImage(mApplication,
                                GlideImageConfig
                                        .builder()
                                        .url(data.getImgUrl())
                                        .imagerView(img)
                                        .build());
            else
                img.setImageResource(R.mipmap.ic_load);
        }
    }

}
