package com.apps.baazigarapp;

public abstract class R$style {
  /**
   * A style ID; pass it where a theme or style resource is expected.
   */
  public static int NormalDialog = 2131886382;
}
