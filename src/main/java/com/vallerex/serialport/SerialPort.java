/*
 * Opens a serial device through a native library and exposes one input and one output stream over
 * the same file descriptor. If the device file lacks read or write access, open first tries to
 * grant it with a root shell chmod, then calls the native open. Permission or descriptor failures
 * are reported as a return value of 1 instead of an exception; success returns 0. The stream
 * getters are meaningful only after open returns 0.
 */
package com.vallerex.serialport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerialPort {
	private static final String TAG = "SerialPort";
	/**
	 * One descriptor is shared by both streams and is set only by a successful native open.
	 */
	private FileDescriptor mFd;
	private FileInputStream mFileInputStream;
	private FileOutputStream mFileOutputStream;

	public SerialPort() {
	}

	/**
	 * 打开串口
	 * @param context Context
	 * @param device 串口使能引脚的device
	 * @param baudrat 波特率
	 * @param flags Linux打开文件的模式
	 */
	public int open(Context context, File device, int baudrat, int flags) {
		int ret = 0;
		try {
			// Access is granted by feeding "chmod 666 <path>" and "exit" to su. A non-zero exit
			// code, a thrown error, or a file that is still not readable and writable all become a
			// SecurityException.
			if (!device.canRead() || !device.canWrite()) {
				Process process = null;
				try {
					process = Runtime.getRuntime().exec("/system/bin/su");
					String cmd = "chmod 666 " + device.getAbsolutePath() + "\n"
							+ "exit\n";
					process.getOutputStream().write(cmd.getBytes());
					process.getOutputStream().close();
					if (process.waitFor() != 0
							|| !device.canRead()
							|| !device.canWrite()) {
						throw new SecurityException();
					}
				} catch (Exception e) {
					e.printStackTrace();
					throw new SecurityException();
				} finally {
					// The su process is destroyed on every path, whether it succeeded or failed.
					if (process != null) {
						process.destroy();
					}
				}
			}

			// A null descriptor from native code is turned into an IOException, so it also ends as
			// return value 1.
			mFd = open(context, device.getAbsolutePath(), baudrat, flags);
			if (mFd == null) {
				Log.e(TAG, "native open returns null");
				throw new IOException();
			}

			Log.e(TAG, "FileDescriptor.valid()->" + mFd.valid());

			// Both streams wrap the same descriptor, so reads and writes go to the same opened
			// device.
			mFileInputStream = new FileInputStream(mFd);
			mFileOutputStream = new FileOutputStream(mFd);

		} catch (SecurityException | IOException e) {
			e.printStackTrace();
			// Only SecurityException and IOException become 1. Other runtime exceptions, such as a
			// null device, still reach the caller.
			ret = 1;
		}
		return ret;
	}

	/**
	 * 获取串口输入流
	 */
	public FileInputStream getInputStream() {
		// Null until open has succeeded once.
		return mFileInputStream;
	}

	/**
	 * 获取串口输出流
	 */
	public FileOutputStream getOutputStream() {
		return mFileOutputStream;
	}

	/**
	 * 打开串口
	 * @param context Context
	 * @param path 串口使能引脚的device
	 * @param baudrat 波特率
	 * @param flags Linux打开文件的模式
	 */
	private static native FileDescriptor open(Context context, String path, int baudrat, int flags);

	/**
	 * 关闭串口
	 */
	public native void close();

	static {
		// Runs when the class is initialized, so the native open and close are bound before any
		// instance can call them. A missing library fails class initialization instead.
		System.loadLibrary("zrgk_serialport");
	}
}
