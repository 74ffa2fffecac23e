/*
 * Immutable record of one notification: ids, sender, title, description, receipt time, reference
 * code, and URL and payload strings.
 */
package com.bralalio.game.data.model.notification

data class NotificationInfo(
    val callback_url: String,
    val description: String,
    val id: Int,
    val received_at: String,
    val ref_code: String,
    val sender_id: Int,
    val sender_name: String,
    val title: String,
    val user_id: Int,
    val thumbnail_url: String,
    val custom_payload: String
)
