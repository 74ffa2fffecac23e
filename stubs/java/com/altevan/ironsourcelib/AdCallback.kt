/*
 * Stand-in for the IronSource helper library's AdCallback (the library and the IronSource SDK are
 * not served): the outcome of an ad shown with IronSourceUtil.showInterstitialAdsWithCallback.
 */
package com.altevan.ironsourcelib

interface AdCallback {

    fun onAdClosed()

    fun onAdFail()
}
