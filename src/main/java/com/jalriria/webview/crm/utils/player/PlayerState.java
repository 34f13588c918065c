/*
 * Integer codes for a player's state: not started, playing, paused and stopped.
 */
package com.jalriria.webview.crm.utils.player;

public class PlayerState {
    public static final int UNSTART = 0;
    public static final int PLAYING = 1;
    public static final int PAUSE = 3;
    public static final int STOP = 4;
}
