/*
 * Holds only a list of job entries, with no status field. Each entry has a numeric id, an
 * institute name, a title, a trade name, a position count and a deadline string, read from their
 * keys.
 */
package com.fenvitix.skillsportal.Pojo.TraineeModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class TraineeJobCircularPojo {
    @SerializedName("jobs")
    private List<Job> jobs;

    public List<Job> getJobs() {
        return jobs;
    }

    public static class Job {
        /**
         * id is a primitive, so a missing key reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("institute_name")
        private String instituteName;
        @SerializedName("job_title")
        private String jobTitle;
        @SerializedName("trade")
        private String trade;
        /**
         * Integer, so a missing or null count stays null.
         */
        @SerializedName("number_of_positions")
        private Integer numberOfPositions;
        /**
         * The deadline is kept as the raw string sent.
         */
        @SerializedName("deadline")
        private String deadline;

        public int getId() {
            return id;
        }

        public String getInstituteName() {
            return instituteName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getTrade() {
            return trade;
        }

        public Integer getNumberOfPositions() {
            return numberOfPositions;
        }

        public String getDeadline() {
            return deadline;
        }
    }
}
