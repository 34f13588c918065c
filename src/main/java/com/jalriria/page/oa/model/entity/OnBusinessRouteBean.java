/*
 * Holds the values for one route entry: traffic type and its code, a distance, two places, start
 * and end dates and times, a reason and a list of photos. Every string getter turns null into an
 * empty string, and no value is parsed here, so distances, dates and times stay as text. The photo
 * list is the exception: it is stored and returned exactly as given, with no null replacement.
 */
package com.jalriria.page.oa.model.entity;

import java.util.List;

public class OnBusinessRouteBean {
    private String times;
    private String trafficType;
    /**
     * Set on its own, apart from trafficType; nothing here keeps the two in step.
     */
    private String trafficTypeCode;
    /**
     * Kept as text, so a caller must parse it and must allow for the empty string returned when
     * unset.
     */
    private String kilometre;
    private String departPlace;
    private String destinationPlace;
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;
    private String reason;
    /**
     * Held by reference, so changes made to the list after setUrls show up here.
     */
    private List<PhotoEditBean> urls;

    public String getTrafficTypeCode() {
        return trafficTypeCode == null ? "" : trafficTypeCode;
    }

    public void setTrafficTypeCode(String trafficTypeCode) {
        this.trafficTypeCode = trafficTypeCode;
    }

    /**
     * Returns null when setUrls was never called or was given null, unlike the string getters.
     */
    public List<PhotoEditBean> getUrls() {
        return urls;
    }

    public void setUrls(List<PhotoEditBean> urls) {
        this.urls = urls;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Dates and times are separate fields, so a caller joining them must read both pairs.
     */
    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimes() {
        return times == null ? "" : times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTrafficType() {
        return trafficType == null ? "" : trafficType;
    }

    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }

    public String getKilometre() {
        return kilometre == null ? "" : kilometre;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre;
    }

    public String getDepartPlace() {
        return departPlace == null ? "" : departPlace;
    }

    public void setDepartPlace(String departPlace) {
        this.departPlace = departPlace;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }
}
