package com.bralalio.game.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bralalio.game.R

/**
 * Posts notifications on one channel, which each post creates (or keeps) on API 26 and later. A
 * tap starts the given intent.
 */
class NotificationUtilsNew(
    private val context: Context,
    private val channelId: String,
    private val channelName: String
) {

    /**
     * notificationId is the sender's id, so a newer message from the same sender replaces the
     * older notification.
     */
    fun showChatNotification(title: String, message: String, notificationId: Int, intent: Intent) {
        val builder = builder(title, message, intent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        notify(notificationId, builder)
    }

    /**
     * One notification per channel, under the channel's id in Constant (MainActivityNew cancels
     * the game invitation's, 1), so a newer one replaces the older.
     */
    fun showSmallNotification(title: String, message: String, intent: Intent) {
        val notificationId = when (channelId) {
            Constant.ID_GAME_INVITE_CHANNEL -> Constant.ID_GAME_INVITE
            Constant.ID_FRIEND_REQUEST_CHANNEL -> Constant.ID_FRIEND_REQUEST
            Constant.ID_FRIEND_ACCEPTED_CHANNEL -> Constant.ID_FRIEND_ACCEPTED
            else -> channelId.hashCode()
        }
        notify(notificationId, builder(title, message, intent))
    }

    private fun builder(title: String, message: String, intent: Intent): NotificationCompat.Builder {
        // A request code of its own per post, so a later notification doesn't replace the extras
        // of an earlier one's intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The launcher icon, or a drawable of the app when the manifest sets none.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: R.drawable.ic_puzzle
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    private fun notify(notificationId: Int, builder: NotificationCompat.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }
}
