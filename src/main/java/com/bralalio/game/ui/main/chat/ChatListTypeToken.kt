/*
 * Captures ArrayList<ChatInfo> so Gson keeps the element type when setChatList parses chats.
 */
package com.bralalio.game.ui.main.chat

import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.chat.ChatInfo

class ChatListTypeToken : TypeToken<java.util.ArrayList<ChatInfo>>()
