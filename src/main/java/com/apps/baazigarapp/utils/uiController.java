package com.apps.baazigarapp.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Static helper only; it is never instantiated. animate fades the new screen in; finish closes
 * the calling screen so back does not return to it.
 */
public abstract class uiController {

    public static void gotoActivity(Activity activity, Class<?> cls, boolean animate, boolean finish) {
        gotoIntent(activity, new Intent(activity, cls), animate, finish);
    }

    public static void gotoIntent(Activity activity, Intent intent, boolean animate, boolean finish) {
        activity.startActivity(intent);
        if (animate) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (finish) {
            activity.finish();
        }
    }
}
