/*
 * Checks the route tables the router registers at start. For paths that two tables both name, the
 * resolved target must be the screen class that exists.
 */
package com.jalriria.jt;

import com.jalriria.jt.login.view.SplashActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The generated route tables as the app registers them at start: paths two tables name. */
@RunWith(RobolectricTestRunner.class)
public class RouterTablesTest {

    @Test
    public void pathsNamedTwiceKeepTheScreenThatExists() {
        // The annotation handler comes from the root handler the router builds for the Robolectric
        // app.
        UriAnnotationHandler routes = ((DefaultRootUriHandler) Router.getRootHandler(RuntimeEnvironment.getApplication())).getAnnotationHandler();

        assertEquals("com.jalriria.jt.main.MainActivity", routes.getTarget("/main"));
        assertEquals(SplashActivity.class.getName(), routes.getTarget("/splash"));
    }
}
