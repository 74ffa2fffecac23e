/*
 * Runs the manual username and password login screen. The button validates both fields and asks
 * the auth view model to log in. An observer on the view model's message then decides what happens
 * next: on "Login Success" it reads the stored user and moves on to the next screen, finishing
 * itself; any other message is shown as a toast.
 */
package com.bralalio.game.ui.activity.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityLoginManualBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginManualActivityNew : Hilt_LoginManualActivityNew<ActivityLoginManualBinding>(R.layout.activity_login_manual) {
    // region initial
    private val authViewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var userManager: UserManager
    // endregion

    // region initial data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnLogin.setOnClickListener {
            handleLogin()
        }

        startObserver()

    }

    //endregion

    private fun startObserver() {

        authViewModel.message_2.observe(this) {
            // The match is on this exact text, so any other wording is shown to the user as an
            // error.
            if (it == "Login Success") {
                checkUser()
            } else
                makeToast(it)
        }

    }

    // region user interaction

    private fun handleLogin() {

        // Both checks are stored before being combined, so the password is still checked when the
        // username fails.
        val stUsername = Helper.isNotNullOrEmpty(
            binding.etUsername,
            resources.getString(R.string.error_username)
        )
        val stPassword = Helper.isNotNullOrEmpty(
            binding.etPassword,
            resources.getString(R.string.error_password)
        )

        if (stUsername && stPassword) {

            // Both values are trimmed before sending, so surrounding spaces are dropped.
            authViewModel.loginUserManual(binding.etUsername.text.toString().trim(), binding.etPassword.text.toString().trim(), resources.getString(R.string.failed_login_try_again))

        }

    }

    // endregion

    private fun checkUser() {

        val user = userManager.getUserInfo()

        // The picture is checked first, so a user missing both the picture and the extra data goes
        // to the picture screen.
        if (user.profile_picture.isNullOrEmpty()) {
            startActivity(Intent(this, ChooseProfilePictActivity::class.java))
            finish()
            return
        }
        // A birthday stored as the literal text "null" counts as missing, and gender 0 counts as
        // unset.
        if (user.birthday == "null" || user.birthday.isNullOrEmpty() || user.gender == 0) {
            startActivity(Intent(this, InputExtraDataActivity::class.java))
            finish()
            return
        }

        val intent = Intent()
        intent.putExtra("from_login_manual", true)
        startActivity(MainActivityNew.newInstance(mContext, intent))
        finish()

    }

    override fun onBackPressed() {
        val toLoginActivity = Intent(mContext, LoginActivityNew::class.java)
        // CLEAR_TOP reuses an existing login screen in the task and removes the activities above
        // it.
        toLoginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(toLoginActivity)
        finish()
    }
}
