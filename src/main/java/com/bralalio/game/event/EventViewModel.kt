/*
 * Holds app-wide observable channels in a singleton object, so any screen can post or observe
 * events without passing references. Each holder is created lazily on first access and then kept
 * for the life of the process.
 */
package com.bralalio.game.event

import androidx.lifecycle.MutableLiveData

import com.bralalio.game.data.model.friend.FriendRequest
import com.bralalio.game.data.model.game.GameInvitationInfo
import com.bralalio.game.data.model.game.GameInvitationInfoPostProcess
import com.bralalio.game.utils.SingleLiveEvent

object EventViewModel {
    /**
     * This is a plain MutableLiveData, so it keeps its latest value and passes it to observers
     * that attach later. The other fields use SingleLiveEvent.
     */
    val refreshLayout: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val newRequestFriend: SingleLiveEvent<FriendRequest> by lazy {
        SingleLiveEvent<FriendRequest>()
    }

    val gameInvitation: SingleLiveEvent<GameInvitationInfo> by lazy {
        SingleLiveEvent<GameInvitationInfo>()
    }

    val gameInvitationPostProcess: SingleLiveEvent<GameInvitationInfoPostProcess> by lazy {
        SingleLiveEvent<GameInvitationInfoPostProcess>()
    }

    val gameInvitationCancel: SingleLiveEvent<Long> by lazy {
        SingleLiveEvent<Long>()
    }

    val waitingInvitationStatus: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val purchasesResponse: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val clearTask: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
}
