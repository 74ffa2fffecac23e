/*
 * RecyclerView adapter that shows games as cards with a cover image, a title and a counter, and
 * passes clicks to a listener. setData replaces the games and their id list but does not notify
 * the view. On bind, the title and thumbnail are taken from JSON by the language stored in the
 * default shared preferences. Binding also posts a task that can move the item to its stored
 * position. That move reorders listGames, rebuilds gamesId from it and notifies the RecyclerView.
 */
package com.bralalio.game.ui.base.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.game.GameInfo
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.json.JSONTokener

class ListAllGamesAdapter(
    private val context: Context
): RecyclerView.Adapter<ListAllGamesAdapter.ViewHolder>() {

    /**
     * The listener returns a Job, which the adapter ignores.
     */
    private var onItemClickListener: ((GameInfo) -> Job)? = null
    private val listGames = arrayListOf<GameInfo>()
    /**
     * Kept in the same order as listGames by swapItems, which rebuilds it from the item ids after
     * every move.
     */
    private var gamesId: ArrayList<Int?> = arrayListOf()
    /**
     * Copies both lists into the adapter's own lists, so later changes by the caller are not seen.
     * No notify call is made here, so the caller must refresh the RecyclerView.
     */
    fun setData(items: ArrayList<GameInfo>, gameIds: List<Int?>) {
        listGames.clear()
        gamesId.clear()

        listGames.addAll(items)
        gamesId.addAll(gameIds)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.card_more_games,
            parent,
            false
        )
    )

    override fun getItemCount(): Int = listGames.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listGames[position]
        val generator = ColorGenerator.MATERIAL

        with(holder.itemView)
        {
            // Starts as the plain thumbnail and is replaced below only when multipleThumbnail
            // holds a JSON object.
            var thumbnailTemp = item.thumbnail

            // Cleared first so a recycled card does not keep the previous game's title when this
            // item's title is null or parsing fails.
            findViewById<TextView>(R.id.tv_title_game).text = ""
            try {
                // Localized thumbnails and titles are JSON objects keyed by language code
                if (item.multipleThumbnail != null && JSONTokener(item.multipleThumbnail).nextValue() is JSONObject) {
                    val jBigIcon = JsonParser.parseString(item.multipleThumbnail).asJsonObject
                    // The saved language selects a JSON key; both Chinese variants map to zh-CN or
                    // zh-TW, and any other or empty value falls back to en. A missing key makes
                    // get return null and asString throw, which the catch below logs.
                    when(PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", "").toString())
                    {
                        "en" -> thumbnailTemp = jBigIcon.get("en").asString
                        "ko" -> thumbnailTemp = jBigIcon.get("ko").asString
                        "zh" -> thumbnailTemp = jBigIcon.get("zh-CN").asString
                        "es" -> thumbnailTemp = jBigIcon.get("es").asString
                        "in" -> thumbnailTemp = jBigIcon.get("in").asString
                        "pt" -> thumbnailTemp = jBigIcon.get("pt").asString
                        "zh_rCN" -> thumbnailTemp = jBigIcon.get("zh-CN").asString
                        "zh_rTW" -> thumbnailTemp = jBigIcon.get("zh-TW").asString
                        else -> thumbnailTemp = jBigIcon.get("en").asString
                    }
                }else{
                    thumbnailTemp = item.thumbnail
                }

                // A title that is not a JSON object is shown as it stands.
                if (item.title != null && JSONTokener(item.title).nextValue() is JSONObject) {
                    val jTitle = JsonParser.parseString(item.title).asJsonObject
                    val titleTemp = when(PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", "").toString())
                    {
                        "en" -> jTitle.get("en").asString
                        "ko" -> jTitle.get("ko").asString
                        "zh" -> jTitle.get("zh-CN").asString
                        "es" -> jTitle.get("es").asString
                        "in" -> jTitle.get("in").asString
                        "pt" -> jTitle.get("pt").asString
                        "zh_rCN" -> jTitle.get("zh-CN").asString
                        "zh_rTW" -> jTitle.get("zh-TW").asString
                        else -> jTitle.get("en").asString
                    }
                    findViewById<TextView>(R.id.tv_title_game).text = titleTemp
                }else if (item.title != null){
                    findViewById<TextView>(R.id.tv_title_game).text = item.title
                }


            }catch (e: Exception){
                Log.e("ListAllGamesAdapter", "Multiple Link JSON: ${e.message}")
            }



            // When rangeEnd exceeds rangeStart, a random value in that closed range is shown; for
            // example, 100 and 150 give a value from 100 to 150. Equal or reversed bounds leave
            // the counter text as it was, and a missing bound uses 1200..3200.
            if (item.rangeEnd != null && item.rangeStart != null){
                if (item.rangeEnd!! > item.rangeStart!!){
                    findViewById<TextView>(R.id.tvGameCounter).text = item.rangeStart!!.rangeTo(
                            item.rangeEnd!!
                    ).random().toString()
                }
            } else{
                findViewById<TextView>(R.id.tvGameCounter).text = (1200.rangeTo(
                    3200
                )).random().toString()
            }

            // A random Material colour fills the cover while Glide loads; ic_puzzle is shown if
            // the load fails.
            val color1 = generator.randomColor
            findViewById<AppCompatImageView>(R.id.ivCoverGames).setBackgroundColor(color1)
            Glide.with(context).load(thumbnailTemp).error(R.drawable.ic_puzzle).into(
                findViewById<ImageView>(
                    R.id.ivCoverGames
                )
            )

            setOnClickListener {
                onItemClickListener?.invoke(item)
            }

            try {
                // Move the item to its stored position once the current layout pass is done
                val handler = Handler(Looper.getMainLooper())
                handler.post{
                    // Read when the posted task runs, not at bind time; NO_POSITION means the
                    // holder has no adapter position, and then no move is made.
                    val from = holder.absoluteAdapterPosition
                    if (holder.oldPosition != item.position) {
                        // A null stored position, or one at or past the list size, skips the move,
                        // which keeps swapItems inside the list bounds.
                        if (item.position != null && item.position!! < listGames.size && from != RecyclerView.NO_POSITION) {
                            swapItems(from, item.position!!)
                        }
                    }
                }

            }catch (e: Exception){
                Log.e("ListAllGamesAdapter", "UpdatePosition: ${e.message}")
            }
        }
    }

    fun setOnItemClickListener(listener: (GameInfo) -> Job) {
        this.onItemClickListener = listener
    }

    /**
     * Moves one item by repeated adjacent swaps, so the items in between shift by one. For
     * example, on [A,B,C,D], from 1 to 3 gives [A,C,D,B], and from 3 to 1 gives [A,D,B,C]. Equal
     * indexes swap nothing, but the ids are still rebuilt and the move is still notified.
     */
    fun swapItems(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                // The also block swaps the two neighbours in place: the right-hand value is read
                // first, then overwritten.
                listGames[i] = listGames[i + 1].also { listGames[i + 1] = listGames[i] }
                Log.e("swap above", "${listGames[i]}")
            }
        } else if (from > to) {
            for (i in from downTo to + 1) {
                listGames[i] = listGames[i - 1].also { listGames[i - 1] = listGames[i] }
                Log.e("swap bottom", "${listGames[i]}")
            }
        }

        val size = listGames.size
        // Rebuilt from listGames so the ids stay in the same order as the reordered games.
        gamesId.clear()
        for (i in 0 until size) {
            gamesId.add(listGames[i].id)
        }
        Log.e("AdapterPos", "$gamesId")

        // Reports a single move that matches the reordering above, instead of a full data change.
        notifyItemMoved(from, to)
    }
}
