package com.apps.baazigarapp.library.ViewAnimator;

/**
 * Declares no methods, so a class can implement it without adding any body.
 */
public abstract interface AnimationListener$Start
{
}
