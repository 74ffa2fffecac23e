package com.bralalio.game;

/**
 * The binding ids of this module. No layout declares a variable, so only _all is here; it is the
 * id DataBinderMapperImpl.convertBrIdToString maps to "_all".
 */
public class BR {
  public static final int _all = 0;
}
