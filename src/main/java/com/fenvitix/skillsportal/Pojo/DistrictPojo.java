/*
 * Holds a status string and a list of districts, each with a numeric id and an English title, read
 * by Gson through the SerializedName keys.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class DistrictPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("districts")
    private List<District> districts;

    public String getStatus() {
        return status;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public static class District {
        /**
         * A missing id leaves 0, and a missing title_en leaves null.
         */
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
