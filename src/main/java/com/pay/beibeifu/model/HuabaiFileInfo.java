/*
 * Plain holder for one uploaded file's id and small display URL together with an OCR result: an
 * int success flag, a type string, a message and the OCR data kept as a String. Every field has a
 * matching getter and setter, and none has an initializer, so unset strings read as null and
 * ocrsuccess as 0.
 */
package com.pay.beibeifu.model;

public class HuabaiFileInfo {

    private String fileId;

    private String smallShowUrl;

    private int ocrsuccess;

    private String ocrtype;

    private String message;

    private String ocrdata;

    public String getOcrdata() {
        return ocrdata;
    }

    public void setOcrdata(String ocrdata) {
        this.ocrdata = ocrdata;
    }

    public String getSmallShowUrl() {
        return smallShowUrl;
    }

    public void setSmallShowUrl(String smallShowUrl) {
        this.smallShowUrl = smallShowUrl;
    }

    public String getOcrtype() {
        return ocrtype;
    }

    public void setOcrtype(String ocrtype) {
        this.ocrtype = ocrtype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getOcrsuccess() {
        return ocrsuccess;
    }

    public void setOcrsuccess(int ocrsuccess) {
        this.ocrsuccess = ocrsuccess;
    }
}
