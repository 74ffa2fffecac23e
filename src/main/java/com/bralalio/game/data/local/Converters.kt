/*
 * Room type converters that turn game, genre and rank-list values into stored strings. Rank lists
 * round-trip through Gson JSON, while the game and genre conversions keep only a title or one
 * name.
 */
package com.bralalio.game.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.bralalio.game.data.model.game.GameGenreInfo
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.rank.RankData
import com.bralalio.game.data.model.rank.RankLocaleData

class Converters {

    @TypeConverter
    fun fromGameToTitle(gameInfo: GameInfo): String {
        // A null title becomes the text "null", not an empty string.
        return gameInfo.title.toString()
    }

    /**
     * Only the first genre's name is stored; an empty list is stored as an empty string.
     */
    @TypeConverter
    fun fromGenreToGame(genres: ArrayList<GameGenreInfo>): String {
        return if (genres.isEmpty()) "" else genres[0].name.toString()
    }

    @TypeConverter
    fun toGame(game: GameInfo): GameInfo {
        return GameInfo(
            id = game.id,
            title = game.title,
            thumbnail = game.thumbnail,
            game_url = game.game_url
        )
    }

    @TypeConverter
    fun listToJson(value: List<RankData>?): String = Gson().toJson(value)

    /**
     * Parses into an array, since a generic List type is erased at runtime, then copies it into a
     * List.
     */
    @TypeConverter
    fun jsonToList(value: String) = Gson().fromJson(value, Array<RankData>::class.java).toList()

    @TypeConverter
    fun listToJsonLocale(value: List<RankLocaleData>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToListLocale(value: String) =
        Gson().fromJson(value, Array<RankLocaleData>::class.java).toList()

}
