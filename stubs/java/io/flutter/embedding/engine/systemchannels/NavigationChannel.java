// Stand-in for the Flutter engine (io.flutter), not served (engine from its own storage; no Dart runs here):
// keeps the initial route; popping goes to no Dart page.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {

    private String initialRoute;

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public void popRoute() {
    }
}
