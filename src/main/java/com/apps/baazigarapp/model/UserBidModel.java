/*
 * Holds one bid record as Gson reads it from a JSON object, mapping each snake_case key onto a
 * camelCase field through @SerializedName. Every field is a String, so totals, ids and timestamps
 * stay as the text the server sent, and callers must parse them before doing arithmetic or date
 * handling. The getters and setters read and write the fields directly, with no checks or
 * conversion.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBidModel {


    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("contest_id")
    private String contestId;
    @Expose
    @SerializedName("contest_date")
    private String contestDate;
    @Expose
    @SerializedName("jodi_type")
    private String jodiType;
    @Expose
    @SerializedName("jodi")
    private String jodi;
    /**
     * Kept as text, so adding totals such as "50" and "20" needs Integer.parseInt or similar
     * first; joining the strings directly would give "5020" instead of 70.
     */
    @Expose
    @SerializedName("jodi_total")
    private String jodiTotal;
    @Expose
    @SerializedName("andar")
    private String andar;
    @Expose
    @SerializedName("andar_total")
    private String andarTotal;
    @Expose
    @SerializedName("bahar")
    private String bahar;
    @Expose
    @SerializedName("bahar_total")
    private String baharTotal;
    /**
     * Timestamp strings are stored unparsed, so comparing or sorting by them depends entirely on
     * the format the server sends.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("username")
    private String username;

    /**
     * Returns null when the JSON lacked the key, because Gson leaves absent fields at their
     * default value.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Setters accept any value, including null or an empty string, without validation.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public String getContestDate() {
        return contestDate;
    }

    public void setContestDate(String contestDate) {
        this.contestDate = contestDate;
    }

    public String getJodiType() {
        return jodiType;
    }

    public void setJodiType(String jodiType) {
        this.jodiType = jodiType;
    }

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getJodiTotal() {
        return jodiTotal;
    }

    public void setJodiTotal(String jodiTotal) {
        this.jodiTotal = jodiTotal;
    }

    public String getAndar() {
        return andar;
    }

    public void setAndar(String andar) {
        this.andar = andar;
    }

    public String getAndarTotal() {
        return andarTotal;
    }

    public void setAndarTotal(String andarTotal) {
        this.andarTotal = andarTotal;
    }

    public String getBahar() {
        return bahar;
    }

    public void setBahar(String bahar) {
        this.bahar = bahar;
    }

    public String getBaharTotal() {
        return baharTotal;
    }

    public void setBaharTotal(String baharTotal) {
        this.baharTotal = baharTotal;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
