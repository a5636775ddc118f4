package com.torlezo.attendance;

/**
 * Ids of the data-binding variables used by this app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int viewModel = 2;
}
