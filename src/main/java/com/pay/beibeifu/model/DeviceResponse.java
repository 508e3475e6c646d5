/*
 * Holds one device entry: int ids for the device, its type, its store and its fqSulotion, plus
 * strings imgUrl, uuidKey, snName, loginName, ogName, userName, fqShowName and a beDeleted flag.
 * Getters and setters give direct field access. The Parcelable methods copy all twelve fields into
 * and out of a Parcel so an entry can be passed between Android components.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备列表的响应体
 */
public class DeviceResponse implements Parcelable{

    /**
     * Expected values of the String beDeleted field; compare them with equals, since == on Strings
     * tests identity.
     */
    public static final String NOT_DELETED = "0";
    public static final String IS_DELETED = "1";


    private int fqSulotionId;
    private String imgUrl;
    private String uuidKey;
    private String snName;
    private String loginName;
    private String ogName;
    private int id;
    private int type;
    private String userName;
    /**
     * Kept as a String, so null or any value other than the two constants above matches neither
     * constant.
     */
    private String beDeleted;
    private String fqShowName;
    private int storeId;

    public int getFqSulotionId() {
        return fqSulotionId;
    }

    public void setFqSulotionId(int fqSulotionId) {
        this.fqSulotionId = fqSulotionId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getFqShowName() {
        return fqShowName;
    }

    public void setFqShowName(String fqShowName) {
        this.fqShowName = fqShowName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUuidKey() {
        return uuidKey;
    }

    public void setUuidKey(String uuidKey) {
        this.uuidKey = uuidKey;
    }

    public String getSnName() {
        return snName;
    }

    public void setSnName(String snName) {
        this.snName = snName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getOgName() {
        return ogName;
    }

    public void setOgName(String ogName) {
        this.ogName = ogName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBeDeleted() {
        return beDeleted;
    }

    public void setBeDeleted(String beDeleted) {
        this.beDeleted = beDeleted;
    }

    /**
     * The Parcel layout differs from declaration order: fqSulotionId is declared first but written
     * last, after storeId. The constructor follows this same layout. Reordering only one side
     * would shift every later value into the wrong field; for example, swapping the reads of id
     * and type would put each value into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.uuidKey);
        dest.writeString(this.snName);
        dest.writeString(this.loginName);
        dest.writeString(this.ogName);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.userName);
        dest.writeString(this.beDeleted);
        dest.writeString(this.fqShowName);
        dest.writeInt(this.storeId);
        dest.writeInt(this.fqSulotionId);

    }

    public DeviceResponse() {
    }

    /**
     * Reads the twelve values in writeToParcel's order, ending with storeId and then fqSulotionId.
     */
    protected DeviceResponse(Parcel in) {
        this.imgUrl = in.readString();
        this.uuidKey = in.readString();
        this.snName = in.readString();
        this.loginName = in.readString();
        this.ogName = in.readString();
        this.id = in.readInt();
        this.type = in.readInt();
        this.userName = in.readString();
        this.beDeleted = in.readString();
        this.fqShowName = in.readString();
        this.storeId = in.readInt();
        this.fqSulotionId = in.readInt();
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild DeviceResponse instances,
     * and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<DeviceResponse> CREATOR = new Parcelable.Creator<DeviceResponse>() {
        @Override
        public DeviceResponse createFromParcel(Parcel source) {
            return new DeviceResponse(source);
        }

        @Override
        public DeviceResponse[] newArray(int size) {
            return new DeviceResponse[size];
        }
    };
}
