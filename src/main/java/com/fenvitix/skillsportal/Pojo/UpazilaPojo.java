/*
 * Holds a status string and a list of upazilas, each an integer id and an English title, filled by
 * Gson through the annotated keys and exposed through getters only.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class UpazilaPojo {
    @SerializedName("status")
    private String status;
    /**
     * Gson leaves this null when the JSON lacks the key.
     */
    @SerializedName("upazilas")
    private List<Upazila> upazilas;

    public String getStatus() {
        return status;
    }

    public List<Upazila> getUpazilas() {
        return upazilas;
    }

    public static class Upazila {
        @SerializedName("id")
        private int id;
        @SerializedName("title_en")
        private String titleEn;

        public int getId() {
            return id;
        }

        public String getTitleEn() {
            return titleEn;
        }
    }
}
