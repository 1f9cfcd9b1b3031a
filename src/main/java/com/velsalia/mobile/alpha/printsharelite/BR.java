package com.velsalia.mobile.alpha.printsharelite;

/**
 * Ids of the data binding variables that this module's callers name. _all (0) stands for every
 * property of an observable. An id that a binding compares with a number keeps that number.
 */
public class BR {
  public static final int _all = 0;
}
