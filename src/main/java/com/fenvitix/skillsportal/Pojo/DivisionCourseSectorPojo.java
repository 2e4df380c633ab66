/*
 * Carries three lookup lists in one answer, divisions, sectors and courses, plus a status string.
 * Each entry pairs a numeric id with a display name taken from its own key: title_en, name_en or
 * course_name.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class DivisionCourseSectorPojo {
    @SerializedName("status")
    private String status;
    /**
     * Any list whose key is absent stays null rather than empty; a caller looping over it must
     * check first.
     */
    @SerializedName("divisions")
    private List<Division> divisions;
    @SerializedName("sectors")
    private List<Sector> sectors;
    @SerializedName("courses")
    private List<Course> courses;

    public String getStatus() {
        return status;
    }

    public List<Division> getDivisions() {
        return divisions;
    }

    public List<Sector> getSectors() {
        return sectors;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public static class Division {
        /**
         * Gson leaves a primitive int at 0 when the key is missing, so 0 here may mean no id was
         * sent.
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

    public static class Sector {
        @SerializedName("id")
        private int id;
        @SerializedName("name_en")
        private String nameEn;

        public int getId() {
            return id;
        }

        public String getNameEn() {
            return nameEn;
        }
    }

    public static class Course {
        @SerializedName("id")
        private int id;
        @SerializedName("course_name")
        private String courseName;

        public int getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }
    }
}
