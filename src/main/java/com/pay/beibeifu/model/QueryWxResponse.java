/*
 * Request body carrying only the logged-in vendor's id, read from the session when the object is
 * created.
 */
package com.pay.beibeifu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QueryWxResponse implements Parcelable {
    private WxRegisterRequest submit = new WxRegisterRequest();
    private List<CloudPayFile> fileParams = new ArrayList<>();

    public QueryWxResponse() {

    }


    protected QueryWxResponse(Parcel in) {
        submit = in.readParcelable(WxRegisterRequest.class.getClassLoader());
        // createTypedArrayList undoes writeTypedList, so the fields must be read in the same order
        // they are written, submit first and fileParams second; a null list comes back as null
        // rather than empty.
        fileParams = in.createTypedArrayList(CloudPayFile.CREATOR);
    }

    public static final Creator<QueryWxResponse> CREATOR = new Creator<QueryWxResponse>() {
        @Override
        public QueryWxResponse createFromParcel(Parcel in) {
            return new QueryWxResponse(in);
        }

        @Override
        public QueryWxResponse[] newArray(int size) {
            return new QueryWxResponse[size];
        }
    };

    public WxRegisterRequest getSubmit() {
        return submit;
    }

    public void setSubmit(WxRegisterRequest submit) {
        this.submit = submit;
    }

    public List<CloudPayFile> getFileParams() {
        return fileParams;
    }

    public void setFileParams(List<CloudPayFile> fileParams) {
        this.fileParams = fileParams;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(submit, i);
        parcel.writeTypedList(fileParams);
    }
}
