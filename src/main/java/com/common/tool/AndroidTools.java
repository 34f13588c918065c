package com.common.tool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

/**
 * Facts about the phone and its network that the call SDK and the remote log send with their
 * requests and write to their logs.
 */
public class AndroidTools {

	/** The id this install reports as its user: a UUID made from the device's Android id. */
	public static String getUUID(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId == null) {
			androidId = Build.MODEL + Build.SERIAL;
		}
		return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
	}

	public static float dip2px(Context context, float dip) {
		return dip * context.getResources().getDisplayMetrics().density + 0.5f;
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getPhoneName() {
		return Build.MANUFACTURER + " " + Build.DEVICE;
	}

	public static String getLanguage(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		return locale.getLanguage() + "_" + locale.getCountry();
	}

	/** The first CPU's highest clock in kHz, as the kernel reports it; "" when it cannot be read. */
	public static String getMaxCpuFreq() {
		return firstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
	}

	/** The MemTotal line of /proc/meminfo, e.g. "MemTotal: 3855924 kB"; "" when it cannot be read. */
	public static String getTotalMemory() {
		return firstLine("/proc/meminfo");
	}

	private static String firstLine(String path) {
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			String line = reader.readLine();
			return line == null ? "" : line.replaceAll("\\s+", " ").trim();
		} catch (IOException e) {
			return "";
		}
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** ConnectivityManager's type of the active network (TYPE_WIFI, TYPE_MOBILE...), -1 with none. */
	public static int getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info == null ? -1 : info.getType();
	}

	public static String getNetworkInfo(Context context) {
		return getNetworkInfo(activeNetwork(context));
	}

	/** The network for a log line: type, subtype and state, e.g. "WIFI/ CONNECTED". */
	public static String getNetworkInfo(NetworkInfo info) {
		if (info == null) {
			return "none";
		}
		return info.getTypeName() + "/" + info.getSubtypeName() + " " + info.getState();
	}

	/** The address a host name resolves to, or "" when it cannot be resolved. */
	public static String GetInetAddress(String host) {
		try {
			return InetAddress.getByName(host).getHostAddress();
		} catch (Exception e) {
			return "";
		}
	}

	/** The first non-loopback address of this device (IPv4 when asked), or "". */
	public static String getIPAddress(boolean useIPv4) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
					if (addr.isLoopbackAddress()) {
						continue;
					}
					String text = addr.getHostAddress();
					boolean isIPv4 = text.indexOf(':') < 0;
					if (useIPv4 == isIPv4) {
						return text;
					}
				}
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}

	public static String getExceptionToString(Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
