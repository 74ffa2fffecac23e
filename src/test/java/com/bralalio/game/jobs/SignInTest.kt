/*
 * Tests of where the splash screen sends each stored session and of the sign-in and sign-out
 * flows, each against its own TestBackend. splashRoute opens the splash, moves the clock 2000 ms
 * and returns the class name of the next screen the app starts. The routing tests change
 * userManager's stored user between routes, calling signIn again first so each route differs from
 * a valid session in one field only. The Google and Facebook SDK screens cannot run, so their
 * started intents are taken off the queue and a built result is handed back to the login screen.
 * now() and jwt() build unsigned tokens with chosen claims, such as an expiry already past.
 */
package com.bralalio.game.jobs

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.room.Room
import com.bralalio.game.R
import com.bralalio.game.app
import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.rank.RankData
import com.bralalio.game.data.model.rank.RankLocalePayload
import com.bralalio.game.data.model.rank.RankPayload
import com.bralalio.game.data.repository.GameRepository
import com.bralalio.game.data.repository.RankLocaleRepository
import com.bralalio.game.data.repository.RankRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.sent
import com.bralalio.game.signIn
import com.bralalio.game.userDetail
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.auth.LoginManualActivityNew
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.guest.GuestActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.activity.splash.SplashScreenActivity
import com.bralalio.game.userManager
import com.bralalio.game.waitFor
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val backend = TestBackend()

    private fun splashRoute(): String {
        open<SplashScreenActivity>()
        // The clock is moved on before reading the next started screen; nextScreen itself still
        // waits for one.
        advanceBy(2000)
        return nextScreen("splash route").component!!.className
    }

    @Test
    fun splashRoutesEachStoredState() {
        val john = backend.register("john")
        backend.signIn(john)
        // The expiry is 60 s before now (with now() at 1000, exp is 940), so the stored token has
        // expired and the splash signs the user out.
        userManager.userInfo = userManager.userInfo.apply { userToken = jwt(JSONObject().put("id", john.id).put("exp", now() - 60)) }
        assertEquals(LoginActivityNew::class.java.name, splashRoute())
        assertFalse(userManager.isUserLoggedIn())

        backend.signIn(john)
        // Only the picture is blanked on an otherwise valid session, so the route isolates the
        // missing-picture case; gender 0 does the same for the extra-data step.
        userManager.userInfo = userManager.userInfo.apply { profile_picture = "" }
        assertEquals(ChooseProfilePictActivity::class.java.name, splashRoute())

        backend.signIn(john)
        userManager.userInfo = userManager.userInfo.apply { gender = 0 }
        assertEquals(InputExtraDataActivity::class.java.name, splashRoute())

        userManager.logOut()
        userManager.isGuestUser = true
        assertEquals(GuestActivity::class.java.name, splashRoute())
    }

    @Test
    fun signInWithUsernameAndPasswordOpensMain() {
        backend.register("john")
        open<LoginActivityNew>().click(R.id.btnLoginManual)
        val login = goOnTo<LoginManualActivityNew>()
        login.type(R.id.etUsername, "john")
        login.type(R.id.etPassword, "secret")
        login.click(R.id.btnLogin)

        val main = nextScreen("main")
        assertEquals(MainActivityNew::class.java.name, main.component!!.className)
        // The main screen's intent carries from_login_manual set to true, and a temporary token is
        // stored for the signed-in user.
        assertTrue(main.getBooleanExtra("from_login_manual", false))
        assertEquals("john", userManager.userInfo.username)
        assertTrue(userManager.tempToken.isNotEmpty())
    }

    @Test
    fun signInMistakes() {
        backend.register("john")
        val login = open<LoginManualActivityNew>()
        login.click(R.id.btnLogin)
        assertEquals(string(R.string.error_username), login.fieldError(R.id.etUsername))
        assertEquals(string(R.string.error_password), login.fieldError(R.id.etPassword))
        // Both field errors appear and no login request reaches the backend, so empty fields are
        // rejected before any call.
        assertEquals(0, backend.sent("POST /api/auth/login"))

        login.type(R.id.etUsername, "john")
        login.type(R.id.etPassword, "wrong")
        login.click(R.id.btnLogin)
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == string(R.string.failed_login_try_again) }
        assertFalse(login.isFinishing)
        // Exactly one failed request is sent, and the login screen stays open with the failure
        // toast.
        assertEquals(1, backend.sent("POST /api/auth/login"))
    }

    @Test
    fun googleSignInRegistersANewUserThenLogsInTheKnownOne() {
        fun signInWithGoogle() {
            val login = open<LoginActivityNew>()
            login.click(R.id.btnGoogle)
            // The SDK's sign-in screen (it can't run here) returns the chosen account to the
            // launcher; the account is built from the SDK's own stored form.
            val signInScreen = shadowOf(login).nextStartedActivityForResult.intent
            // The for-result start is also in the queue of started activities; taking it off here
            // keeps nextScreen from later returning the sign-in screen instead of the app's next
            // step.
            assertEquals(signInScreen, shadowOf(login).nextStartedActivity)
            val idToken = jwt(JSONObject().put("sub", "g-4711").put("email", "ana@mail.test")
                .put("name", "Ana Maria").put("picture", "https://photos.test/ana/s96-c/photo.jpg"))
            val account = GoogleSignInAccount.zaa(JSONObject().put("id", "g-4711").put("tokenId", idToken)
                .put("email", "ana@mail.test").put("displayName", "Ana Maria").put("expirationTime", now() + 3600)
                .put("obfuscatedIdentifier", "g-4711").put("grantedScopes", org.json.JSONArray()).toString())
            // The result reaches the launcher as the SDK's screen would return it, with the
            // account under the extra "googleSignInAccount".
            shadowOf(login).receiveResult(signInScreen, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        }

        signInWithGoogle()
        assertEquals(InputExtraDataActivity::class.java.name, nextScreen("extra data step").component!!.className)
        val detail = backend.userDetail(userManager.tempToken)
        assertEquals("ana@mail.test", detail["email"].asString)
        // The app asks the backend for a larger picture than Google gives: the s96-c part of the
        // URL is sent as s400-c.
        assertEquals("https://photos.test/ana/s400-c/photo.jpg", detail["profile_picture"].asString)
        assertEquals(1, backend.sent("POST /api/auth/firebase/register"))

        // Birthday and gender are filled through the API, so on the next Google sign-in the user
        // counts as complete and goes straight to the main screen.
        backend.call("PUT", "/api/user", userManager.tempToken, mapOf("id" to userManager.tempId, "birth_day" to "2001-01-06", "gender" to 2))
        userManager.logOut()
        signInWithGoogle()
        assertEquals(MainActivityNew::class.java.name, nextScreen("main").component!!.className)
        assertEquals(1, backend.sent("POST /api/auth/firebase/login"))
        // The second sign-in uses the login endpoint once and ends with the same user id the
        // registration created.
        assertEquals(detail["id"].asInt, userManager.tempId)
    }

    @Test
    fun facebookSignInRegistersANewUser() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java) // the system starts it with the app
        val login = open<LoginActivityNew>()
        login.click(R.id.btnFacebook)
        // The SDK's login screen (it can't run here) returns its result, carrying the access
        // token, to the activity, which hands it to the SDK's callback manager.
        val loginScreen = shadowOf(login).nextStartedActivityForResult
        assertEquals(loginScreen.intent, shadowOf(login).nextStartedActivity)
        // The login request travels in the started intent's bundle; the result is built from that
        // same request, so it matches the request the SDK is waiting on.
        val request = loginScreen.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<android.os.Parcelable>("request")!!
        // The access token is valid for one hour from now, long enough that the SDK sees it as
        // unexpired.
        val token = AccessToken("fb-token-1", "1234567890", "fb-user-1", listOf("email", "public_profile"),
            null, null, AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), null, null)
        // LoginClient.Result.createTokenResult is not public, so it is reached by reflection and
        // made accessible before being called with the request and token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as android.os.Parcelable
        shadowOf(login).receiveResult(loginScreen.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))

        assertEquals(InputExtraDataActivity::class.java.name, nextScreen("extra data step").component!!.className)
        // A new Facebook user leads to one uid check and one registration, then the extra-data
        // step with a positive temporary id.
        assertEquals(1, backend.sent("GET /api/auth/firebase/check-uid"))
        assertEquals(1, backend.sent("POST /api/auth/firebase/register"))
        assertTrue(userManager.tempId > 0)
    }

    @Test
    fun signOutClearsTheSessionHistoryAndRanksAndReturnsToSignIn() = runBlocking {
        val john = backend.register("john")
        backend.signIn(john)
        val played = backend.games(john.token)[0]
        // Main-thread queries are allowed so the test thread can seed and read the database
        // synchronously.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "seru.db").allowMainThreadQueries().build()
        val games = GameRepository(db)
        val ranks = RankRepository(db)
        val localRanks = RankLocaleRepository(db)
        games.insertGames(Gson().fromJson(played, GameInfo::class.java))
        // A rank and a locale rank are stored for game id 7, so both lookups below have a row to
        // lose.
        ranks.insertRank(RankPayload(7, listOf(RankData(1, "john", "", 1, 120, 3, "Gold"))))
        localRanks.insertRank(RankLocalePayload(7, emptyList()))

        val main = openMain(MainActivityNew.newInstance(app, Intent()))
        main.openAccount().view<View>(R.id.logOutLayout).performClick()

        val next = nextScreen("sign-in")
        assertEquals(LoginActivityNew::class.java.name, next.component!!.className)
        // Only the two task flags are masked out, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertFalse(userManager.isUserLoggedIn())
        assertEquals("", userManager.tempToken)
        // The stored history and ranks may be cleared after the sign-in screen is started, so the
        // three lookups are polled until each returns null.
        waitFor("history and ranks cleared") {
            runBlocking { games.getLastId() == null && ranks.getRankGameId(RankPayload(7, emptyList())) == null &&
                localRanks.getRankGameId(RankLocalePayload(7, emptyList())) == null }
        }
        db.close()
    }
}

/**
 * Seconds since the epoch, the unit of the tokens' exp claims.
 */
fun now() = System.currentTimeMillis() / 1000

/** An unsigned JWT with the given claims. */
fun jwt(claims: JSONObject): String {
    // URL-safe Base64 without padding or line breaks, the encoding JWT parts use.
    fun enc(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    // The header declares no algorithm and the signature part is empty, leaving the token ending
    // in a dot.
    return enc("""{"alg":"none","typ":"JWT"}""") + "." + enc(claims.toString()) + "."
}
