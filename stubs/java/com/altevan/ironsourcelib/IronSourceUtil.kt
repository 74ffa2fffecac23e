/*
 * Stand-in for the IronSource helper library's IronSourceUtil (the library and the IronSource SDK
 * are not served). It shows no ad: no interstitial is ever ready, and each show call reports at
 * once through its callback that the ad failed, so the app goes on as after a failed ad.
 */
package com.altevan.ironsourcelib

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

object IronSourceUtil {

    fun validateIntegration(activity: Activity) {
    }

    fun initIronSource(context: Activity, appKey: String, rewardVideo: Boolean) {
    }

    fun loadInterstitials() {
    }

    fun isInterstitialReady(): Boolean = false

    fun showInterstitialsWithDialog(
        activity: AppCompatActivity,
        placement: String,
        delay: Long,
        interstititialCallback: InterstititialCallback
    ) {
        interstititialCallback.onInterstitialLoadFail()
    }

    fun showInterstitialAdsWithCallback(
        activity: AppCompatActivity,
        placement: String,
        isSkip: Boolean,
        adCallback: AdCallback
    ) {
        adCallback.onAdFail()
    }
}
