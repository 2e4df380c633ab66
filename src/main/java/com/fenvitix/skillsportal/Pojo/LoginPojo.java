/*
 * Holds a login answer: a status string, a token string, the user's ids and, where sent, the
 * institute's id. Gson reads each nested object from its own key.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * JSON answer of the web API, read by Gson.
 */
public class LoginPojo {
    @SerializedName("status")
    private String status;
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private User user;
    /**
     * Null if the answer has no institute key.
     */
    @SerializedName("institute")
    private Institute institute;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public Institute getInstitute() {
        return institute;
    }

    public static class User {
        @SerializedName("id")
        private int id;
        /**
         * 0 if user_group_id is absent, since Gson leaves a primitive at its default.
         */
        @SerializedName("user_group_id")
        private int userGroupId;

        public int getId() {
            return id;
        }

        public int getUserGroupId() {
            return userGroupId;
        }
    }

    public static class Institute {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
