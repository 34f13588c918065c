/*
 * Static helpers for formatting the current time, converting between hex text and char arrays,
 * checking EditText input and reading the app version name. The hex helpers store one byte value
 * per char. The parsers read two hex digits per output char; the formatters write two upper-case
 * digits per char. Nothing is kept between calls.
 */
package com.vallerex.sw;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyUtils {
    /**
     * A new formatter is built on every call, so calls from different threads share no formatter
     * state.
     */
    public static String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());
        java.sql.Date date = new java.sql.Date(System.currentTimeMillis());
        return sdf.format(date);
    }
    /**
     * With an odd-length input the last character is dropped before parsing. For example, "1A2"
     * becomes "1A", giving one char of value 0x1A. The shift puts the first digit in the high
     * nibble.
     */
    public static char[] stringToCharArray(String putString){
        if (putString.length()%2!=0)
            putString=putString.substring(0, putString.length()-1);
        char[] returnData=new char[putString.length()/2];
        for(int i=0;i<returnData.length;i++){
            returnData[i]=(char) ((Character.digit(putString.charAt(i*2), 16)<<4)+
                    (Character.digit(putString.charAt(i*2+1), 16)));
        }
        return returnData;
    }
    /**
     * Indices past the end of the array are skipped instead of throwing. For example, {0x0A, 0xFF}
     * with offset 0 and length 3 gives "0AFF". A char above 0xFF prints more than two digits.
     */
    public static String charArrayToString(char[] putByte,int offset,int length){
        StringBuilder sb=new StringBuilder("");
        for(int m=offset;m<offset+length;m++){
            if(m<putByte.length)
                sb.append(String.format("%02x",(int)putByte[m]));
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }
    /**
     * Whitespace-only text counts as empty because it is trimmed first.
     */
    public static boolean isNotEmpty(EditText et) {
        return !TextUtils.isEmpty(et.getText().toString().trim());
    }
    /**
     * Returns null if the package lookup throws, since versionName keeps its initial null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * Produces the same output as charArrayToString for the same arguments, for example {0x01,
     * 0x2B} gives "012B".
     */
    public static String toHexString(char[] byptemp,int offset, int length){
        StringBuilder ll=new StringBuilder("");
        for(int i=offset;i< offset +length;i++){
            if(i<byptemp.length)
                ll.append(String.format("%02x",(int)byptemp[i]));
        }
        return ll.toString().toUpperCase(Locale.CHINA);
    }
    /**
     * Same parsing as stringToCharArray: for example, "FF0" drops the trailing '0' and yields one
     * char, 0xFF.
     */
    public static char[] hexStringToCharArray(String putString){
        if (putString.length()%2!=0)
            putString=putString.substring(0, putString.length()-1);
        char[] returnData=new char[putString.length()/2];
        for(int i=0;i<returnData.length;i++){
            returnData[i]=(char) ((Character.digit(putString.charAt(i*2), 16)<<4)+
                    (Character.digit(putString.charAt(i*2+1), 16)));
        }
        return returnData;
    }
    /**
     * The returned array holds the characters of str unchanged and in order.
     */
    public static char[] str2hex(String str) {
        char[] chars = str.toCharArray();

        int a=0;
        for (int i = 0; i < str.length(); i++) {
            if(str.substring(a).equals(" "))
                a++;
        }
        return chars;
    }
    public static char[] hexStr2Bytes(String src) {
        //处理值初始化
        int m=0,n=0;
        // Expects two-digit groups separated by one character each. For example, "0A 1F" has
        // length 5, which gives 5/3+1 = 2 groups.
        int l=src.length()/3+1; //计算长度
        char[] ret = new char[l];    //分配存储空间

        for (int i = 0; i < l; i++) {
            // 每组两位十六进制字符，组间以一个分隔符隔开
            m=i*3;
            n=m+2;
            // Group i covers characters i*3 and i*3+1, so the separator at i*3+2 is never read.
            char []tmp=src.substring(m, n).toCharArray();
            for(int a=0;a<tmp.length;a++) {
                switch (tmp[a]) {
                    case'0':tmp[a]=0;break;
                    case '1': tmp[a]=1; break;
                    case '2':  tmp[a]=2;break;
                    case '3':  tmp[a]=3;break;
                    case '4':  tmp[a]=4;break;
                    case '5':   tmp[a]=5;break;
                    case '6':  tmp[a]=6;break;
                    case '7':  tmp[a]=7;break;
                    case '8':  tmp[a]=8;break;
                    case '9':  tmp[a]=9;break;
                    case 'A':case 'a': tmp[a]=0x0A;break;
                    case 'B':case 'b': tmp[a]=0x0B;break;
                    case 'C':case 'c': tmp[a]=0x0C;break;
                    case 'D':case 'd': tmp[a]=0x0D;break;
                    case 'E':case 'e': tmp[a]=0x0E;break;
                    case 'F':case 'f': tmp[a]=0x0F;break;
                }

            }
            // The high digit is shifted into the upper nibble. For example, "1F" maps to 1 and
            // 0x0F, giving 0x1F.
            ret[i] =(char)((tmp[0]<<4) |(tmp[1]&0xFF));
        }
        return ret;
    }

}
