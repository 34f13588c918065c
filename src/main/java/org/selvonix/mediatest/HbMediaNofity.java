/*
 * Callback interface passed to native code through HbMedia.SetNofityHandle.
 */
package org.selvonix.mediatest;

public interface HbMediaNofity {
	
	void OnRecvFirstVocPkt();
	void OnNetVocLost();
	void OnNetVocBad();
	void OnLogOut(final String kickoutReason);

}
