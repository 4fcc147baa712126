package com.apps.baazigarapp.library.ViewAnimator;

public abstract interface AnimationListener$Stop
{
  /**
   * This is the only abstract method, so a lambda can serve as this listener.
   */
  public abstract void onStop();
}
