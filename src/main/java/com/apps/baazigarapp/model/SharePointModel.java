/*
 * Carries one record read by Gson from receiver_number, amount and created_at. All three are kept
 * as strings with no parsing or checks, and absent keys leave them null.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharePointModel {


    @Expose
    @SerializedName("receiver_number")
    private String receiverNumber;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
