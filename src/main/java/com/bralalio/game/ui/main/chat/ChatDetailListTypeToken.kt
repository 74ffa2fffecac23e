/*
 * Captures ArrayList<ChatDetailInfo> so Gson keeps the element type when setChatDetail parses
 * messages.
 */
package com.bralalio.game.ui.main.chat

import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.chat.ChatDetailInfo

class ChatDetailListTypeToken : TypeToken<java.util.ArrayList<ChatDetailInfo>>()
