/*
 * Integer IDs for data-binding variables; DataBinderMapperImpl maps the same numbers back to these
 * names.
 */
package com.jalriria.webview;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int distanceAndAddressDetail = 2;

  public static final int file = 3;

  public static final int isCanUpload = 4;

  public static final int name = 5;

  public static final int selectResId = 6;
}
