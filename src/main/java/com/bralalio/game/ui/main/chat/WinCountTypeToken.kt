/*
 * Gives Gson the WinCount type that ChatViewModel.winCount uses to parse the payload.
 */
package com.bralalio.game.ui.main.chat

import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.WinCount

class WinCountTypeToken : TypeToken<WinCount>()
