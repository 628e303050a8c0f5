/*
 * Integer ids for the binding variables, such as chatViewModel and countryCode, used when a
 * variable is set or changed.
 */
package com.rc.sameherescale;

public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int countryCode = 2;

  public static final int data = 3;

  public static final int friends = 4;

  public static final int message = 5;

  public static final int teachers = 6;
}
