/*
 * Sign-in screen that offers manual login, sign-up, Google, Facebook and guest entry. The Google
 * and Facebook paths both turn the provider's token into a Firebase credential and sign in to
 * Firebase. They then ask the backend about the Firebase uid and email, where 200 leads to a login
 * and 404 to a registration built from the Firebase profile. The view-model LiveData observers
 * pick the next screen and finish this activity. isLoginWithFacebook is set when a button is
 * pressed and read later, when the profile picture URL is built.
 */
package com.bralalio.game.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityLoginBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.guest.GuestViewModel
import com.bralalio.game.ui.activity.main.MainActivityNew
import dagger.hilt.android.AndroidEntryPoint
import net.datafaker.Faker
import okhttp3.Response
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivityNew : Hilt_LoginActivityNew<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Receives Facebook login results, which onActivityResult forwards to it, so it must exist
     * before any click can start a Facebook login.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var userManager: UserManager

    private val authViewModel: AuthViewModel by viewModels()
    private val guestViewModel: GuestViewModel by viewModels()

    /**
     * Overwritten by each Google or Facebook button press; getTokenFirebase reads it to choose how
     * the photo URL is resized.
     */
    private var isLoginWithFacebook = false
    /**
     * Saved language code, read once in onCreate; it is used only as the Faker locale for guest
     * names.
     */
    private var languagePreference = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAuth = Firebase.auth

        // Requesting the ID token with the web client id is what lets handleGoogleAccessToken
        // build a Firebase credential from the returned account.
        val googleConf =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build()

        callbackManager = CallbackManager.Factory.create()
        googleSignInClient = GoogleSignIn.getClient(mContext, googleConf)

        languagePreference =
            PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", "")
                .toString()

        startObserver()
        initClick()
    }

    private fun initClick() {
        with(binding) {
            // The manual login and sign-up buttons finish this activity after starting the next
            // screen, so Back does not return here.
            btnLoginManual.setOnClickListener {
                startActivity(Intent(this@LoginActivityNew, LoginManualActivityNew::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
                finish()
            }
            btnSignUp.setOnClickListener {
                startActivity(Intent(this@LoginActivityNew, RegisterActivityNew::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                finish()
            }
            // The spinner is shown before the Google account picker opens; it is hidden by the
            // result callback or by the later network and token failures.
            btnGoogle.setOnClickListener {
                showLoading(true)
                isLoginWithFacebook = false

                val signInIntent = googleSignInClient.signInIntent
                googleSignInResult.launch(signInIntent)
            }
            btnFacebook.setOnClickListener {
                showLoading(true)
                isLoginWithFacebook = true

                LoginManager.getInstance().logInWithReadPermissions(
                    this@LoginActivityNew,
                    mutableListOf("email", "public_profile")
                )
                // The callback is registered on each click; results reach it only because
                // onActivityResult passes them to callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager, loginResultFacebook)
            }
            btnGuest.setOnClickListener {
                showLoading(true)
                createUserGuest()
            }
        }
    }

    private fun startObserver() {
        authViewModel.run {
            // Any value, including an unknown one, hides the spinner and finishes this activity;
            // only the three known values start another screen first.
            redirectAuthCallback.observe(this@LoginActivityNew) {
                when (it) {
                    "redirect_homepage" -> {
                        val i = Intent(mContext, MainActivityNew::class.java)
                            .apply { putExtra("from_login_manual", true) }
                        startActivity(i)
                    }
                    "redirect_pict_profile_pict" -> {
                        startActivity(Intent(mContext, ChooseProfilePictActivity::class.java))
                    }
                    "redirect_input_extra_data" -> {
                        startActivity(Intent(mContext, InputExtraDataActivity::class.java))
                    }
                }
                showLoading(false)
                finish()
            }

            // View-model errors keep the user on this screen and show the message.
            message_2.observe(this@LoginActivityNew) {
                showLoading(false)
                makeToast(it)
            }
        }

        // Only the profile picture redirect opens a new screen; any other value just finishes this
        // activity.
        guestViewModel.redirectGuestCallback.observe(this@LoginActivityNew) {
            if (it == "redirect_pict_profile_pict") {
                startActivity(Intent(mContext, ChooseProfilePictActivity::class.java))
            }
            showLoading(false)
            finish()
        }
    }

    private val loginResultFacebook = object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            showLoading(false)
            Log.d(TAG, "onCancel: canceled")
        }

        override fun onError(error: FacebookException) {
            showLoading(false)
            Log.w(TAG, "onError: ", error)
        }

        // The spinner stays visible on success, because the flow continues through Firebase and
        // the backend check.
        override fun onSuccess(result: LoginResult) {
            handleFacebookAccessToken(result .accessToken)
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    checkUserFromBackEnd()
                } else {
                    showLoading(false)
                    makeToast(resources.getString(R.string.failed_login_with_facebook))
                    Log.w(TAG, "handleFacebookAccessToken: ", task.exception)
                }
            }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val googleSignInResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

        // getResult throws ApiException when the user cancels or sign-in fails; catching Exception
        // also covers the null account reaching the non-null assertion.
        try {
            val account = task.getResult(ApiException::class.java)
            handleGoogleAccessToken(account!!)

        } catch (e: Exception) {
            showLoading(false)
            Log.w(TAG, "Google sign in failed", e)
        }
    }

    private fun handleGoogleAccessToken(acct: GoogleSignInAccount) {
        val idToken = acct.idToken
        // Only the ID token is passed; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    checkUserFromBackEnd()
                } else {
                    showLoading(false)
                    makeToast(resources.getString(R.string.failed_login_with_google))
                    Log.w(TAG, "handleGoogleAccessToken: ", task.exception)
                }
            }
    }

    /**
     * If Firebase has no current user, nothing is sent and the spinner stays visible.
     */
    private fun checkUserFromBackEnd() {
        firebaseAuth.currentUser?.let { userFirebase ->
            val url = "https://api.game-backend.example/api/auth/firebase/check-uid?firebase_uid=" +
                "${Uri.encode(userFirebase.uid)}&email=${Uri.encode(userFirebase.email.toString())}"
            AndroidNetworking.get(url).build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response?) {
                        response?.use {
                            when {
                                // 200 means the backend already knows this uid, so the user logs
                                // in; 404 means a new account must be registered; any other code
                                // is a failure. use closes the response body after the branch
                                // runs.
                                it.code() == 200 -> { getTokenFirebase(true) }
                                it.code() == 404 -> { getTokenFirebase(false) }
                                else -> {
                                    showLoading(false)
                                    makeToast(resources.getString(R.string.failed_login_try_again))
                                }
                            }
                        }
                    }
                    override fun onError(anError: ANError?) {
                        showLoading(false)
                        makeToast(resources.getString(R.string.failed_login_try_again))
                        Log.w(TAG, "onError: ", anError?.cause)
                    }
                })
        }
    }

    private fun getTokenFirebase(isLogin: Boolean) {
        firebaseAuth.currentUser?.let { user ->
            user.getIdToken(true)?.addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    task.result?.token?.let { token ->
                        if (isLogin) {
                            authViewModel.loginUserWithFirebase(
                                firebaseToken = token,
                                failedLoginMessage = resources.getString(R.string.failed_login_try_again)
                            )
                        } else {
                            // The display name is split on single spaces. For "Ana Maria Lopez",
                            // firstName is "Ana" and lastName is "Maria", and later words are
                            // dropped. For a one-word name, lastName is "".
                            val name = user.displayName?.split(" ")?.toTypedArray()
                            // Facebook photos get a height query, for example
                            // ".../picture?height=400". Google photo URLs have the "s96-c" size
                            // segment rewritten to "s400-c" to ask for a larger image.
                            val linkPict = if (isLoginWithFacebook) {
                                "${user.photoUrl}?height=400"
                            } else {
                                user.photoUrl.toString().replace("s96-c", "s400-c")
                            }

                            authViewModel.registerUserWithFirebase(
                                firebaseToken = token,
                                firebaseUID = user.uid,
                                profilePict = linkPict,
                                email = user.email.toString(),
                                firstName = name?.getOrNull(0) ?: "",
                                lastName = name?.getOrNull(1) ?: "",
                                serverConnectionMessage = resources.getString(R.string.failed_to_create_account_server_error)
                            )
                        }
                    }
                } else {
                    showLoading(false)
                    makeToast(resources.getString(R.string.failed_to_get_token_try_again))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to callbackManager, which is how loginResultFacebook receives the
        // Facebook outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun createUserGuest() {
        // Picks a random first name in the saved language's locale; because the guest email is
        // built from it, two guests can get the same name and email.
        val username = Faker(Locale(languagePreference)).name().firstName()
        val email = "$username@guest.game-backend.example"
        // Gender is chosen at random as 1 or 2.
        val gender: Int = listOf(1, 2).random()

        // The try only catches exceptions thrown while the call is made; the result arrives later
        // through redirectGuestCallback.
        try {
            guestViewModel.createGuestUser(
                userName = username,
                email = email,
                gender = gender,
                birthDay = "2001-01-06",
                failedCreateAccMessage = "Failed make a guest account"
            )
        } catch (e: Exception) {
            Log.e(TAG, "CreateGuestUser: ${e.message}")
        }
    }

    private fun showLoading(isLoading: Boolean) {
        with(binding) { spinKit.isVisible = isLoading }
    }

    companion object {
        private const val TAG = "LoginActivity"

        /**
         * Builds an intent that starts this screen in a new task and clears the old one, copying
         * over all extras from the given intent.
         */
        fun newInstance(context: Context, intent: Intent): Intent {
            val i = Intent(context, LoginActivityNew::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.putExtras(intent)
            return i
        }
    }
}
