/*
 * Describes one file by name, index and small preview URL, and can be passed through a Parcel.
 * writeToParcel writes fileName, fileIndex, smallShowUrl, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudPayFile implements Parcelable {
    private String fileName;
    private int fileIndex;
    private String smallShowUrl;

    public CloudPayFile(String fileName, int fileIndex, String smallShowUrl) {
        this.fileName = fileName;
        this.fileIndex = fileIndex;
        this.smallShowUrl = smallShowUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public String getSmallShowUrl() {
        return smallShowUrl;
    }

    public void setSmallShowUrl(String smallShowUrl) {
        this.smallShowUrl = smallShowUrl;
    }

    /**
     * Leaves both strings null and fileIndex at 0; callers fill the fields through the setters.
     */
    public CloudPayFile() {
    }

    protected CloudPayFile(Parcel in) {
        fileName = in.readString();
        fileIndex = in.readInt();
        smallShowUrl = in.readString();
    }

    public static final Creator<CloudPayFile> CREATOR = new Creator<CloudPayFile>() {
        @Override
        public CloudPayFile createFromParcel(Parcel in) {
            return new CloudPayFile(in);
        }

        @Override
        public CloudPayFile[] newArray(int size) {
            return new CloudPayFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeInt(fileIndex);
        dest.writeString(smallShowUrl);
    }
}
