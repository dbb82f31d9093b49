/*
 * Holds the integer ids by which the bindings name each bindable property, with _all as 0.
 */
package com.norlero.imageresizer;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dimentionModel = 2;

  public static final int height = 3;

  public static final int model = 4;

  public static final int percentage = 5;

  public static final int width = 7;
}
