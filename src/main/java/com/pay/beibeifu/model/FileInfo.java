/*
 * Serializable holder for one image: a path, two int index fields (imageIndex and imgIx), a full
 * display URL, a file id and a smallShowUrl, all set and read through plain accessors. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or removing a
 * field changes it, breaking deserialization of instances serialized before the change.
 */
package com.pay.beibeifu.model;

import java.io.Serializable;

public class FileInfo implements Serializable {

    private String path;

    private int imageIndex;

    private String showUrl; //完整网络照片url

    private int imgIx;

    private String fileId;

    private String smallShowUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public int getImgIx() {
        return imgIx;
    }

    public void setImgIx(int imgIx) {
        this.imgIx = imgIx;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSmallShowUrl() {
        return smallShowUrl;
    }

    public void setSmallShowUrl(String smallShowUrl) {
        this.smallShowUrl = smallShowUrl;
    }
}
