/*
 * Checks that after BaseFragment's view is destroyed and rebuilt, the rebuilt view is the one
 * shown. Host supplies a FrameLayout with a known id as the container. Page numbers each initView
 * call into its text, so the second build reads view 2. Detaching and reattaching the page makes
 * the fragment manager rebuild its view.
 */
package com.jalriria.library_base.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The Java screens' base fragment: the page it builds in initView is the one that shows. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Gives the fragments a container: the root view carries widget_frame, which the transactions
     * add to.
     */
    public static class Host extends BaseActivity<BaseViewModel> {
        @Override
        public View getRootView() {
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.widget_frame);
            return root;
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }
    }

    public static class Page extends BaseFragment<BaseViewModel> {
        /**
         * Counts initView calls, so the shown text tells which build of the view is on screen.
         */
        private int views;

        @Override
        public View getRootView() {
            TextView text = new TextView(getContext());
            text.setId(android.R.id.text1);
            return text;
        }

        @Override
        public void initView() {
            ((TextView) findViewById(android.R.id.text1)).setText("view " + ++views);
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void aRecreatedViewIsTheOneShown() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page page = new Page();
        // commitNow runs each transaction at once, so detach and attach finish before the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.widget_frame, page).commitNow();
        // leaving the page and coming back, as a pager does with a page far from the one shown
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        // view 2 means the second initView call wrote into the view that getView now returns, not
        // into the first one.
        assertEquals("view 2", ((TextView) page.getView().findViewById(android.R.id.text1)).getText().toString());
    }
}
