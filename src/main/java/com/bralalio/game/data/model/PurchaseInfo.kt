/*
 * Immutable purchase record with order, product, state, time and token fields, not Parcelable.
 */
package com.bralalio.game.data.model

data class PurchaseInfo(
    val acknowledged: Boolean,
    val developerPayload: String,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseState: Int,
    val purchaseTime: Int,
    val purchaseToken: String
)
