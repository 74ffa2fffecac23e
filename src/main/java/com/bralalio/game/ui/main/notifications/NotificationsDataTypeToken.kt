/*
 * Captures the generic type ArrayList<NotificationInfo> so Gson can deserialize notification
 * lists.
 */
package com.bralalio.game.ui.main.notifications

import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.notification.NotificationInfo

class NotificationsDataTypeToken: TypeToken<ArrayList<NotificationInfo>>()
