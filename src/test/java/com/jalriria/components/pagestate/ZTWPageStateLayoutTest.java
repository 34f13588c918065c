/*
 * Checks in Robolectric that a page state built around a view hands that view back: after the
 * loading state and then the normal state, the wrapped content is visible again.
 */
package com.jalriria.components.pagestate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The page state wrapped around a screen's content: loading, empty, error and the content itself. */
@RunWith(RobolectricTestRunner.class)
public class ZTWPageStateLayoutTest {

    @Test
    public void normalAfterLoadingShowsTheContentAgain() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        View content = new View(screen);
        // The content is given a parent before createPageState, so the page state has a place in a
        // view hierarchy to work around it.
        parent.addView(content);
        ZTWPageStateLayout state = ZTWPageState.INSTANCE.createPageState(content, null);

        state.showLoading("");
        // The assertion rests on showNormal alone bringing the content back after loading.
        state.showNormal();
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
