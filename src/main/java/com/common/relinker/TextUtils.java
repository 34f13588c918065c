/*
 * Checks strings for null or empty without depending on Android's TextUtils.
 */
package com.common.relinker;

final class TextUtils {
   public static boolean isEmpty(CharSequence str) {
      return str == null || str.length() == 0;
   }
}
