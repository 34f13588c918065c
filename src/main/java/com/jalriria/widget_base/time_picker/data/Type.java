package com.jalriria.widget_base.time_picker.data;

/**
 * Which wheels the time picker shows.
 */
public enum Type {
    /**
     * Year, month, day, hour and minute.
     */
    ALL
}
