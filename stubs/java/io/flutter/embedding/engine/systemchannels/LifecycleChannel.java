// Stand-in for the Flutter engine (io.flutter), not served (engine from its own storage; no Dart runs here):
// keeps the last lifecycle state reported.
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {

    private String state;

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public void appIsDetached() {
        state = "AppLifecycleState.detached";
    }
}
