/*
 * Holds a training institute dashboard answer: a status and one business object. The business
 * object has three counts, a gender breakdown under keys "1" and "2", and a chart of seven values
 * under keys "1" to "7". Gson fills each nested class from its own key, leaving missing objects
 * null and missing counts 0.
 */
package com.fenvitix.skillsportal.Pojo.TrainingInstituteModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class TrainingInstituteDashboardPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("business")
    private Business business;

    public String getStatus() {
        return status;
    }

    public Business getBusiness() {
        return business;
    }

    public static class Business {
        /**
         * Here job_circulars and trades are counts, not lists, read as primitive ints.
         */
        @SerializedName("job_circulars")
        private int jobCirculars;
        @SerializedName("trades")
        private int trades;
        @SerializedName("trainings")
        private int trainings;
        /**
         * Null when gender_wise is absent.
         */
        @SerializedName("gender_wise")
        private GenderWise genderWise;
        /**
         * This is a separate type from the JobCircularCharts class in TraineeDashboardPojo, though
         * both map the same seven keys.
         */
        @SerializedName("job_circular_charts")
        private JobCircularCharts jobCircularCharts;

        public int getJobCirculars() {
            return jobCirculars;
        }

        public int getTrades() {
            return trades;
        }

        public int getTrainings() {
            return trainings;
        }

        public GenderWise getGenderWise() {
            return genderWise;
        }

        public JobCircularCharts getJobCircularCharts() {
            return jobCircularCharts;
        }
    }

    /**
     * Keys "1" and "2" are not valid Java names, so SerializedName maps them to value1 and value2.
     * The values are strings and must be parsed before arithmetic.
     */
    public static class GenderWise {
        @SerializedName("1")
        private String value1;
        @SerializedName("2")
        private String value2;

        public String get1() {
            return value1;
        }

        public String get2() {
            return value2;
        }
    }

    /**
     * Uses the same key mapping as GenderWise, over keys "1" to "7"; a missing key leaves its
     * getter returning null.
     */
    public static class JobCircularCharts {
        @SerializedName("1")
        private String value1;
        @SerializedName("2")
        private String value2;
        @SerializedName("3")
        private String value3;
        @SerializedName("4")
        private String value4;
        @SerializedName("5")
        private String value5;
        @SerializedName("6")
        private String value6;
        @SerializedName("7")
        private String value7;

        public String get1() {
            return value1;
        }

        public String get2() {
            return value2;
        }

        public String get3() {
            return value3;
        }

        public String get4() {
            return value4;
        }

        public String get5() {
            return value5;
        }

        public String get6() {
            return value6;
        }

        public String get7() {
            return value7;
        }
    }

    public static class Yesterday {
    }

    public static class SevenDaysBefore {
    }
}
