/*
 * Defines the string key that identifies the work-menu-edit-completed event.
 */
package com.jalriria.jt.work.bind.event;

public class WorkEvent {
    public static final String WORK_MENU_EDIT_COMPLETED = "work_menu_edit_completed";
}
