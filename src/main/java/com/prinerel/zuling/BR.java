/*
 * Declares one public constant, _all, fixed at zero.
 */
package com.prinerel.zuling;

public class BR {
  public static final int _all = 0;
}
