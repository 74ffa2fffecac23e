/*
 * Callbacks for a reward video's earned, unavailable, failed and closed outcomes.
 */
package com.altevan.ironsourcelib

interface RewardVideoCallback {

    fun onRewardEarned()

    fun onRewardNotAvailable()

    fun onRewardFailed()

    fun onRewardClosed()
}
