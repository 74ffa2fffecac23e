/*
 * Callbacks for an interstitial ad's load failure, shown, ready and closed events.
 */
package com.altevan.ironsourcelib

interface InterstititialCallback {

    fun onInterstitialLoadFail()

    fun onInterstitialShowSucceed()

    fun onInterstitialReady()

    fun onInterstitialClosed()
}
