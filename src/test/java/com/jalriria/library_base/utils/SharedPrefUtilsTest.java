package com.jalriria.library_base.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The NotClear values live apart from the user's data: the logout's removals leave them, and one key names two values. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilsTest {

    @Test
    public void notClearValuesOutliveTheUsersData() {
        SPUtils.putString("user_id", "u1");
        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "roster_search_page", "1700000000000");
        SharedPrefUtils.setStringNotClear("user_id", "kept");

        SPUtils.removeLabel("user_id");

        assertEquals("", SPUtils.getString("user_id", ""));
        assertEquals("kept", SharedPrefUtils.getStringNotClear("user_id", ""));
        assertEquals("1700000000000", SharedPrefUtils.getStringNotClear("u1roster_search_page", "10000"));
    }
}
