/*
 * Captures ArrayList<UnReadChatInfo> so Gson keeps the element type when getUnReadChat parses
 * unread entries.
 */
package com.bralalio.game.ui.main.chat

import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.chat.UnReadChatInfo

class UnReadChatListTypeToken : TypeToken<java.util.ArrayList<UnReadChatInfo>>()
