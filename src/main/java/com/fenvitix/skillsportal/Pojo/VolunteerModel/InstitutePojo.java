/*
 * Holds a status string and, under the key data, a list of institutes, each an integer id and a
 * name; Gson fills the private fields by their annotated keys.
 */
package com.fenvitix.skillsportal.Pojo.VolunteerModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class InstitutePojo {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<Institute> data;

    public String getStatus() {
        return status;
    }

    public List<Institute> getData() {
        return data;
    }

    public static class Institute {
        @SerializedName("id")
        private int id;
        /**
         * The JSON key institute_name is bound here by the annotation, so renaming the field keeps
         * the mapping.
         */
        @SerializedName("institute_name")
        private String instituteName;

        public int getId() {
            return id;
        }

        public String getInstituteName() {
            return instituteName;
        }
    }
}
