package com.altenex.topnetwork.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页轮播图、分类及业务的一项. businessId "-1" marks the "more" tile; url is the page opened on
 * a click. Parcelable because HomeDetailsActivity receives it through a Bundle.
 */
public class MainBannerEntity implements Parcelable {

    private String id;
    private String businessId;
    private String title;
    private String imgUrl;
    private String url;

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Used by Gson when it reads a reply.
     */
    public MainBannerEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. All five are strings, so reordering
     * either side swaps values without any error.
     */
    protected MainBannerEntity(Parcel in) {
        id = in.readString();
        businessId = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeString(businessId);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Android looks this CREATOR field up by name to rebuild the object from a Parcel.
     */
    public static final Creator<MainBannerEntity> CREATOR = new Creator<MainBannerEntity>() {
        @Override
        public MainBannerEntity createFromParcel(Parcel in) {
            return new MainBannerEntity(in);
        }

        @Override
        public MainBannerEntity[] newArray(int size) {
            return new MainBannerEntity[size];
        }
    };
}
