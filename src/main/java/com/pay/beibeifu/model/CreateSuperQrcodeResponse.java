/*
 * Holds ten values describing a created code record: ids for the record, its store, its vendor and
 * fqSulotion, plus a status, a type, a deleted flag, a URL, a key and a display name. Getters and
 * setters give plain access to each field. The Parcelable methods let an instance cross Android
 * component boundaries: writeToParcel flattens the fields into a Parcel, and the protected
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateSuperQrcodeResponse implements Parcelable {

    /**
     * Stored as an int here, unlike the String beDeleted in DeviceResponse, so it must be compared
     * numerically.
     */
    private int beDeleted;
    private String codeUrl;
    private int fqSulotionId;
    private int id;
    private int status;
    private int storeId;
    private int type;
    private String uuidKey;
    private int vendorId;
    private String fqSulotionShowName;

    public String getFqSulotionShowName() {
        return fqSulotionShowName;
    }

    public void setFqSulotionShowName(String fqSulotionShowName) {
        this.fqSulotionShowName = fqSulotionShowName;
    }

    public int getBeDeleted() {
        return beDeleted;
    }

    public void setBeDeleted(int beDeleted) {
        this.beDeleted = beDeleted;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public int getFqSulotionId() {
        return fqSulotionId;
    }

    public void setFqSulotionId(int fqSulotionId) {
        this.fqSulotionId = fqSulotionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuidKey() {
        return uuidKey;
    }

    public void setUuidKey(String uuidKey) {
        this.uuidKey = uuidKey;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Writes the fields in declaration order. A Parcel stores no field names, so the constructor
     * must read in exactly this order; any mismatch shifts values into the wrong fields or types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.beDeleted);
        dest.writeString(this.codeUrl);
        dest.writeInt(this.fqSulotionId);
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeInt(this.storeId);
        dest.writeInt(this.type);
        dest.writeString(this.uuidKey);
        dest.writeInt(this.vendorId);
        dest.writeString(this.fqSulotionShowName);
    }

    public CreateSuperQrcodeResponse() {
    }

    /**
     * Mirrors writeToParcel step by step: seven ints and three strings, each at its written
     * position.
     */
    protected CreateSuperQrcodeResponse(Parcel in) {
        this.beDeleted = in.readInt();
        this.codeUrl = in.readString();
        this.fqSulotionId = in.readInt();
        this.id = in.readInt();
        this.status = in.readInt();
        this.storeId = in.readInt();
        this.type = in.readInt();
        this.uuidKey = in.readString();
        this.vendorId = in.readInt();
        this.fqSulotionShowName = in.readString();
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<CreateSuperQrcodeResponse> CREATOR = new Parcelable.Creator<CreateSuperQrcodeResponse>() {
        @Override
        public CreateSuperQrcodeResponse createFromParcel(Parcel source) {
            return new CreateSuperQrcodeResponse(source);
        }

        @Override
        public CreateSuperQrcodeResponse[] newArray(int size) {
            return new CreateSuperQrcodeResponse[size];
        }
    };
}
