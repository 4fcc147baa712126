package com.apps.baazigarapp;

public abstract class R$color {
  /**
   * An ID, not an ARGB value; resolve it with getColor before painting.
   */
  public static int colorWhite = 2131034176;
}
