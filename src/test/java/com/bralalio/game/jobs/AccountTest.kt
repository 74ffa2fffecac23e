/*
 * Drives the app end to end in Robolectric against the in-process backend. Each test registers
 * players through TestBackend, stores one player's session with signIn, then opens the main
 * screen. From there it clicks through the screens and dialogs under test. It checks what the
 * views show, what the backend stored afterwards, and the intents the main screen starts. Gallery
 * picks are answered in-process by pickPicture and chooseFromGallery.
 */
package com.bralalio.game.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.data.local.AppDatabase
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.repository.GameRepository
import com.bralalio.game.signIn
import com.bralalio.game.userDetail
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.fragment.shop.FragmentShopNew
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog
import com.bralalio.game.ui.fragmentdialog.account.AccountUserEditDialog
import com.bralalio.game.ui.fragmentdialog.blockuser.BlockedUserDialog
import com.bralalio.game.ui.fragmentdialog.help.HelpDialog
import com.bralalio.game.ui.fragmentdialog.help.HelpFormDialog
import com.bralalio.game.ui.fragmentdialog.item.AddCoinsDialog
import com.bralalio.game.ui.fragmentdialog.item.AddDiamondDialog
import com.bralalio.game.ui.fragmentdialog.item.DetailItemDialog
import com.bralalio.game.ui.fragmentdialog.language.LanguageUserDialog
import com.bralalio.game.ui.fragmentdialog.notification.NotificationDialog
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.fragmentdialog.webview.WebViewDialog
import com.bralalio.game.ui.fragmenttab.shop.StickerTab
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.userManager
import com.bralalio.game.utils.Constant
import com.bralalio.game.waitFor
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

// The account page and what it opens (profile edit, settings, language, web pages, help
// and reports, premium), the home bell's notifications inbox, and the shop's dialogs.

private fun TestBackend.faq(path: String) = call("GET", path)["payload"].asJsonObject["faq"].asJsonArray
/**
 * Titles come back in the server's order, and the tests compare them in that order with the rows'
 * texts.
 */
private fun TestBackend.faqTitles(path: String) = faq(path).map { it.asJsonObject["title"].asString }

/** A small picture from the gallery, handed back as the picker's activity does. */
private fun MainActivityNew.pickPicture(): File {
    // Takes the last startActivityForResult intent, which must be ACTION_GET_CONTENT. It writes a
    // 4x4 PNG to the app's files dir and registers a content URI that streams the file. It then
    // delivers RESULT_OK with that URI and returns the file, so a test can compare its bytes with
    // what was uploaded.
    val pick = shadowOf(this).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    val picture = File(app.filesDir, "gallery.png").apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", this) }
    val uri = Uri.parse("content://gallery/images/7")
    shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { picture.inputStream() }
    shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    return picture
}

/**
 * Clicks item 0 of the newest AlertDialog's list. The tests call this right after tapping a
 * picture button, so that dialog must be the picture-source choice, with the gallery first.
 */
private fun chooseFromGallery() = (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val backend = TestBackend()

    // John has one friend and one game in his play history. The account page must show the stats
    // and the username, and share a profile link. Tapping the history row must open that game's
    // leaderboard.
    @Test
    fun accountPageShowsStatsOpensAPlayedGameAndSharesTheProfileLink() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.makeFriends(mary, john)
        backend.signIn(john)
        // A game played before, as the game page stores it in the play history.
        val game = Gson().fromJson(backend.games()[0], GameInfo::class.java)
        // Opened under seru.db, the name the app's database uses, so the account page's play
        // history reads this row. It is closed before the app opens its own database.
        val db = Room.databaseBuilder(app as Application, AppDatabase::class.java, "seru.db").build()
        runBlocking { GameRepository(db).insertGames(game) }
        db.close()

        val main = openMain()
        // Waits until the friend count reaches userManager before opening the account page, whose
        // friends count is then expected to read "1".
        waitFor("stats stored") { userManager.socialInfo.friendSize == "1" }
        val account = main.openAccount()
        assertEquals("john", account.binding.tvUsername.text.toString())
        assertEquals("1", account.binding.tvFriendsCount.text.toString())
        assertEquals("0", account.binding.tvWinsCount.text.toString())

        account.binding.ivShare.performClick()
        // The chooser intent wraps the actual share intent in EXTRA_INTENT. Its text ends with /p/
        // followed by username, id and register id joined by underscores.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val registerId = backend.userDetail(john.token)["user_register_id"].asString
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/p/john_${john.id}_$registerId"))

        val history = account.binding.rvPlayHistory
        waitFor("play history") { history.childCount == 1 }
        history.getChildAt(0).performClick()
        // The history row opens a RankDialog whose "id" argument is the played game's id.
        assertEquals(game.id, main.supportFragmentManager.shown<RankDialog>().requireArguments().getInt("id"))
        main.supportFragmentManager.gone<AccountUserDialog>()
    }

    @Test
    fun editedProfileAndNewPictureAreSavedAndShown() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = openMain()
        main.openAccount().binding.ivEdit.performClick()
        val edit = main.supportFragmentManager.shown<AccountUserEditDialog>()
        edit.binding.etNickname.setText("johnny")
        edit.binding.etPhone.setText("0812345678")
        edit.binding.etBio.setText("I like puzzles")
        edit.binding.etBirthday.performClick()
        // Month index 2 is March, as the saved "2010-03-05T00:00:00Z" and the shown "05/03/2010"
        // below confirm.
        pickDate(2010, 2, 5)
        edit.binding.etGender.performClick()
        // Gender item 1 is saved as "2" and later shown as "Female".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // Granted before tapping the picture button, so no permission request gets in between and
        // the gallery intent is the next one started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.binding.changeProfile.performClick()
        chooseFromGallery()
        val picture = main.pickPicture()

        edit.binding.ivDone.performClick()
        waitFor("profile saved") { ShadowToast.getTextOfLatestToast() == "Data updated successfully" }
        main.supportFragmentManager.gone<AccountUserEditDialog>()
        val saved = backend.userDetail(john.token)
        assertEquals(listOf("johnny", "0812345678", "I like puzzles", "2010-03-05T00:00:00Z", "2"),
            listOf("username", "phone", "bio", "birth_day", "gender").map { saved[it].asString })
        // The part of the picture URL after /static-image/ is the upload's key. The bytes stored
        // under it must equal the picked file's.
        val upload = saved["profile_picture"].asString.substringAfter("/static-image/")
        assertArrayEquals(picture.readBytes(), backend.server.world.uploads[upload]!!.second)

        // The account page is closed and reopened to check that it shows the updated username and
        // bio, not what it held before.
        main.supportFragmentManager.shown<AccountUserDialog>().binding.backBtn.performClick()
        main.supportFragmentManager.gone<AccountUserDialog>()
        val account = main.openAccount()
        assertEquals("johnny", account.binding.tvUsername.text.toString())
        assertEquals("I like puzzles", account.binding.tvBio.text.toString())
        account.binding.ivEdit.performClick()
        val shown = main.supportFragmentManager.shown<AccountUserEditDialog>().binding
        assertEquals(listOf("0812345678", "05/03/2010", "Female"),
            listOf(shown.etPhone.text, shown.tvBirthday.text, shown.tvGender.text).map { it.toString() })
    }

    @Test
    fun anEmptyOrTwoLetterNicknameShowsItsToastAndSendsNothing() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = openMain()
        main.openAccount().binding.ivEdit.performClick()
        val edit = main.supportFragmentManager.shown<AccountUserEditDialog>()
        edit.binding.etBio.setText("not sent")

        edit.binding.etNickname.setText("")
        edit.binding.ivDone.performClick()
        assertEquals("Make sure the username is not empty.", ShadowToast.getTextOfLatestToast())
        edit.binding.etNickname.setText(" ab ")
        edit.binding.btnUpdate.performClick()
        assertEquals("Make sure the username has more than two letters.", ShadowToast.getTextOfLatestToast())

        // One second later there is no progress bar, the dialog is still open, and the server
        // still has "john" and an empty bio: neither tap sent an update.
        advanceBy(1000)
        assertEquals(View.GONE, edit.binding.progressBar.visibility)
        assertTrue(edit.isResumed)
        assertEquals(listOf("john", ""), listOf("username", "bio").map { backend.userDetail(john.token)[it].asString })
    }

    @Test
    fun withoutAStoreThePlayerStaysUnpaidUntilAPurchaseArrivesAndTurnsAdsOff() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = openMain()
        val account = main.openAccount()
        val purchaseRow = account.binding.layoutBottom.purchaseLayout
        assertEquals(View.VISIBLE, purchaseRow.visibility)
        purchaseRow.performClick()
        advanceBy(1000)
        assertFalse(userManager.isUserPurchased)
        assertEquals(0, backend.userDetail(john.token)["account_status"].asInt)
        assertTrue("an interstitial is tried after a game", adAfterAGame())

        // The store's answer to a finished purchase, as Play Billing hands it to the app's listener.
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.bralalio.game","productId":"seru_premium",
            "purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""", "signature")
        // The listener is a private field of MainActivityNew, so it is read by reflection. It is
        // then called with an OK result, as the billing library would call it.
        val listener = MainActivityNew::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }
        (listener.get(main) as PurchasesUpdatedListener).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        waitFor("purchase row hidden") { purchaseRow.visibility == View.GONE }
        waitFor("account upgraded") { backend.userDetail(john.token)["account_status"].asInt == 1 }
        assertTrue(userManager.isUserPurchased)
        assertFalse("no interstitial after a game", adAfterAGame())
    }

    /** Whether the main screen tries an interstitial when a game has just finished. */
    private fun adAfterAGame(): Boolean {
        // Re-enables ads and clears the log before each check, so only this opening's "Iron Source
        // Ads" lines count. The main screen opens with FROM_FINISH_GAME set, and 2 s of looper
        // time pass before the logs are read.
        userManager.setShowAds(true)
        ShadowLog.clear()
        openMain(Intent(app, MainActivityNew::class.java).putExtra(MainActivityNew.FROM_FINISH_GAME, true))
        advanceBy(2000)
        return ShadowLog.getLogsForTag("Iron Source Ads").isNotEmpty()
    }
}

/**
 * Notifications start on and gender starts at All. The two changes must be written to the
 * preference keys named in the comments. The language and blocked-user rows must open their
 * dialogs, and the block made on the server must show up as one listed user.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = TestBackend()
    @Test
    fun settingsSaveTheKeysTheirReadersUseAndOpenLanguageAndBlockedUsers() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.call("POST", "/api/user/block", john.token, mapOf("player_id" to mary.id))
        backend.signIn(john)
        val main = openMain()
        val settings = main.openSettings()
        assertTrue(settings.binding.switchNotification.isChecked)
        assertTrue(settings.binding.rbGenderAll.isChecked)

        settings.binding.switchNotification.performClick()
        settings.binding.rbGenderFemale.performClick()
        assertFalse(prefs.getBoolean("notifications", true)) // FirebaseMessaging.isNotificationOn
        assertEquals("Female", prefs.getString("gender", "")) // FragmentDiscoverNew.getListPlayer

        settings.binding.languageLayout.performClick()
        main.supportFragmentManager.shown<LanguageUserDialog>().binding.btnBack.performClick()
        settings.binding.blockedUsersLayout.performClick()
        val blocked = main.supportFragmentManager.shown<BlockedUserDialog>().binding.rvBlockedUsers
        waitFor("blocked user listed") { blocked.childCount == 1 }
    }

    @Test
    fun aChosenLanguageIsStoredAppliedAndTheMainScreenRestartsInIt() {
        // Choosing Spanish stores "es" under the locale key, clears defaultLanguage and sets the
        // process locale, which TestBackend restores afterwards. It also finishes the main screen;
        // the screen it started opens with an "es" configuration.
        backend.signIn(backend.register("john"))
        val main = openMain()
        main.openSettings().binding.languageLayout.performClick()
        main.supportFragmentManager.shown<LanguageUserDialog>().binding.rbSpanish.performClick()

        assertEquals("es", prefs.getString("Locale.Helper.Selected.Language", ""))
        assertFalse(userManager.defaultLanguage)
        assertEquals("es", Locale.getDefault().language)
        assertTrue(main.isFinishing)
        val restarted = openMain(nextStarted(MainActivityNew::class.java.name))
        assertEquals("es", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun aboutPrivacyAndTermsOpenThePagesNamedForTheCurrentLanguage() {
        // Korean is stored before the main screen opens, so the settings already use it when they
        // pick the pages' URLs.
        prefs.edit().putString("Locale.Helper.Selected.Language", "ko").commit()
        backend.signIn(backend.register("john"))
        val main = openMain()
        val settings = main.openSettings()
        for ((row, url) in listOf(
            settings.binding.aboutLayout to Constant.APIService.ABOUT_US_SERU_KO,
            settings.binding.privacyLayout to Constant.APIService.PRIVACY_KO,
            settings.binding.termsLayout to "https://www.gameapp.example/enduser/",
        )) {
            // Each page is closed, and the check waits for it to go, before the next row is
            // clicked; otherwise shown could find the previous WebViewDialog.
            row.performClick()
            val page = main.supportFragmentManager.shown<WebViewDialog>()
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
            page.binding.btnBack.performClick()
            main.supportFragmentManager.gone<WebViewDialog>()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @get:Rule val backend = TestBackend()
    @Test
    fun helpShowsTheFaqUntranslatedAndOpensAQuestionsPage() {
        // A saved language makes the rows go through the translation service, which fails here.
        prefs.edit().putString("Locale.Helper.Selected.Language", "in").commit()
        backend.signIn(backend.register("john"))
        val main = openMain()
        main.openAccount().binding.layoutBottom.helpLayout.performClick()
        val parents = main.supportFragmentManager.shown<HelpDialog>().binding.rvHelp
        // The three parent rows must show the server's titles unchanged, even though a language is
        // saved.
        waitFor("FAQ parents") { parents.childCount == 3 }
        assertEquals(backend.faqTitles("/api/v1/user-faq/display/all/parent/"), parents.texts(R.id.tvParent))

        parents.getChildAt(0).performClick()
        // Tapping a parent row opens a second HelpDialog, so index 1 is the child list. Its rows
        // come from the parent with id 1.
        waitFor("FAQ children") { main.supportFragmentManager.fragments.filterIsInstance<HelpDialog>().size == 2 }
        val children = main.supportFragmentManager.fragments.filterIsInstance<HelpDialog>()[1].binding.rvHelp
        waitFor("FAQ children listed") { children.childCount == 3 }
        assertEquals(backend.faqTitles("/api/v1/user-faq/display/by-parent-id/1"), children.texts(R.id.tvParent))
        // A child row opens a WebViewDialog at that child's url.
        children.getChildAt(0).performClick()
        val page = main.supportFragmentManager.shown<WebViewDialog>()
        assertEquals(backend.faq("/api/v1/user-faq/display/by-parent-id/1")[0].asJsonObject["url"].asString,
            shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun theHelpFormSendsAReportOfAProblem() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = openMain()
        main.openAccount().binding.layoutBottom.helpLayout.performClick()
        main.supportFragmentManager.shown<HelpDialog>().binding.lnFindIssues.performClick()
        val form = main.supportFragmentManager.shown<HelpFormDialog>().binding
        // Radio button 1 is sent as user_report_type_id "2". In the next test, button 3 is sent as
        // "4".
        form.radioGroup.getChildAt(1).performClick()
        form.etDescribe.setText("The game froze")
        form.etPhone.setText("0812345678")
        form.btnSubmit.performClick()

        waitFor("report toast") { ShadowToast.getTextOfLatestToast() == "Laporan anda akan segera kami proses" }
        // The server keeps reports in world, so the test reads it while holding world's lock.
        val report = synchronized(backend.server.world) { backend.server.world.reports.single() }
        // With no picture, thumbnail_url is sent as "no Image". user_id is the signed-in player's
        // id.
        assertEquals(listOf("The game froze", "2", "no Image", "0812345678", "${john.id}"),
            listOf("description", "user_report_type_id", "thumbnail_url", "phone", "user_id").map { report[it].asString })
        // A successful report also starts the main screen again.
        nextStarted(MainActivityNew::class.java.name)
    }

    @Test
    fun aReportOfAPlayerCarriesItsScreenshot() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.signIn(john)
        val main = openMain()
        UserProfileDialog.newInstance(mary.id).show(main.supportFragmentManager, null)
        main.supportFragmentManager.shown<UserProfileDialog>().binding.btnMenu.performClick()
        // Menu item id 2 in the profile's popup opens the report form for that player.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2, 0)
        val form = main.supportFragmentManager.shown<HelpFormDialog>().binding
        form.radioGroup.getChildAt(3).performClick()
        form.etDescribe.setText("mary insults players")
        form.addPicture.performClick()
        chooseFromGallery()
        val picture = main.pickPicture()
        form.btnSubmit.performClick()

        waitFor("report sent") { synchronized(backend.server.world) { backend.server.world.reports.isNotEmpty() } }
        val report = synchronized(backend.server.world) { backend.server.world.reports.single() }
        assertEquals("4", report["user_report_type_id"].asString)
        val upload = report["thumbnail_url"].asString.substringAfter("/static-image/")
        assertArrayEquals(picture.readBytes(), backend.server.world.uploads[upload]!!.second)
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule val backend = TestBackend()

    /**
     * Mary's friend request and Bob's game invitation both reach John's inbox. The test accepts
     * the request, joins the game, then deletes the invitation's notification.
     */
    @Test
    fun theInboxAcceptsAFriendRequestJoinsAGameAndDeletesANotification() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        val bob = backend.register("bob")
        backend.call("POST", "/api/player/friend/request", mary.token, mapOf("friend_id" to john.id))
        backend.call("POST", "/api/game-session/invite-player", bob.token, mapOf("target_id" to john.id, "game_id" to 3, "sending_key" to "bob-1"))
        backend.signIn(john)
        val main = openMain()
        main.home().view<View>(R.id.ivNotifications).performClick()
        val inbox = main.supportFragmentManager.shown<NotificationDialog>().binding
        val list = inbox.rvNotifications

        list.rowWith("mary").findViewById<View>(R.id.btnAdd).performClick()
        // Accepting removes Mary's row and leaves only Bob's invitation.
        waitFor("request answered") { list.childCount == 1 }
        assertEquals(listOf("mary"), backend.call("GET", "/api/player/friend/get-all", john.token)["payload"].asJsonArray
            .map { it.asJsonObject["friend"].asJsonObject["username"].asString })

        list.rowWith("bob").findViewById<View>(R.id.btnJoin).performClick()
        // Join starts WebGameActivity with the invitation's room key as "room_code" and game 3 as
        // "game_id".
        val game = nextStarted(WebGameActivity::class.java.name)
        val invitation = synchronized(backend.server.world) { backend.server.world.invitations.single() }
        assertEquals(invitation.roomKey, game.getStringExtra("room_code"))
        assertEquals(3, game.getIntExtra("game_id", 0))

        // Deleting Bob's row leaves the inbox empty, both on screen and on the server.
        list.rowWith("bob").findViewById<View>(R.id.btnCancel).performClick()
        waitFor("inbox empty") { inbox.tvEmptyNotification.visibility == View.VISIBLE }
        assertEquals(0, backend.call("GET", "/api/push-notification/my", john.token)["payload"].asJsonArray.size())
    }
}

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun theShopsDialogsOpenEachOtherAsTheirCodeSays() {
        backend.signIn(backend.register("john"))
        val main = openMain()
        // Nothing in the app opens the shop, so the test puts it on the main screen itself.
        val shop = FragmentShopNew()
        main.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, shop).commit()
        val fm = main.supportFragmentManager
        fm.shown<FragmentShopNew>()
        val tabs = shop.requireView().findViewById<TabLayout>(R.id.tabs)
        // The shop's tabs must be exactly Sticker, Chat and Frame, in that order.
        assertEquals(listOf("Sticker", "Chat", "Frame"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val stickers = shop.childFragmentManager.shown<StickerTab>().requireView().findViewById<RecyclerView>(R.id.rvItems)
        // The sticker tab lists four items from the backend. Buying from the detail dialog closes
        // it.
        waitFor("stickers") { stickers.childCount == 4 }
        stickers.getChildAt(0).findViewById<View>(R.id.ivSticker).performClick()
        shop.childFragmentManager.shown<DetailItemDialog>().binding.btnBuy.performClick()
        shop.childFragmentManager.gone<DetailItemDialog>()

        shop.requireView().findViewById<View>(R.id.tvCoin).performClick()
        // Each tap opens the next dialog from the one on top: coins, then item detail, then
        // diamonds. The coin button in the diamond dialog closes it and leaves the coins dialog
        // showing. Declining there closes the coins dialog, and the detail dialog with it.
        fm.shown<AddCoinsDialog>().binding.tvItem.performClick()
        fm.shown<DetailItemDialog>().binding.ivAddDiamond.performClick()
        fm.shown<AddDiamondDialog>().binding.ivAddCoin.performClick()
        fm.gone<AddDiamondDialog>()
        fm.shown<AddCoinsDialog>().binding.btnDecline.performClick()
        fm.gone<AddCoinsDialog>()
        fm.gone<DetailItemDialog>()
    }
}
