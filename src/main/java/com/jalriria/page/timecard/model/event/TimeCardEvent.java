/*
 * Defines a constant string naming the clock-update event.
 */
package com.jalriria.page.timecard.model.event;

public class TimeCardEvent {
    public static final String EVENT_ON_UPDATE_CLOCK = "event_on_update_clock";
}
