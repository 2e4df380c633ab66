/*
 * Holds the configure object of a configuration answer. Its one list gives key and value strings
 * for education status on individual registration.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class ConfigurationPojo {
    /**
     * Stays null if the answer has no configure key.
     */
    @SerializedName("configure")
    private Configure configure;

    public Configure getConfigure() {
        return configure;
    }

    public static class Configure {
        @SerializedName("education_status_individual_reg")
        private List<EducationStatusIndividualReg> educationStatusIndividualReg;

        public List<EducationStatusIndividualReg> getEducationStatusIndividualReg() {
            return educationStatusIndividualReg;
        }
    }

    /**
     * One pair as sent; both fields are strings, null when their key is absent.
     */
    public static class EducationStatusIndividualReg {
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
