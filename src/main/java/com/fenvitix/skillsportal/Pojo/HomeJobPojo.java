/*
 * Holds a status string and a list of job circulars. HomeTrainingPojo.Training extends
 * JobCircular, so the keys here also govern how a training is read.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class HomeJobPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("job_circulars")
    private List<JobCircular> jobCirculars;

    public String getStatus() {
        return status;
    }

    public List<JobCircular> getJobCirculars() {
        return jobCirculars;
    }

    public static class JobCircular {
        @SerializedName("job_title")
        private String jobTitle;
        /**
         * Integer rather than int, so a missing or null count stays null instead of 0.
         */
        @SerializedName("number_of_positions")
        private Integer numberOfPositions;
        /**
         * Kept as the raw string sent; no date parsing happens here.
         */
        @SerializedName("deadline")
        private String deadline;
        @SerializedName("cover_photo")
        private String coverPhoto;

        public String getJobTitle() {
            return jobTitle;
        }

        public Integer getNumberOfPositions() {
            return numberOfPositions;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }
    }
}
