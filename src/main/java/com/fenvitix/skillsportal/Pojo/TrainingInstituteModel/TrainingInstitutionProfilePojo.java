/*
 * Holds an institute profile answer: a status and one profile with account fields and a nested
 * institute object. The institute carries contact and address data and four location objects,
 * division, district, upazila and union, each holding only a title. Gson fills each class from its
 * own key, leaving missing strings and objects null and a missing postal code 0.
 */
package com.fenvitix.skillsportal.Pojo.TrainingInstituteModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class TrainingInstitutionProfilePojo {
    @SerializedName("status")
    private String status;
    /**
     * Null if the profile key is absent, so a caller checks it before reading the institute.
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
        @SerializedName("picture")
        private String picture;
        /**
         * Null when the institute key is absent.
         */
        @SerializedName("institute")
        private Institute institute;

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public Institute getInstitute() {
            return institute;
        }

        public static class Institute {
            @SerializedName("institute_name")
            private String instituteName;
            /**
             * office_phone is a string, so its text is kept as sent, including any leading zeros
             * or signs.
             */
            @SerializedName("office_phone")
            private String officePhone;
            @SerializedName("email")
            private String email;
            /**
             * An int; a missing postal_code reads as 0.
             */
            @SerializedName("postal_code")
            private int postalCode;
            @SerializedName("address")
            private String address;
            /**
             * Each of the four location fields is its own object with one title. Any one is null
             * when its key is absent, so check it before getTitle().
             */
            @SerializedName("loc_division")
            private LocDivision locDivision;
            @SerializedName("loc_district")
            private LocDistrict locDistrict;
            @SerializedName("loc_upazila")
            private LocUpazila locUpazila;
            @SerializedName("loc_union")
            private LocUnion locUnion;

            public String getInstituteName() {
                return instituteName;
            }

            public String getOfficePhone() {
                return officePhone;
            }

            public String getEmail() {
                return email;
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
             * Reads only title from loc_division; Gson skips any other keys in that object.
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
             * Reads only title from loc_upazila.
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

            public static class InstituteLevel {
            }
        }
    }
}
