package com.jalriria.jt.casual.clock.model.entity;

/**
 * Written for ClockEmployeeApiService: the result of its to-be-clocked-on and to-be-clocked-off worker lists
 * (jt.twnewapp.onwork.tobeonworklist, jt.twnewapp.offwork.tobooffworklist). Nothing reads its fields, so none are
 * written here.
 */
public class ClockEmployeeResult {
}
