package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class InstituteProfilePojo {
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
