/*
 * Holds a status string and a list of trades, each a numeric id with an English name from name_en.
 */
package com.fenvitix.skillsportal.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON answer of the web API, read by Gson.
 */
public class TradePojo {
    @SerializedName("status")
    private String status;
    /**
     * Null, not empty, if the trades key is absent.
     */
    @SerializedName("trades")
    private List<Trade> trades;

    public String getStatus() {
        return status;
    }

    public List<Trade> getTrades() {
        return trades;
    }

    public static class Trade {
        /**
         * A missing id reads as 0.
         */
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
}
