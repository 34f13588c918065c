// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: the request the callers build,
// new DefaultUriRequest(ctx, path).putExtra(...).overridePendingTransition(..).activityRequestCode(..)
// .setIntentFlags(..).start(); the extras go into the started Activity's Intent (or a DialogFragment's
// arguments).
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;

/**
 * Gathers extras, request code, transition and intent flags through chained calls, then hands them
 * to the router when start() is called. Unlike WMRouter's own class, this stub offers no
 * completion listener and no way to skip interceptors.
 */
public class DefaultUriRequest extends UriRequest {

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    public DefaultUriRequest putExtra(String name, boolean value) {
        mExtras.putBoolean(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, byte value) {
        mExtras.putByte(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, char value) {
        mExtras.putChar(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, short value) {
        mExtras.putShort(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int value) {
        mExtras.putInt(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, long value) {
        mExtras.putLong(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, float value) {
        mExtras.putFloat(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, double value) {
        mExtras.putDouble(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String value) {
        mExtras.putString(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, CharSequence value) {
        mExtras.putCharSequence(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Parcelable value) {
        mExtras.putParcelable(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Serializable value) {
        mExtras.putSerializable(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Bundle value) {
        mExtras.putBundle(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, boolean[] value) {
        mExtras.putBooleanArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, byte[] value) {
        mExtras.putByteArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, char[] value) {
        mExtras.putCharArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, short[] value) {
        mExtras.putShortArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int[] value) {
        mExtras.putIntArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, long[] value) {
        mExtras.putLongArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, float[] value) {
        mExtras.putFloatArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, double[] value) {
        mExtras.putDoubleArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String[] value) {
        mExtras.putStringArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, CharSequence[] value) {
        mExtras.putCharSequenceArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Parcelable[] value) {
        mExtras.putParcelableArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtras(Bundle extras) {
        if (extras != null) {
            mExtras.putAll(extras);
        }
        return this;
    }

    public DefaultUriRequest overridePendingTransition(int enterAnim, int exitAnim) {
        setAnim(enterAnim, exitAnim);
        return this;
    }

    public DefaultUriRequest activityRequestCode(int requestCode) {
        setRequestCode(requestCode);
        return this;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        setFlags(flags);
        return this;
    }
}
