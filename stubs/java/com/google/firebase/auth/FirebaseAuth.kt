/*
 * Stand-in for Firebase Authentication (firebase-auth is not served; a sign-in service is not
 * rebuilt). It signs in locally: the user's uid, email, display name and photo follow from the
 * credential it is given (the claims of a Google ID token, or a digest of a Facebook access
 * token), and its ID token is an unsigned JWT carrying those claims. Tasks come from the served
 * play-services-tasks.
 */
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.security.MessageDigest

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = credential.toUser()
            ?: return Tasks.forException(FirebaseAuthException("The supplied auth credential is malformed"))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseAuthException(message: String) : Exception(message)

class AuthResult(val user: FirebaseUser)

class GetTokenResult(val token: String?)

class FirebaseUser(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("user_id", uid).put("sub", uid)
            .put("email", email ?: JSONObject.NULL).put("name", displayName ?: JSONObject.NULL)
            .put("iat", now).put("exp", now + 3600)
        val token = encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(claims.toString()) + "."
        return Tasks.forResult(GetTokenResult(token))
    }

    private fun encode(text: String) =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}

abstract class AuthCredential internal constructor(val provider: String, internal val token: String?) {
    internal abstract fun toUser(): FirebaseUser?
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        object : AuthCredential("google.com", idToken) {
            // A Google ID token is a JWT: its claims name the account.
            override fun toUser(): FirebaseUser? {
                val parts = token?.split(".") ?: return null
                if (parts.size < 2) return null
                val claims = try {
                    JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING)))
                } catch (e: Exception) {
                    return null
                }
                val sub = claims.optString("sub").ifEmpty { return null }
                return FirebaseUser(
                    digest("google:$sub"),
                    claims.optString("email").ifEmpty { null },
                    claims.optString("name").ifEmpty { null },
                    claims.optString("picture").ifEmpty { null }?.let { Uri.parse(it) }
                )
            }
        }
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential =
        object : AuthCredential("facebook.com", accessToken) {
            override fun toUser(): FirebaseUser? =
                token?.takeIf { it.isNotEmpty() }?.let { FirebaseUser(digest("facebook:$it"), null, null, null) }
        }
}

private fun digest(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }.substring(0, 28)
