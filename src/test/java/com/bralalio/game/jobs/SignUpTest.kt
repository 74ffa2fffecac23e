/*
 * Robolectric tests of sign-up against the TestBackend rule: the register form and its checks,
 * then the avatar and extra-data steps. The last three tests skip the form. In those,
 * signedUpWithoutAvatar registers through the backend API and puts the token, id and profile into
 * userManager before the step screen opens. myDetail then fetches the saved profile with that
 * token, so each test checks both the next screen started and what the backend stored.
 */
package com.bralalio.game.jobs

import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.sent
import com.bralalio.game.userDetail
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.auth.RegisterActivityNew
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.userManager
import com.bralalio.game.waitFor
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule val backend = TestBackend()

    /**
     * Works only after a registration, by the form or by signedUpWithoutAvatar, has set tempToken.
     */
    private fun myDetail(): JsonObject = backend.userDetail(userManager.tempToken)

    private fun RegisterActivityNew.fillIn() {
        type(R.id.etUsername, "ana")
        type(R.id.etEmail, "ana@mail.test")
        type(R.id.etPassword, "secret")
        click(R.id.radioFemale)
        click(R.id.dateLayout)
        // The month is zero-based: (2001, 0, 6) is saved as 2001-01-06, as the first test checks.
        pickDate(2001, 0, 6)
        click(R.id.checkBoxTerm)
        click(R.id.checkBoxAgree)
    }

    /** A player who has signed up but not yet chosen an avatar (and, unless given, no birth date or gender). */
    private fun signedUpWithoutAvatar(birthDay: String = "", gender: Int = 0) {
        val payload = backend.call("POST", "/api/auth/register", body = mapOf("username" to "ana",
            "email" to "ana@mail.test", "password" to "secret", "birth_day" to birthDay, "gender" to gender))["payload"].asJsonObject
        // Screens opened after this find the session in userManager, so the token, id and profile
        // all come from the same register response.
        userManager.tempToken = payload["token"].asString
        userManager.tempId = payload["id"].asInt
        userManager.setUserInfo(com.google.gson.Gson().fromJson(payload, com.bralalio.game.data.model.playerinfo.PlayerDetail::class.java))
    }

    @Test
    fun signUpRegistersAndGoesToTheAvatarStep() {
        open<LoginActivityNew>().click(R.id.btnSignUp)
        val form = goOnTo<RegisterActivityNew>()
        form.fillIn()
        form.click(R.id.btnRegister)

        // Registering leads to the avatar picker, not to main.
        assertEquals(ChooseProfilePictActivity::class.java.name, nextScreen("avatar step").component!!.className)
        val me = myDetail()
        assertEquals("ana", me["username"].asString)
        assertEquals("ana@mail.test", me["email"].asString)
        assertTrue(me["birth_day"].asString.startsWith("2001-01-06"))
        // Female is saved as 2; male gives 1 in the extra-data test.
        assertEquals(2, me["gender"].asInt)
        assertEquals(me["id"].asInt, userManager.tempId)
    }

    @Test
    fun signUpMistakesShowTheirErrorAndSendNothing() {
        // One mistake is reported per click, in a fixed order: a bad email as an error on its
        // field, then the birth date, gender and consent as alerts.
        val form = open<RegisterActivityNew>()
        form.type(R.id.etUsername, "ana")
        form.type(R.id.etEmail, "ana.mail.test")
        form.type(R.id.etPassword, "secret")
        form.click(R.id.btnRegister)
        assertEquals(string(R.string.error_email_not_valid), form.fieldError(R.id.etEmail))

        form.type(R.id.etEmail, "ana@mail.test")
        form.click(R.id.btnRegister)
        assertEquals(string(R.string.error_birthday), closeAlert())
        form.click(R.id.dateLayout)
        pickDate(2001, 0, 6)
        form.click(R.id.btnRegister)
        assertEquals(string(R.string.error_gender), closeAlert())
        form.click(R.id.radioFemale)
        form.click(R.id.btnRegister)
        assertEquals(string(R.string.consent), closeAlert())
        form.click(R.id.checkBoxTerm) // the other box stays unticked
        form.click(R.id.btnRegister)
        // One ticked box still brings the consent alert, so both boxes are required.
        assertEquals(string(R.string.consent), closeAlert())
        // Five clicks and no register request, so each check runs before anything is sent.
        assertEquals(0, backend.sent("POST /api/auth/register"))
    }

    @Test
    fun avatarStepSavesTheChosenAvatar() {
        signedUpWithoutAvatar(birthDay = "2001-01-06", gender = 1)
        val step = open<ChooseProfilePictActivity>()
        val list = step.findViewById<RecyclerView>(R.id.rvProfilePicture)
        // The list fills after the screen opens, so the click waits for at least two items and for
        // position 1 to be laid out.
        waitFor("avatar list") { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        step.click(R.id.btnRegister)

        val next = nextScreen("main")
        assertEquals(MainActivityNew::class.java.name, next.component!!.className)
        // The clicked position 1 matches index 1 of the backend's list. Its url must now be the
        // profile picture both on the backend and in userInfo.
        val avatar = backend.call("GET", "/api/user/avatar/list", userManager.tempToken)["payload"].asJsonArray[1].asJsonObject["url"].asString
        assertEquals(avatar, myDetail()["profile_picture"].asString)
        assertEquals(avatar, userManager.userInfo.profile_picture)
    }

    @Test
    fun extraDataStepSavesUsernameBirthDateAndGenderThenOpensMain() {
        signedUpWithoutAvatar()
        val step = open<InputExtraDataActivity>()
        step.type(R.id.etUsername, "ana_m")
        step.click(R.id.dateLayout)
        pickDate(2000, 4, 17)
        step.click(R.id.radioMale)
        step.click(R.id.btnNext)

        val next = nextScreen("main")
        assertEquals(MainActivityNew::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("from_login_manual", false))
        val me = myDetail()
        assertEquals("ana_m", me["username"].asString)
        assertTrue(me["birth_day"].asString.startsWith("2000-05-17"))
        assertEquals(1, me["gender"].asInt)
    }

    @Test
    fun tooShortUsernameShowsItsAlert() {
        signedUpWithoutAvatar()
        val step = open<InputExtraDataActivity>()
        // " ab " has four characters, yet the too-short alert shows, so the spaces are not
        // counted.
        step.type(R.id.etUsername, " ab ")
        // The count is taken before the click, so the last assertion shows the click sent no
        // update.
        val updates = backend.sent("PUT /api/user")
        step.click(R.id.btnNext)
        assertEquals(string(R.string.make_sure_the_username_is_more_than_two_letters), latestDialogTexts()[1])
        assertEquals(string(R.string.username_is_wrong), closeAlert())
        assertEquals(updates, backend.sent("PUT /api/user"))
    }
}
