/*
 * A cancelable dialog that lists the user's blocked accounts and lets the user unblock them
 * through FriendViewModel. onViewCreated creates the adapter and wires the back button. Unblock
 * taps go to unBlockUser, then the observers are registered and the first load is requested. Each
 * blockedList emission refills the adapter and shows either the list or the empty-state text. A
 * non-null message_2 triggers a reload, so the list is refreshed after an unblock.
 */
package com.bralalio.game.ui.fragmentdialog.blockuser

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityBlockedUsersBinding
import com.bralalio.game.ui.main.friend.FriendViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedUserDialog : Hilt_BlockedUserDialog<ActivityBlockedUsersBinding>
    (R.layout.activity_blocked_users,true) {

    private val friendViewModel : FriendViewModel by viewModels()
    private lateinit var adapterListBlockUsers : AdapterListBlockUsers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back presses and outside touches close the dialog as well as the back button.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapterListBlockUsers = AdapterListBlockUsers()

        binding.rvBlockedUsers.apply {
            adapter = adapterListBlockUsers
            layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Only the user's id is sent. The row stays until the message_2 observer reloads the list.
        adapterListBlockUsers.setOnItemClickListener {
                user_res ->
            friendViewModel.unBlockUser(user_res.id)
        }

        // Observers are registered before the first load is requested.
        startObserver()
        initialize()
    }

    private fun initialize(){
        friendViewModel.setBlockList()
    }

    private fun startObserver(){
        // The same emptiness check decides both views, so exactly one is visible. An empty payload
        // hides rvBlockedUsers and shows tvNoBlocked.
        friendViewModel.blockedList.observe(this, {
                res ->
            adapterListBlockUsers.setData(res.payload.users)

            binding.rvBlockedUsers.visibility =
                if(res.payload.users.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvNoBlocked.visibility =
                if(res.payload.users.isNotEmpty()) View.GONE else View.VISIBLE
        })

        // Any non-null message, including one produced by unBlockUser, requests the block list
        // again. A null message is treated as a failure and shows a toast.
        friendViewModel.message_2.observe(this, {
            message ->
            if(message != null){
                initialize()
            }else{
                makeToast(getString(R.string.failed_to_get_data))
            }
        })
    }

}
