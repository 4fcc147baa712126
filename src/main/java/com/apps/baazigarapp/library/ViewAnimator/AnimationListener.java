/*
 * Callback types for ViewAnimator; Stop.onStop runs once its animation ends or is cancelled.
 */
package com.apps.baazigarapp.library.ViewAnimator;

public interface AnimationListener {

    interface Start {
    }

    interface Stop {
        void onStop();
    }
}
