package com.bralalio.game.ui.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {
    // for message status
    private val messageData = MutableLiveData<String>()

    /**
     * Subclasses post through this; observers only get the read-only message_2 view of the same
     * data.
     */
    protected val message: MutableLiveData<String>
        get() = messageData

    val message_2: LiveData<String>
        get() = messageData
}
