/*
 * Carries a name and a message read by Gson, each with an _hi variant from its own key. There are
 * only getters, and any absent key leaves its field null.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateModel {


    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name_hi")
    private String nameHi;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message_hi")
    private String messageHi;

    public String getName() {
        return name;
    }

    public String getNameHi() {
        return nameHi;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageHi() {
        return messageHi;
    }

}
