// Stand-in for the Flutter engine (io.flutter), not served (engine from its own storage; no Dart runs here):
// what a MethodChannel talks through.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
