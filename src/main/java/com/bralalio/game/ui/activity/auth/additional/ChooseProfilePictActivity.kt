/*
 * Lets the user pick a profile picture from a grid and saves it, then routes them onward. The
 * avatar list comes from AuthViewModel into AvatarAdapter, and a tap stores that avatar's url. The
 * register button sends the url to updateUserAvatar. The view model's reply on message_2 picks the
 * next screen: the extra-data screen if birthday or gender is unset, otherwise the guest or main
 * screen. Both observers are attached before the avatar list is requested.
 */
package com.bralalio.game.ui.activity.auth.additional

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import com.bralalio.game.data.model.Avatar
import com.bralalio.game.databinding.ActivityProfilePictureRegisterBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.AuthViewModel
import com.bralalio.game.ui.activity.guest.GuestActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.main.register.AvatarAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseProfilePictActivity :
    Hilt_ChooseProfilePictActivity<ActivityProfilePictureRegisterBinding>(R.layout.activity_profile_picture_register),
    AvatarAdapter.AvatarClickListener {

    private val authViewModel: AuthViewModel by viewModels()
    private lateinit var avatarAdapter: AvatarAdapter

    @Inject
    lateinit var userManager: UserManager

    /**
     * Holds the url of the last tapped avatar and stays empty until a tap; the register button
     * sends whatever it holds at that moment.
     */
    private var avatarUrl = ""
    /**
     * Set by the first back press and cleared 2000 ms later, so a second press exits only inside
     * that window.
     */
    private var backPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        avatarAdapter = AvatarAdapter()
        binding.rvProfilePicture.apply {
            adapter = avatarAdapter
            isNestedScrollingEnabled = false
            // Three columns, so avatars fill rows of three.
            layoutManager = GridLayoutManager(mContext, 3)
        }
        binding.btnRegister.setOnClickListener {
            val message = resources.getString(R.string.failed_to_update_image)
            // The localized failure text goes to the view model, which may later emit it on
            // message_2 to be shown as a toast.
            authViewModel.updateUserAvatar(avatarUrl, message)
        }
        startObserver()
        authViewModel.getAvatarList()
    }

    private fun startObserver() {
        authViewModel.avatarListCallback.observe(this) {
            // This activity is passed as the click listener, so taps arrive at
            // avatarClickListener.
            avatarAdapter.setData(it, this)
        }

        authViewModel.message_2.observe(this) {
            // Only the exact string "Updated" counts as success; any other emission is shown as a
            // toast.
            if (it == "Updated") {
                val user = userManager.getUserInfo()
                // Missing birthday or gender still has to be filled in
                if (user.birthday == "null" || user.birthday.isNullOrEmpty() || user.gender == 0){
                    val intent = Intent(this, InputExtraDataActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    if (userManager.isGuestUser()) {
                        val intent = Intent(this, GuestActivity::class.java)
                        // Clearing the task removes the auth screens from the back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("from_login", true)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, MainActivityNew::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("from_login_manual", true)
                        startActivity(intent)
                    }
                    finish()
                }
            } else {
                makeToast(it)
            }
        }
    }

    override fun avatarClickListener(position: Int, avatar: Avatar) {
        // Highlights the tapped cell and records its url, so a later tap replaces the earlier
        // choice.
        avatarAdapter.setSelection(position)
        this.avatarUrl = avatar.url
    }

    override fun onBackPressed() {
        if (!backPressedOnce) {
            backPressedOnce = true
            val message = getString(R.string.click_one_more_to_exit)
            makeToast(message)
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }
}
