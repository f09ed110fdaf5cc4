/*
 * Integer ids that data binding uses for bindable variables; 0 stands for all properties.
 */
package com.welvavik.pressure.bp;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int info = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int record = 5;

  public static final int water = 6;
}
