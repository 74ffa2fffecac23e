package com.bralalio.game.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralalio.game.R
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.main.chat.ChatListAdapter
import com.bralalio.game.ui.main.chat.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chat tab: one row per conversation, marked while it has unread messages. A tap opens the
 * conversation in MainActivityNew.
 */
@AndroidEntryPoint
class FragmentChatList : Hilt_FragmentChatList(R.layout.fragment_chat_list_new, false) {
    @Inject
    lateinit var userManager: UserManager
    private lateinit var chatListAdapter: ChatListAdapter
    private val chatViewModel by viewModels<ChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatListAdapter = ChatListAdapter(mContext, userManager)
        chatListAdapter.setCallback {
            (activity as MainActivityNew).goToChatDetail(it.recipientId, it.recipientPhoto)
        }
        binding.rvChatList.layoutManager = LinearLayoutManager(mContext)
        binding.rvChatList.adapter = chatListAdapter
        startObserver()
        initialize()
    }

    private fun startObserver() {
        // Each list is shown with the latest value of the other one, whichever arrives first.
        chatViewModel.chatList.observe(viewLifecycleOwner) {
            binding.tvNoChat.isVisible = it.isEmpty()
            chatListAdapter.setData(it, chatViewModel.unReadChatCallback.value.orEmpty())
        }
        chatViewModel.unReadChatCallback.observe(viewLifecycleOwner) {
            chatListAdapter.setData(chatViewModel.chatList.value.orEmpty(), it)
        }
    }

    private fun initialize() {
        chatViewModel.setChatList()
        chatViewModel.getUnReadChat()
    }

    /**
     * The tabs are hidden and shown, so onViewCreated does not run again. Becoming visible loads
     * the conversations again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initialize()
        }
    }
}
