/*
 * Raises the calling thread's priority, more strongly for VoIP.
 */
package org.selvonix.mediatest;

import android.util.Log;

public class HbMediaUtils {
	
	private int SetThreadHighPriority(boolean bVoIP){
	    int nice = 0;
	    // A lower nice value means a higher priority, and both values are above the default of 0.
	    if (bVoIP) {
	        nice = -19;
	    }
	    else {
	        nice = -16;
	    }

	    // Failures are logged and returned as -1 rather than thrown.
	    try {
	        android.os.Process.setThreadPriority(nice);
	    }
	    catch (Exception e) {
	        String szLog = "Set thread(" + android.os.Process.myTid() +") priority failed: " + e.getMessage();
	        Log.e("Alex-Debug", szLog);
	        return -1;
	    }
	    return 0;
	}

}
