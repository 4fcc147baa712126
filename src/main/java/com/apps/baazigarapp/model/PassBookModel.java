package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * type picks the row's icon: 0 bid (gameType 0 jodi, 1 haruf, 2 fast jodi; trans_type 1 bid
 * deleted), 1 deposit, 2 withdraw, 3 and 4 points shared, 5 result (trans_type 0 lost), 6 wallet
 * adjustment (trans_type 0 debit). Amounts and dates are kept as the server's strings.
 */
public class PassBookModel {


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
    @SerializedName("game_type")
    private int gameType;
    @Expose
    @SerializedName("trans_type")
    private int transType;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("after_balance")
    private String afterBalance;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getMessage() {
        return message;
    }

    public String getMessageHi() {
        return messageHi;
    }

    public int getType() {
        return type;
    }

    public int getGameType() {
        return gameType;
    }

    public int getTrans_type() {
        return transType;
    }

    public String getAmount() {
        return amount;
    }

    public String getAfterBalance() {
        return afterBalance;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

}
