/*
 * Wraps a single MediaPlayer that is rebuilt on each playUrl call. The previous player is released
 * and a new one is prepared asynchronously; onPrepared then starts it. Completion, errors and
 * setup exceptions all go to release. release frees the MediaPlayer and moves state to STOP once
 * the state has left UNSTART.
 */
package com.jalriria.webview.crm.utils.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one sound from a URL; the player is released once the sound ends or fails.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private int state = PlayerState.UNSTART;

    public Player(Context context) {
        // Keeping the application context means the player does not hold an Activity alive.
        this.context = context.getApplicationContext();
    }

    public void playUrl(String url) {
        // Releasing first means a new URL stops any sound still playing, so at most one
        // MediaPlayer exists per Player.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        state = PlayerState.PLAYING;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    public int getState() {
        return state;
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A player that never started stays UNSTART, so getState can tell "never played" from
        // "played and stopped".
        if (state != PlayerState.UNSTART) {
            state = PlayerState.STOP;
        }
    }
}
