/*
 * Serializable bean for the signed-in user's profile as returned by the user-info call: id,
 * department, bound roster name, entry time and position name and level. EmployeeRosterActivity
 * reads it to fill its views, showing "-" for empty text.
 */
package com.jalriria.page.corner.model.entity;

import java.io.Serializable;

public class UserInfoResult implements Serializable {

    private String id;
    private String departName;
    /**
     * The bound roster name; when empty, EmployeeRosterActivity hides the detail link and shows
     * the choose card instead.
     */
    private String display;
    /**
     * Epoch milliseconds; 0 (also the default when absent) makes the activity show "-" for entry
     * date and days worked.
     */
    private long employeeEntryTime;
    private String employeePositionName;
    private String employeePositionLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getEmployeeEntryTime() {
        return employeeEntryTime;
    }

    public void setEmployeeEntryTime(long employeeEntryTime) {
        this.employeeEntryTime = employeeEntryTime;
    }

    public String getEmployeePositionName() {
        return employeePositionName;
    }

    public void setEmployeePositionName(String employeePositionName) {
        this.employeePositionName = employeePositionName;
    }

    public String getEmployeePositionLevel() {
        return employeePositionLevel;
    }

    public void setEmployeePositionLevel(String employeePositionLevel) {
        this.employeePositionLevel = employeePositionLevel;
    }

}
