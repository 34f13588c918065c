/*
 * Fixed integer identifiers for property names, numbered consecutively from zero with _all at
 * zero, so each name can be referred to as an int.
 */
package com.jalriria.library_base;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int distanceAndAddressDetail = 2;

  public static final int file = 3;

  public static final int isCanUpload = 4;

  public static final int name = 5;

  public static final int selectResId = 6;
}
