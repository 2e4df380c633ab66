/*
 * Holds a status string and a profile with username, name, mobile, email, picture and an office.
 * The office in turn holds a name, a name_bn and two location objects that each carry only an
 * English title. Gson builds the whole tree from the annotated keys.
 */
package com.fenvitix.skillsportal.Pojo.VolunteerModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class VolunteerProfileDetailPojo {
    @SerializedName("status")
    private String status;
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
        @SerializedName("picture")
        private String picture;
        /**
         * Null when the JSON has no office object, and then the division and district cannot be
         * reached either.
         */
        @SerializedName("office")
        private Office office;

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

        public Office getOffice() {
            return office;
        }

        public static class Office {
            @SerializedName("name")
            private String name;
            @SerializedName("name_bn")
            private String nameBn;
            @SerializedName("loc_division")
            private LocDivision locDivision;
            @SerializedName("loc_district")
            private LocDistrict locDistrict;

            public String getName() {
                return name;
            }

            public String getNameBn() {
                return nameBn;
            }

            public LocDivision getLocDivision() {
                return locDivision;
            }

            public LocDistrict getLocDistrict() {
                return locDistrict;
            }

            /**
             * Adds nothing of its own: by extending LocDistrict it reuses the title_en field and
             * getter, and Gson also fills fields declared in a superclass, so both keys parse the
             * same way.
             */
            public static class LocDivision extends LocDistrict {
            }

            public static class LocDistrict {
                /**
                 * Both location types read their English title from this one field.
                 */
                @SerializedName("title_en")
                private String titleEn;

                public String getTitleEn() {
                    return titleEn;
                }
            }
        }
    }
}
