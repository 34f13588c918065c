/*
 * Static helpers for email validation, date formatting with a format the caller supplies, empty
 * checks, readable byte sizes, re-decoding text in another charset, reading a stream into text,
 * PNG encoding of a Bitmap, and capturing a stack trace as text. The only shared object is the
 * DATE_TIME formatter.
 */
package com.common.tool;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
	public static final long GLENTH = 1024L * 1024L * 1024L;
	public static final long MLENTH = 1024L * 1024L;
	public static final long KLENTH = 1024L;

	public static final int MINUTE_SECONDS = 60;
	public static final int SECONDS_MILLIS = 1000;

	/**
	 * A single shared SimpleDateFormat. That class is not thread-safe, so concurrent format calls
	 * on this instance need outside synchronisation.
	 */
	public static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	public static boolean checkEmail(String email) {
		// Quick rejection before the pattern is compiled; a null email throws.
		if (!email.contains("@")) {
			return false;
		}
		// The local part is letters, digits, _, - or .; then either a bracketed dotted numeric
		// address or dotted labels; then a final part of 2 to 4 letters or 1 to 3 digits.
		String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		if (!m.matches()) {
			return false;
		}
		return true;
	}

	public static String getCurrentTimeStr(SimpleDateFormat dateFormat){
		long time = System.currentTimeMillis();
		String str = dateFormat.format(new Date(time));
		return str;
	}
	
	public static String getTimeStr(long time,SimpleDateFormat dateFormat){
		String str = dateFormat.format(new Date(time));
		return str;
	}

	public static boolean isStringEmpty(String str) {
		return (str == null || str.length() <= 0) ? true : false;
	}

	/**
	 * Splits the length into whole G, M and K units of base 1024, skipping zero units and dropping
	 * the remainder below 1K. For example, 1049600 is 1M plus 1K and gives "1M1K"; anything under
	 * 1024 gives "0K".
	 */
	public static String getFileLenthString(long length){
		long lengthTemp=length;
		StringBuffer strLen=new StringBuffer();
		long glenth = lengthTemp / GLENTH;
		if (glenth > 0) {
			strLen.append(glenth);
			strLen.append("G");
			lengthTemp = lengthTemp % GLENTH;
		}

		long mlenth = lengthTemp / MLENTH;
		if (mlenth > 0) {
			strLen.append(mlenth);
			strLen.append("M");
			lengthTemp = lengthTemp % MLENTH;
		}

		long klenth = lengthTemp / KLENTH;
		if (klenth > 0) {
			strLen.append(klenth);
			strLen.append("K");
			klenth = lengthTemp % KLENTH;
		}
		if (strLen.length() <= 0) {
			strLen.append("0K");
		}
		return strLen.toString();
	}
	
	public static String changeCharset(String str, String newCharset){
        if(str!= null){
            // Encodes with the platform default charset, then decodes those bytes as newCharset.
            // An unknown charset name returns null.
            byte[] bs=str.getBytes();
            try {
                return new String(bs, newCharset);
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return null;
    }
	
	/**
	 * Each line, including the last, ends with a newline character, whatever separators the input
	 * used. An IOException, including an unknown encoding, stops reading and returns the text read
	 * so far; the stream is closed in every case.
	 */
	public static String convertStreamToString(InputStream is, String enc) {
		StringBuilder sb1 = new StringBuilder();
		String line;
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(is, enc));
			while ((line = br.readLine()) != null) {
				sb1.append(line).append("\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		return sb1.toString();
	}

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the encoding is lossless.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

	public static String getThrowableInfo(Throwable ex) {
		String result = "";
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		printWriter.close();
		result = writer.toString();
		return result;
	}
}
