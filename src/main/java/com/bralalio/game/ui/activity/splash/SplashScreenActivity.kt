/*
 * Shows a splash screen with a percentage progress label and, after a two-second delay on the main
 * thread, routes the user to the next screen. A logged-in user with an unexpired token goes to the
 * profile-picture screen, the extra-data screen or the main screen, depending on which profile
 * fields are filled. An expired token logs the user out and opens sign-in. Without a login, a
 * guest goes to the guest screen and anyone else to sign-in. It also falls back to the device
 * language when needed, and asks the view model to log a visit on every start.
 */
package com.bralalio.game.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.preference.PreferenceManager
import com.auth0.android.jwt.JWT
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivitySplashScreenBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.guest.GuestActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    private val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: ActivitySplashScreenBinding

    @Inject lateinit var userManager: UserManager

    private val handler = Handler(Looper.getMainLooper())



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.AppTheme)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Truncates the progress value for the label, so 42.7 shows as "42%".
        binding.progressSplashScreen.setOnProgressChangeListener {
            binding.progressSplashScreen.labelText = "${it.toInt()}%"
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // This only posts the routing for later, so languageHandler below still runs before any
        // navigation happens.
        splashHandler()

        languageHandler()
    }

    private fun languageHandler() {
        Log.e("DEFAULT LANGUAGE",userManager.defaultLanguage.toString())
        Log.e("LANGUAGE SPLASH",Locale.getDefault().language)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // This is the same key that BaseActivityNew reads in attachBaseContext, with an empty
        // string as the default when nothing is stored.
        val selectedLang = sharedPrefs.getString(
                "Locale.Helper.Selected.Language",
                ""
        ).toString()

        // Applies the device language when the user never picked one or the default-language flag
        // is set; otherwise the stored choice is left as it is.
        if(selectedLang.isEmpty() || userManager.defaultLanguage) {
            Helper.setLocale(this, Locale.getDefault().language)
        }
    }

    override fun onStart() {
        super.onStart()

        // Because this runs in onStart and not onCreate, the visit is logged again each time the
        // activity comes back to the foreground, even during the delay.
        viewModel.hitDailyVisitor()
    }

    override fun onDestroy() {
        // A null token removes every pending post, so the delayed routing cannot start a new
        // screen after this activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun splashHandler(){
        handler.postDelayed({
            if (userManager.isUserLoggedIn()) {
                val jwt = JWT(userManager.userInfo.userToken)
                // The token expiry is in milliseconds and is cut to seconds; for example,
                // 1700000000000 ms becomes 1700000000. A current time equal to that still counts
                // as valid, because the test is strictly greater.
                if(Helper.getTimeToSeconds() > jwt.expiresAt?.time!! / 1000){
                    userManager.logOut()
                    toSignInActivity()
                }
                else {
                    checkDataUser()
                }
            }
            else{
                if (userManager.isGuestUser()) {
                    toGuestActivity()
                } else {
                    toSignInActivity()
                }
            }
        }, 2000)
    }

    /**
     * The checks run in order, so a user missing both a picture and a birthday goes to the picture
     * screen first. A birthday stored as the text "null" and a gender of 0 both count as missing.
     */
    private fun checkDataUser() {
        val user = userManager.userInfo

        when {
            user.profile_picture.isNullOrEmpty() -> {
                startActivity(Intent(this, ChooseProfilePictActivity::class.java))
                finish()
            }
            user.birthday == "null" || user.birthday.isNullOrEmpty() || user.gender == 0 -> {
                startActivity(Intent(this, InputExtraDataActivity::class.java))
                finish()
            }
            else -> {
                toMainActivity()
            }
        }
    }

    /**
     * Starts whatever MainActivityNew.newInstance returns for a bare intent that carries only the
     * clear-top flag.
     */
    private fun toMainActivity(){
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(MainActivityNew.newInstance(this, intent))
        finish()
    }

    private fun toGuestActivity(){
        val intent = Intent(this,GuestActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
    private fun toSignInActivity(){
        val intent = Intent(this, LoginActivityNew::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }



}
