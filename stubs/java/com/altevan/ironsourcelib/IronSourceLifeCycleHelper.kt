/*
 * Stand-in for the IronSource helper library's IronSourceLifeCycleHelper (the library and the
 * IronSource SDK are not served): activity callbacks with nothing to pass on, as no ad SDK runs.
 */
package com.altevan.ironsourcelib

import android.app.Activity
import android.app.Application
import android.os.Bundle

object IronSourceLifeCycleHelper : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
