/*
 * Loads the native library on class initialization and hands an Android Context to native code.
 */
package org.selvonix.mediatest;

import android.content.Context;

public class HbMediaContextRegistry {

	public native void register(Context context);
	
	public native void unRegister();

	static {
		System.loadLibrary("HbMedia_shared");
	}
	
}
