package com.bralalio.game.manager.user;

import com.bralalio.game.data.model.playerinfo.PlayerDetail;
import com.bralalio.game.data.model.playerinfo.PlayerGameInfo;
import com.bralalio.game.data.model.playerinfo.PlayerSocialInfo;

import java.util.ArrayList;

/**
 * Stored state of the current player: identity and token, game stats, friend count, location, and
 * device settings such as ads and language. In UserManagerHelper, getTempId and setTempId use the
 * same stored "id" that getUserInfo returns, so writing a temp id also changes the user id. That
 * id also feeds the logged-in check.
 */
public interface UserManager {

    /**
     * get current user token
     */
    String getUserToken();
    /**
     * get temporary user token
     */
    String getTempToken();
    /**
     * get stored user id
     */
    int getTempId();
    /**
     * set temporary user token
     */
    void setTempToken(String token);
    /**
     * set stored user id
     */
    void setTempId(int id);
    /**
     * get registered user informative
     */

    PlayerDetail getUserInfo();
    /**
     * save registered user information
     */
    void setUserInfo(PlayerDetail playerInfo);
    /**
     * get user score
     */

    String getScore();
    /**
     * set user score
     */

    void setScore(String score);
    /**
     * save user invitation sending key
     */

    void setSendingKey(String roomKey);
    /**
     * get user invitation sending key
     */
    String getSendingKey();
    /**
     * set user location latitude
     */

    void setLat(String lat);
    /**
     * get user location latitude
     */
    String getLat();
    /**
     * set user order drag and drop
     */

    void setDragAndDropPosition(ArrayList<Integer> position);
    /**
     * set user location longitude
     */

    void setLong(String longitude);
    /**
     * get user location longitude
     */
    String getLong();
    /**
     * save user friend count
     */
    void setSocialInfo(PlayerSocialInfo socialInfo);
    /**
     * get user social info with the stored friend count
     */
    PlayerSocialInfo getSocialInfo();
    /**
     * get registered user game informative
     */
    PlayerGameInfo getGameInfo();
    /**
     * save registered user game information
     */
    void setGameInfo(PlayerGameInfo gameInfo);
    /**
     * clear game data
     */
    void clearGameInfo();
    /**
     * clear stored user data
     */
    void clearUserInfo();
    /**
     * clear friend count
     */
    void clearSocialInfo();
    /**
     * log out user, clear user data and settings and sign out
     */
    void logOut();
    /**
     * checking user logged in or not
     */
    boolean isUserLoggedIn();
    /**
     * checking user is have purchased to remove ads
     */
    boolean isUserPurchased();
    /**
     * set user have purchased to remove ads
     */
    void setUserPurchased(boolean isPurchased);
    /**
     * checking user is a guest
     */
    boolean isGuestUser();
    /**
     * set user is a guest
     */
    void setGuestUser(boolean isGuestUser);
    /**
     * set default language setting
     *
     * @param value true = user set default language, otherwise not
     */
    void setDefaultLanguage(boolean value);
    /**
     * get default language setting
     */
    boolean getDefaultLanguage();
    /**
     * clear default language when user is logged out
     */
    void clearDefaultLanguage();
    /**
     * checking show ads or not
     *
     * @param show true = show ads, if false = hide ads
     */
    void setShowAds(boolean show);
    /**
     * return true show ads otherwise not
     */
    boolean getShowAds();
    /**
     * clear show ads setting
     */
    void clearShowAds();
    /**
     * save purchase history
     */
    void purchasedHistory(String purchasedValue, String date);
    /**
     * Returns the stored drag-and-drop positions as a String. This is not the ArrayList<Int> that
     * setDragAndDropPosition takes.
     */
    String getDragAndDropPosition();
}
