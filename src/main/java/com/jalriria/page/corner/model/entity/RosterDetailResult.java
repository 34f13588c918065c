/*
 * Serializable bean for one roster entry's detail: its scientific name, origin, habitat, function,
 * shape and a binding flag. It only holds fields through getters and setters, with no checks or
 * derived values.
 */
package com.jalriria.page.corner.model.entity;

import java.io.Serializable;

public class RosterDetailResult implements Serializable {

    private String scientificName;
    private String origin;
    private String habitat;
    private String functional;
    /**
     * A primitive int, so a response without this field leaves it at 0 rather than null.
     */
    private int binding;
    private String shape;

    public String getScientificName() {
        return scientificName;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getHabitat() {
        return habitat;
    }

    public void setHabitat(String habitat) {
        this.habitat = habitat;
    }

    public String getFunctional() {
        return functional;
    }

    public void setFunctional(String functional) {
        this.functional = functional;
    }

    public int getBinding() {
        return binding;
    }

    public void setBinding(int binding) {
        this.binding = binding;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }
}
