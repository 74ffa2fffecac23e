/*
 * Dismisses a SweetAlertDialog when the observed lifecycle reaches ON_STOP, but only if the dialog
 * is still showing at that point.
 */
package com.altevan.ironsourcelib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.vapp.admoblibrary.utils.SweetAlert.SweetAlertDialog

class DialogHelperActivityLifeCycle(val dialog: SweetAlertDialog) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onDestroy() {
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
