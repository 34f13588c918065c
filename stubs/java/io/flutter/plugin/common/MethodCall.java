// Stand-in for the Flutter engine (io.flutter), not served (engine from its own storage; no Dart runs here):
// a call from the Dart side.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
