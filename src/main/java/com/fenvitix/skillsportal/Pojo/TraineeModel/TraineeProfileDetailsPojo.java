/*
 * Holds a trainee profile answer: a status and one profile with account fields and a nested
 * applicant object. The applicant carries personal, education and address data. Its location is
 * split into four nested objects, division, district, upazila and union, each holding only a
 * title. Gson fills each class from its own key, leaving missing strings and objects null and
 * missing numbers 0.
 */
package com.fenvitix.skillsportal.Pojo.TraineeModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class TraineeProfileDetailsPojo {
    @SerializedName("status")
    private String status;
    /**
     * Null if the answer has no profile key; a caller must check it before reading further.
     */
    @SerializedName("profile")
    private Profile profile;

    public String getStatus() {
        return status;
    }

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        @SerializedName("username")
        private String username;
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("email")
        private String email;
        /**
         * picture is kept as the raw string sent; nothing here loads or checks it.
         */
        @SerializedName("picture")
        private String picture;
        /**
         * Null when the applicant key is absent.
         */
        @SerializedName("applicant")
        private Applicant applicant;

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getPicture() {
            return picture;
        }

        public Applicant getApplicant() {
            return applicant;
        }

        public static class Applicant {
            /**
             * gender and job_status are held as plain ints; their codes are not decoded here, and
             * an absent key reads as 0.
             */
            @SerializedName("gender")
            private int gender;
            @SerializedName("age")
            private int age;
            @SerializedName("occupation")
            private String occupation;
            @SerializedName("job_status")
            private int jobStatus;
            @SerializedName("education_status")
            private String educationStatus;
            /**
             * The keys accuired_skills and extra_curriculam_activity must match the sent JSON
             * exactly, since Gson matches keys by exact name.
             */
            @SerializedName("accuired_skills")
            private String accuiredSkills;
            @SerializedName("extra_curriculam_activity")
            private String extraCurriculamActivity;
            /**
             * signature is a raw string, like picture.
             */
            @SerializedName("signature")
            private String signature;
            /**
             * postal_code is an int; a missing key reads as 0.
             */
            @SerializedName("postal_code")
            private int postalCode;
            @SerializedName("address")
            private String address;
            /**
             * Each location level is its own object with a single title. Any of the four is null
             * when its key is absent, so a caller checks it before getTitle().
             */
            @SerializedName("loc_division")
            private LocDivision locDivision;
            @SerializedName("loc_district")
            private LocDistrict locDistrict;
            @SerializedName("loc_upazila")
            private LocUpazila locUpazila;
            @SerializedName("loc_union")
            private LocUnion locUnion;

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getOccupation() {
                return occupation;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public String getEducationStatus() {
                return educationStatus;
            }

            public String getAccuiredSkills() {
                return accuiredSkills;
            }

            public String getExtraCurriculamActivity() {
                return extraCurriculamActivity;
            }

            public String getSignature() {
                return signature;
            }

            public int getPostalCode() {
                return postalCode;
            }

            public String getAddress() {
                return address;
            }

            public LocDivision getLocDivision() {
                return locDivision;
            }

            public LocDistrict getLocDistrict() {
                return locDistrict;
            }

            public LocUpazila getLocUpazila() {
                return locUpazila;
            }

            public LocUnion getLocUnion() {
                return locUnion;
            }

            /**
             * Reads only title from loc_division; Gson ignores any other keys in that object.
             */
            public static class LocDivision {
                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Reads only title from loc_district.
             */
            public static class LocDistrict {
                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Reads only title from loc_upazila; unknown keys are skipped.
             */
            public static class LocUpazila {
                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Reads only title from loc_union.
             */
            public static class LocUnion {
                @SerializedName("title")
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
