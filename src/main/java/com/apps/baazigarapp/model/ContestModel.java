/*
 * Holds one contest as Gson reads it, with each field mapped to the snake_case key in its
 * SerializedName. The class has no setters, so values only come in through deserialization. A key
 * missing from the JSON leaves its String null and ctRunning 0, which reads as not yet started.
 */
package com.apps.baazigarapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ctRunning is 1 while the contest runs, 0 before it starts and any other value once it
 * has ended.
 */
public class ContestModel {


    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name_hi")
    private String nameHi;
    @Expose
    @SerializedName("short_name")
    private String shortName;
    /**
     * start_time, end_time and ct_date stay as the server's strings; nothing here parses or checks
     * them.
     */
    @Expose
    @SerializedName("start_time")
    private String startTime;
    @Expose
    @SerializedName("end_time")
    private String endTime;
    @Expose
    @SerializedName("ct_running")
    private int ctRunning;
    @Expose
    @SerializedName("ct_date")
    private String ctDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameHi() {
        return nameHi;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getCtRunning() {
        return ctRunning;
    }

    public String getCtDate() {
        return ctDate;
    }

}
