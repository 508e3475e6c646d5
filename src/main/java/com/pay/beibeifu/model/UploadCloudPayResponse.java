/*
 * Upload reply giving a small display URL and a file id, both strings with getters and setters;
 * fileId is declared below its accessors, which Java allows.
 */
package com.pay.beibeifu.model;

public class UploadCloudPayResponse {
    /*
     "smallShowUrl":"smallShowUrl",
"fileId": fileId
     */

    private String smallShowUrl;

    public String getSmallShowUrl() {
        return smallShowUrl;
    }

    public void setSmallShowUrl(String smallShowUrl) {
        this.smallShowUrl = smallShowUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    private String fileId;


}
