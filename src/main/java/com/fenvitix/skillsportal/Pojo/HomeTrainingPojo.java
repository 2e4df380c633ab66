package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson. A training carries the fields of a job circular, which
 * the home list shows in the same rows.
 */
public class HomeTrainingPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("trainings")
    private List<Training> trainings;

    public String getStatus() {
        return status;
    }

    public List<Training> getTrainings() {
        return trainings;
    }

    public static class Training extends HomeJobPojo.JobCircular {
    }
}
