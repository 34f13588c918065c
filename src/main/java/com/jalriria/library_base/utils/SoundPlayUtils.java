/*
 * Plays short raw-resource sounds through one reusable MediaPlayer, optionally with a 400 ms
 * vibration, and only while the ringer mode is normal. The completion listener stops and resets
 * the player and ends the vibration, so the same player can take a new data source on the next
 * play call. stopPlayFromRawFile releases and clears the player; the next playFromRawFile then
 * builds a fresh one.
 */
package com.jalriria.library_base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.jalriria.library_base.base.BaseApplication;

import java.io.IOException;

public class SoundPlayUtils {
    private MediaPlayer mPlayer;

    /**
     * Uses the given player as is; no completion listener is attached here, so resetting after
     * playback is left to the caller.
     */
    public SoundPlayUtils(MediaPlayer mPlayer) {
        this.mPlayer = mPlayer;
    }

    public SoundPlayUtils() {
        mPlayer = new MediaPlayer();
        // Resetting after each completion returns the player to the idle state that setDataSource
        // requires.
        mPlayer.setOnCompletionListener(mediaPlayer -> {
            try {
                if (mPlayer != null) {
                    mPlayer.stop();
                    mPlayer.reset();
                    VibratorUtils.getInstance().close();
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Raises the music stream to its maximum with flag 0, so no volume UI is shown; AudioManager
     * comes from the application instance rather than a passed Context.
     */
    private void setMaxAudioVolume() {
        // get the AudioManager
        AudioManager audioManager = (AudioManager)
                BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);

        if (audioManager == null) {
            return;
        }

        // set the volume of played media to maximum.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0);
    }

    public void playFromRawFile(Context mContext, int rawId, boolean isNeedVibrator) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        if (mAudioManager == null) {
            return;
        }

        // Silent and vibrate ringer modes skip both the sound and the vibration.
        if (mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                // Rebuilds the player after stopPlayFromRawFile or an IOException has cleared it.
                if (null == mPlayer) {
                    mPlayer = new MediaPlayer();
                    mPlayer.setOnCompletionListener(mediaPlayer -> {
                        try {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            VibratorUtils.getInstance().close();
                        } catch (Exception e) {
                        }
                    });
                }
                AssetFileDescriptor file = mContext.getResources().openRawResourceFd(rawId);
                try {
                    mPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                    if (!mPlayer.isPlaying()) {
                        // prepare is synchronous, so start can follow at once; the vibration
                        // begins together with the sound.
                        mPlayer.prepare();
                        mPlayer.start();
                        mPlayer.setLooping(false);//不循环播放
                        if (isNeedVibrator) {
                            VibratorUtils.getInstance().vibrator(400);
                        }
                    }

                } catch (IOException e) {
                    // Dropping the reference makes the next call build a new player.
                    mPlayer = null;
                } finally {
                    // Closed on every path, whether the data source was set or not.
                    file.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stop the music
     */
    public void stopPlayFromRawFile() {
        if (null != mPlayer) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            // Release frees the player's native resources and it cannot be used again, hence the
            // reference is cleared below.
            mPlayer.release();

        }
        mPlayer = null;
    }
}
