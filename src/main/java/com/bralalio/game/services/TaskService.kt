/*
 * Stops this service as soon as the app's task is removed from recents, after posting true to
 * EventViewModel.clearTask.
 */
package com.bralalio.game.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bralalio.game.event.EventViewModel

class TaskService : Service() {

	override fun onBind(intent: Intent?): IBinder? = null

	override fun onTaskRemoved(rootIntent: Intent?) {
		super.onTaskRemoved(rootIntent)
		EventViewModel.clearTask.postValue(true)
		stopSelf()
	}
}
