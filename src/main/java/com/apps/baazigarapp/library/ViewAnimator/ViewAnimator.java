package com.apps.baazigarapp.library.ViewAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Chains the settings of one alpha animation on a view, then runs it with start(). Starting a new
 * one on the same view cancels the one still running there, which also reports its stop.
 */
public class ViewAnimator {

    private final View view;
    private float[] alpha;
    private long duration = 300;
    private int repeatMode = ValueAnimator.RESTART;
    private int repeatCount = 0;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator alpha(float... alpha) {
        this.alpha = alpha;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * ValueAnimator.RESTART or ValueAnimator.REVERSE.
     */
    public ViewAnimator repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * ValueAnimator.INFINITE repeats without end.
     */
    public ViewAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /**
     * Called once the animation ends or is cancelled.
     */
    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public void start() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        animator.setDuration(duration);
        animator.setRepeatMode(repeatMode);
        animator.setRepeatCount(repeatCount);
        animator.setAutoCancel(true);
        if (stopListener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.onStop();
                }
            });
        }
        animator.start();
    }
}
