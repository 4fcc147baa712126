/*
 * Read-only wallet row filled by Gson from the keys in each SerializedName; there are no setters.
 * type, trans_type and status are ints, so a missing key reads as 0, which status treats as
 * completed.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wallet row. type 1 deposit, 2 withdraw, 6 wallet adjustment (trans_type 0 debit); status 0
 * completed, 1 in process, 2 rejected.
 */
public class TransactionModel {


    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message_hi")
    private String messageHi;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("trans_type")
    private int transType;
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * amount and created_at stay strings, so any arithmetic, formatting or date parsing is left to
     * callers.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getMessage() {
        return message;
    }

    public String getMessageHi() {
        return messageHi;
    }

    public int getType() {
        return type;
    }

    public int getTrans_type() {
        return transType;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
