/*
 * Holds a status string and one volunteer summary: three integer totals and a nested chart object
 * whose seven string values arrive under the keys 1 to 7. Gson fills every field by its annotated
 * key and the getters only read them.
 */
package com.fenvitix.skillsportal.Pojo.VolunteerModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class VolunteerDashboardPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("volunteer")
    private Volunteer volunteer;

    public String getStatus() {
        return status;
    }

    public Volunteer getVolunteer() {
        return volunteer;
    }

    public static class Volunteer {
        /**
         * Primitive totals stay 0 when their keys are absent, so a zero can also mean the value
         * was missing.
         */
        @SerializedName("total_job_circulars")
        private int totalJobCirculars;
        @SerializedName("total_trade")
        private int totalTrade;
        @SerializedName("total_institute")
        private int totalInstitute;
        @SerializedName("job_circular_charts")
        private JobCircularCharts jobCircularCharts;

        public int getTotalJobCirculars() {
            return totalJobCirculars;
        }

        public int getTotalTrade() {
            return totalTrade;
        }

        public int getTotalInstitute() {
            return totalInstitute;
        }

        public JobCircularCharts getJobCircularCharts() {
            return jobCircularCharts;
        }

        /**
         * Java field names cannot start with a digit, so each numeric JSON key is bound to a
         * valueN field through SerializedName; get1 returns the value under key 1, get2 the one
         * under key 2, and so on.
         */
        public static class JobCircularCharts {
            /**
             * The values are strings, so callers must parse them before any numeric use; a missing
             * key leaves the field null.
             */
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
    }
}
