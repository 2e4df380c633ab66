package com.fenvitix.skillsportal.Pojo;

/**
 * JSON answer of the web API, read by Gson.
 */
public class HomeTrainingPojo {
    public static class Training {
    }
}
