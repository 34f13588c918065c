/*
 * Plain data holder for one result: seven string fields with a getter and setter each, and no
 * logic. It is Serializable, so a List of it can travel as the result extra that
 * IntelligentDetailActivity reads. It is also the element type that the API service returns inside
 * BaseResult.
 */
package com.jalriria.jt.seaweed.intelligent.entity;

import java.io.Serializable;

public class IntelligentResult implements Serializable {
    /**
     * Every value is a string, including time and the areas; the detail row shows them as text
     * without parsing.
     */
    private String best_portion;
    private String factory;
    private String mytype;
    private String name;
    private String need_area;
    private String remaining_area;
    private String time;

    public String getBest_portion() {
        return best_portion;
    }

    public void setBest_portion(String best_portion) {
        this.best_portion = best_portion;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getNeed_area() {
        return need_area;
    }

    public void setNeed_area(String need_area) {
        this.need_area = need_area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMytype() {
        return mytype;
    }

    public void setMytype(String mytype) {
        this.mytype = mytype;
    }

    public String getRemaining_area() {
        return remaining_area;
    }

    public void setRemaining_area(String remaining_area) {
        this.remaining_area = remaining_area;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
