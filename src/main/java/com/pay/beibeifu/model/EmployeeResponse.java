/*
 * Employee record that travels three ways: parsed from the backend, filled on the phone through
 * its setters, and passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must move the same fields in the same order, and the CREATOR rebuilds the object on
 * the receiving side. In a picker each entry shows newUserName.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 员工. Also built on the phone (userName, phone, dutyId) and sent in the add-store and
 * check-employee requests, so the same keys serve both ways.
 */
public class EmployeeResponse implements Parcelable, IPickerViewData {

    /**
     * Stays 0 when the object is built on the phone, because no setter for userId exists.
     */
    private int userId;
    private String userName;
    private String loginName;
    private String phone;
    /**
     * 职务 3-老板 5-店长 6-店员
     */
    private int dutyId;
    private String dutyName;
    private int storeId;
    private String storeName;
    /**
     * "1" = 允许登录设备
     */
    private String enableDeviceIot;
    /**
     * 订单筛选里显示的名字
     */
    private String newUserName;

    /**
     * Used when the phone builds an employee to send; only userName, phone and dutyId have
     * setters, so every other field stays at its default (null or 0).
     */
    public EmployeeResponse() {
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * No getter matches this setter, so phone only leaves the object through serialization or the
     * parcel.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDutyId() {
        return dutyId;
    }

    public void setDutyId(int dutyId) {
        this.dutyId = dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getEnableDeviceIot() {
        return enableDeviceIot;
    }

    public String getNewUserName() {
        return newUserName;
    }

    /**
     * An employee built with the setters has no newUserName, so it would show null in a picker.
     */
    @Override
    public String getPickerViewText() {
        return newUserName;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, three strings, int, string, int, three
     * strings; adding a field means adding it at the same position in both methods, or later
     * fields are read as the wrong values.
     */
    protected EmployeeResponse(Parcel in) {
        this.userId = in.readInt();
        this.userName = in.readString();
        this.loginName = in.readString();
        this.phone = in.readString();
        this.dutyId = in.readInt();
        this.dutyName = in.readString();
        this.storeId = in.readInt();
        this.storeName = in.readString();
        this.enableDeviceIot = in.readString();
        this.newUserName = in.readString();
    }

    /**
     * The flags argument is unused, since every field here is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.loginName);
        dest.writeString(this.phone);
        dest.writeInt(this.dutyId);
        dest.writeString(this.dutyName);
        dest.writeInt(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.enableDeviceIot);
        dest.writeString(this.newUserName);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds a parcelled EmployeeResponse through this static field; without it the
     * object cannot be read back from a Bundle or Intent.
     */
    public static final Parcelable.Creator<EmployeeResponse> CREATOR = new Parcelable.Creator<EmployeeResponse>() {
        @Override
        public EmployeeResponse createFromParcel(Parcel source) {
            return new EmployeeResponse(source);
        }

        @Override
        public EmployeeResponse[] newArray(int size) {
            return new EmployeeResponse[size];
        }
    };
}
