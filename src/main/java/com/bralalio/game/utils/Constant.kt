/*
 * Holds the app's fixed strings and numbers as compile-time constants. REST endpoint addresses sit
 * in the nested APIService companion. Socket addresses, broadcast actions, keys, notification
 * channel data and request codes sit in the outer companion. Callers read them statically, as
 * Constant.APIService.LOGIN or Constant.QUERY_PAGE_SIZE, so no instance is needed. Many endpoints
 * are prefixes that the caller completes by appending an id or a query value.
 */
package com.bralalio.game.utils

open class Constant{
    /**
     * APIService is nested, not inner, so its constants can be reached without any Constant
     * instance.
     */
    class APIService{
        companion object{
            //URL AND WEB SERVICE
            private const val BASE_URL = "https://api.gamehub.example/api"

            /**
             * Each endpoint below that starts with BASE_URL is a string template of constants,
             * which Kotlin folds at compile time. Changing BASE_URL therefore moves all of them
             * together. BASE_URL is private, so it cannot be read outside this companion.
             */
            const val USER_FAQ = "$BASE_URL/v1/user-faq/display/all/parent/"
            /**
             * A trailing slash marks a prefix: the caller appends an id to form the full path.
             */
            const val USER_FAQ_CHILD = "$BASE_URL/v1/user-faq/display/by-parent-id/"

            //User data
            const val USER_WIN_COUNT = "$BASE_URL/game-session/win-count/"
            const val TRACK_VISITOR = "$BASE_URL/analytics/track/visitor/log"

            //Avatar
            const val AVATARS = "$BASE_URL/user/avatar/list"

            //Banner
            const val BANNER_DISPLAY = "$BASE_URL/v1/banner/display"
            /**
             * BANNER_BY_ID ends with a slash for an appended id, while BANNER_DISPLAY has none and
             * is a complete path on its own.
             */
            const val BANNER_BY_ID = "$BASE_URL/v1/banner/by-id/"

            //Game Rank
            const val GET_GLOBAL_JSON_RANK = "$BASE_URL/v1/rank-json/all"
            const val GET_GLOBAL_JSON_BY_ID = "$BASE_URL/v1/rank-json/by-id/"
            /**
             * Shares the rank-json prefix with the two constants above. Of the three, only
             * GET_GLOBAL_JSON_BY_ID expects an id appended.
             */
            const val POST_GLOBAL_JSON_RANK = "$BASE_URL/v1/rank-json/add"

            //user
            const val GET_USER = "$BASE_URL/user"
            const val GET_USER_DETAIL = "$BASE_URL/user/detail"
            const val GET_USER_DETAIL_BY_ID = "$BASE_URL/user/profile/"
            /**
             * PUT_USER and GET_USER are the same address, so only the HTTP method the caller uses
             * tells the two requests apart.
             */
            const val PUT_USER = "$BASE_URL/user"
            /**
             * DELETE_USER differs from PUT_USER only by its trailing slash, so appending a user id
             * here forms a longer path.
             */
            const val DELETE_USER = "$BASE_URL/user/"
            const val SEARCH_USER = "$BASE_URL/user/search/"
            const val BLOCK_USER = "$BASE_URL/user/block"
            const val UNBLOCK_USER = "$BASE_URL/user/unblock"
            const val BLOCK_LIST = "$BASE_URL/user/block-list"
            const val FRIEND_BY_PHONE = "$BASE_URL/user/by-phone-list"
            const val UPGRADE_USER = "$BASE_URL/user/upgrade-user-account"

            //authentication
            const val LOGIN = "$BASE_URL/auth/firebase/login"
            const val REGISTER = "$BASE_URL/auth/firebase/register"
            const val LOGIN_MANUAL = "$BASE_URL/auth/login"
            const val REGISTER_MANUAL = "$BASE_URL/auth/register"
            /**
             * Ends in a question mark, so the caller appends the query parameters directly with no
             * further separator.
             */
            const val CHECK_USER = "$BASE_URL/auth/firebase/check-uid?"

            //Leaderboard
            const val GET_GLOBAL_RANK_LIST = "$BASE_URL/leaderboard/global-rank?game_id="
            const val GET_LOCAL_RANK_LIST = "$BASE_URL/leaderboard/local-rank?game_id="

            //Friend System
            const val SEND_FRIEND_REQUEST = "$BASE_URL/player/friend/request"
            /**
             * Friend paths ending in a slash take a user id appended. The request paths without
             * one are complete as written.
             */
            const val CHECK_SEND_REQUEST_FRIEND = "$BASE_URL/player/friend/check-friend-request/"
            const val REJECT_FRIEND_REQUEST = "$BASE_URL/player/friend/request/reject"
            const val RECEIVED_FRIEND_REQUEST = "$BASE_URL/player/friend/request/received"
            const val SENT_FRIEND_REQUEST = "$BASE_URL/player/friend/request/sent"
            const val APPROVE_FRIEND_REQUEST = "$BASE_URL/player/friend/request/approve"
            const val GET_FRIEND_LIST_ALL = "$BASE_URL/player/friend/get-all"
            const val GET_FRIEND_DISCOVER = "$BASE_URL/player/friend/discover"
            const val CHECK_FRIEND = "$BASE_URL/player/friend/check-friend/"

            //Game API
            const val GET_GAMES_GENRE =  "$BASE_URL/game-genre/game-exist"
            const val GET_ALL_GAMES = "$BASE_URL/game/"
            /**
             * Ends in genre=, so the genre value is concatenated, while GET_ALL_GAMES ends in a
             * slash instead.
             */
            const val GET_GAME_BY_GENRE =  "$BASE_URL/game?genre="
            const val GET_GAME_ORIENTATION = "$BASE_URL/game/game-orientation/by-game-id/"
            const val GET_GAME_COUNTER = "$BASE_URL/game-info/play-count/"

            const val SEND_INVITATION = "$BASE_URL/game-session/invite-player"
            const val INVITATION_HANDLER = "$BASE_URL/game-session/invite-player/interact"
            const val LEAVE_GAME_ROOM = "$BASE_URL/game-session/leave-game-room"

            //Cancel Invitation
            const val CANCEL_INVITATION = "$BASE_URL/game-session/invite/cancel"

            //Chat
            const val POST_CHAT =  "$BASE_URL/chat"
            /**
             * Ends in receiver_id=, so the caller appends a receiver id. The other chat paths are
             * complete.
             */
            const val GET_CHAT =  "$BASE_URL/chat/my?receiver_id="
            const val GET_CHAT_LIST =  "$BASE_URL/chat/chat-list"
            const val GET_UNREAD_CHAT =  "$BASE_URL/chat/unread"
            const val MARK_AS_SEEN_CHAT =  "$BASE_URL/chat/mark-as-seen"

            //Check Online User
            const val CHECK_ONLINE = "$BASE_URL/user/online-user/check-online"

            //Static Image
            const val POST_IMAGE = "$BASE_URL/static-image"

            //Firebase messaging
            const val PUSH_NOTIFICATIONS = "$BASE_URL/push-notification/my"

            //report post
            const val REPORT_POST = "$BASE_URL/user-report/"

            //Bad words api
            const val BAD_WORDS = "https://api.gamehub.example/assets/badword/bad_word.txt"

            // ABOUT US

            const val ABOUT_US = "https://www.studio.example/default.asp"
            /**
             * These page addresses are written out in full rather than built from BASE_URL, so
             * changing BASE_URL leaves them untouched. The seven variants here run parallel to the
             * seven PRIVACY_ constants below.
             */
            const val ABOUT_US_SERU_EN = "https://gamehub.example/index.php"
            const val ABOUT_US_SERU_SC = "https://gamehub.example/index_zh-CN.php"
            const val ABOUT_US_SERU_TC = "https://gamehub.example/index_zh-TW.php"
            const val ABOUT_US_SERU_IN = "https://gamehub.example/index_in.php"
            const val ABOUT_US_SERU_KO = "https://gamehub.example/index_ko.php"
            const val ABOUT_US_SERU_ES = "https://gamehub.example/index_es.php"
            const val ABOUT_US_SERU_PT = "https://gamehub.example/index_pt.php"

            /**
             * Each privacy page differs from the others only in its language folder.
             */
            const val PRIVACY_EN = "https://www.gamehub.example/privacy/index.html"
            const val PRIVACY_CN = "https://www.gamehub.example/privacy/zh-cn/index.html"
            const val PRIVACY_TW = "https://www.gamehub.example/privacy/zh-td/index.html"
            const val PRIVACY_IN = "https://www.gamehub.example/privacy/id/index.html"
            const val PRIVACY_KO = "https://www.gamehub.example/privacy/ko/index.html"
            const val PRIVACY_ES = "https://www.gamehub.example/privacy/es/index.html"
            const val PRIVACY_PO = "https://www.gamehub.example/privacy/pt/index.html"

        }
    }

    /**
     * The outer companion holds values used outside REST calls, read as Constant.NAME.
     */
    companion object {
        //Web socket
        const val WS_IN_APP_OLD = "wss://api.gamehub.example:5011/api/ws/in-app-handler"
        /**
         * Each OLD and NEWER pair shares host and path and differs only by port, so switching
         * pairs changes just the port for both sockets.
         */
        const val WS_IN_GAME_OLD = "wss://api.gamehub.example:5011/api/ws/game-session-rooms"
        const val WS_IN_APP_NEWER = "wss://api.gamehub.example:5009/api/ws/in-app-handler"
        const val WS_IN_GAME_NEWER = "wss://api.gamehub.example:5009/api/ws/game-session-rooms"

        //Tab chat localBroadcast
        const val BROADCAST_ONLINE_FRIEND_CHANGED = "online_changed"

        //refresh chat layout
        const val REFRESH_ONLINE_USER = "refresh_online_user"
        const val REFRESH_LAYOUT_CHAT = "refresh_layout_chat"
        const val REFRESH_LAYOUT_FRIEND = "refresh_layout_friend"

        //Language
        const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
        /**
         * These are key strings, not language values. Changing one means anything saved or sent
         * under the old text is no longer matched.
         */
        const val DEFAULT_LANGUAGE = "default_language"

        //Save Global Rank
        const val SAVE_GLOBAL_RANK = "global_rank"

        //Firebase Messaging Notification
        const val NOTIFICATION_DATA = "notification_data"
        /**
         * Broadcast action strings: sender and receiver must use the same constant, since a
         * mismatched action is simply never delivered to the receiver.
         */
        const val BROADCAST_FRIEND_REQUEST = "broadcast_friend_request"
        const val BROADCAST_INVITATION_GAME = "broadcast_invitation"
        const val BROADCAST_PROCESS_GAME = "broadcast_process"
        const val BROADCAST_GAME_INVITATION_CANCELLATION = "invitation_cancellation"
        const val REDIRECT_TO_HOMEPAGE = "redirect_homepage"
        const val REDIRECT_TO_LOGIN_PAGE = "redirect_login_page"
        const val REDIRECT_TO_INPUT_EXTRA_DATA = "redirect_input_extra_data"
        const val REDIRECT_TO_PICT_PROFILE_PICT = "redirect_pict_profile_pict"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        /**
         * This is a query suffix that begins with a question mark, not a key. It only forms a
         * valid query when appended to a URL that has no query yet.
         */
        const val IS_ACTIVE_GAME = "?isActive=1"

        //Firebase Messaging Notification Channel
        const val NAME_GAME_INVITE = "Game Invitation"
        const val ID_GAME_INVITE_CHANNEL = "id_game_invite"
        /**
         * Each channel pairs a visible name, a channel id string and a numeric notification id.
         * The numeric ids 0 to 4 are distinct across the five channels, so a notification of one
         * kind does not replace one of another kind.
         */
        const val ID_GAME_INVITE = 1

        const val NAME_GAME_INVITE_PROCESS = "Game Invitation Process"
        const val ID_GAME_INVITE_PROCESS_CHANNEL = "id_game_invite_process"
        const val ID_GAME_INVITE_PROCESS = 2

        const val NAME_CHAT_CHANNEL = "Chat Notifications"
        const val ID_CHAT_CHANNEL = "id_chat"
        const val ID_CHAT = 0

        const val NAME_FRIEND_REQUEST = "Friend Request"
        const val ID_FRIEND_REQUEST_CHANNEL = "id_friend_request"
        const val ID_FRIEND_REQUEST = 3

        const val NAME_FRIEND_ACCEPTED = "Friend Accepted"
        const val ID_FRIEND_ACCEPTED_CHANNEL = "id_friend_accepted"
        const val ID_FRIEND_ACCEPTED = 4

        const val QUERY_PAGE_SIZE = 40
        /**
         * The request codes 1, 2, 3, 4 and 6 are distinct from one another, so each can identify
         * where a returning request came from.
         */
        const val CHAT_REQUEST_CODE = 1
        const val GAME_INVITE_REQUEST_CODE = 2
        const val GAME_POST_INVITE_REQUEST_CODE = 3
        const val FRIEND_REQUEST_CODE = 4
        const val FRIEND_ACCEPTED_CODE = 6
        const val INTENT_TYPE = "intentType"

        //RecyclerView view types
        const val VIEW_TYPE_ITEM = 0
        /**
         * Adapter view types: 0 marks a data row and 1 marks the loading row. They must stay
         * distinct so a row's type can be told apart.
         */
        const val VIEW_TYPE_LOADING = 1

    }
}
