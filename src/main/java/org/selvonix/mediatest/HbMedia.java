/*
 * Declares static native entry points to a call media engine: setup and teardown, starting,
 * modifying and stopping a call from SDP text, mute, earphone state and notifications. No library
 * loads here, so HbMediaContextRegistry must initialize first.
 */
package org.selvonix.mediatest;

public class HbMedia {

	public static native int Init();
	public static native void UnInit();
	public static native void SetCallConnected();
	public static native int StartCall(final String sdp);
	public static native int ModifyCall(final String sdp);
	public static native void StopCall();
	/**
	 * Passes the callback object to native code.
	 */
	public static native int SetNofityHandle(final HbMediaNofity noftHandler);
	public static native void UnSetNofityHandle();
	public static native void SetOutputMute(final boolean bMute);
	public static native void SetInputMute(final boolean bMute);
	public static native String GetCallSDP();
	public static native void UpdateEarphoneStatus(final boolean bEarphoneConnected);
	
	public static native void SetECDelayOffsetMs(final int delayOffsetMs);
}
