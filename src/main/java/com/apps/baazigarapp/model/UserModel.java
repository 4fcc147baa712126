/*
 * Holds the signed-in user in the form Gson reads and writes, keyed by each SerializedName. The
 * identity fields only have getters, while balance and the three bank-account fields have setters,
 * so callers can change them and store the object again.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Kept as JSON under "mUser". Balance is a string here, as push messages carry it.
 */
public class UserModel {


    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("ac_no")
    private String acNo;
    @Expose
    @SerializedName("ac_ifsc")
    private String acIfsc;
    @Expose
    @SerializedName("ac_holder_name")
    private String acHolderName;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * No getter reads balance back in this class, so a value set here is seen only through the
     * object's JSON form.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAc_no() {
        return acNo;
    }

    /**
     * The bank-account setters store the value as given, with no format check; passing null clears
     * the field.
     */
    public void setAc_no(String acNo) {
        this.acNo = acNo;
    }

    public String getAc_ifsc() {
        return acIfsc;
    }

    public void setAc_ifsc(String acIfsc) {
        this.acIfsc = acIfsc;
    }

    public String getAc_holder_name() {
        return acHolderName;
    }

    public void setAc_holder_name(String acHolderName) {
        this.acHolderName = acHolderName;
    }

}
