package com.bralalio.game.manager.user

import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.data.model.playerinfo.PlayerGameInfo
import com.bralalio.game.data.model.playerinfo.PlayerSocialInfo

/**
 * Stored state of the current player: identity and token, game stats, friend count, location, and
 * device settings such as ads and language. In UserManagerHelper, getTempId and setTempId use the
 * same stored "id" that getUserInfo returns, so writing a temp id also changes the user id. That
 * id also feeds the logged-in check.
 */
interface UserManager {

    /**
     * get current user token
     */
    fun getUserToken(): String

    /**
     * get temporary user token
     */
    fun getTempToken(): String

    /**
     * get stored user id
     */
    fun getTempId(): Int

    /**
     * set temporary user token
     */
    fun setTempToken(token: String)

    /**
     * set stored user id
     */
    fun setTempId(id: Int)

    /**
     * get registered user informative
     */

    fun getUserInfo(): PlayerDetail

    /**
     * save registered user information
     */
    fun setUserInfo(playerInfo: PlayerDetail)

    /**
     * get user score
     */

    fun getScore(): String

    /**
     * set user score
     */

    fun setScore(score: String)

    /**
     * save user invitation sending key
     */

    fun setSendingKey(roomKey: String)

    /**
     * get user invitation sending key
     */
    fun getSendingKey(): String

    /**
     * set user location latitude
     */

    fun setLat(lat: String)

    /**
     * get user location latitude
     */
    fun getLat(): String

    /**
     * set user order drag and drop
     */

    fun setDragAndDropPosition(position: ArrayList<Int>)

    /**
     * set user location longitude
     */

    fun setLong(long: String)

    /**
     * get user location longitude
     */
    fun getLong(): String

    /**
     * save user friend count
     */
    fun setSocialInfo(socialInfo: PlayerSocialInfo)

    /**
     * get user social info with the stored friend count
     */
    fun getSocialInfo(): PlayerSocialInfo

    /**
     * get registered user game informative
     */
    fun getGameInfo(): PlayerGameInfo

    /**
     * save registered user game information
     */
    fun setGameInfo(gameInfo: PlayerGameInfo)

    /**
     * clear game data
     */
    fun clearGameInfo()

    /**
     * clear stored user data
     */
    fun clearUserInfo()

    /**
     * clear friend count
     */
    fun clearSocialInfo()

    /**
     * log out user, clear user data and settings and sign out
     */
    fun logOut()

    /**
     * checking user logged in or not
     */
    fun isUserLoggedIn(): Boolean

    /**
     * checking user is have purchased to remove ads
     */
    fun isUserPurchased(): Boolean

    /**
     * set user have purchased to remove ads
     */
    fun setUserPurchased(isPurchased: Boolean)

    /**
     * checking user is a guest
     */
    fun isGuestUser(): Boolean

    /**
     * set user is a guest
     */
    fun setGuestUser(isGuestUser: Boolean)

    /**
     * set default language setting
     *
     * @param value true = user set default language, otherwise not
     */
    fun setDefaultLanguage(value: Boolean)

    /**
     * get default language setting
     */
    fun getDefaultLanguage(): Boolean

    /**
     * clear default language when user is logged out
     */
    fun clearDefaultLanguage()

    /**
     * checking show ads or not
     *
     * @param show true = show ads, if false = hide ads
     */
    fun setShowAds(show: Boolean)

    /**
     * return true show ads otherwise not
     */
    fun getShowAds(): Boolean

    /**
     * clear show ads setting
     */
    fun clearShowAds()

    /**
     * save purchase history
     */
    fun purchasedHistory(purchasedValue: String, date: String)

    /**
     * Returns the stored drag-and-drop positions as a String. This is not the ArrayList<Int> that
     * setDragAndDropPosition takes.
     */
    fun getDragAndDropPosition(): String
}
