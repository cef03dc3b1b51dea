/*
 * Shows one option entry as an icon plus a title, both bound by Butter Knife. The icon comes from
 * the app component's image loader with a GlideImageConfig, or is the ic_load image when the entry
 * has no URL.
 */
package com.altenex.topnetwork.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.WEApplication;
import com.altenex.topnetwork.mvp.model.entity.MainBannerEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class HomeFragmentOptionItemHolder extends BaseHolder<MainBannerEntity> {
    @BindView(R.id.t_logo)
    ImageView tLogo;
    @BindView(R.id.b_text)
    TextView bText;
    private WEApplication mApplication;

    public HomeFragmentOptionItemHolder(View itemView) {
        super(itemView);
        // The WEApplication is cached once so every bind can reach its app component's image
        // loader.
        mApplication = (WEApplication) itemView.getContext().getApplicationContext();
    }

    @Override
    public void setData(MainBannerEntity data) {
        if (data != null) {
            if (data.getImgUrl() != null)
                mApplication.getAppComponent()
                        .imageLoader()
                        .loadImage(mApplication,
                                GlideImageConfig
                                        .builder()
                                        .url(data.getImgUrl())
                                        .imagerView(tLogo)
                                        .build());
            else
                tLogo.setImageResource(R.mipmap.ic_load);
            // The title is converted to a string and trimmed of outer whitespace before display.
            bText.setText(("" + data.getTitle()).trim());

        }
    }

}
