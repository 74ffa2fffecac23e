/*
 * Shows a game's tutorial image inside a tab of RankDialog, picking the image for the app's
 * selected language. onCreate reads the image field, name and id from the parent RankDialog's
 * arguments, so this tab has to be hosted as a child of RankDialog. onViewCreated then calls
 * startObserver. That method parses the image field as a JSON object keyed by language code and
 * hands the chosen URL to Glide.
 */
package com.bralalio.game.ui.fragmenttab.rank

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.databinding.FragmentInstructionsBinding
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject
import org.json.JSONTokener

@AndroidEntryPoint
class InstructionTab :
    Hilt_InstructionTab<FragmentInstructionsBinding>(R.layout.fragment_instructions, true) {

    //input
    private var gameId: Int = 0
    private var tutorialImage: String = ""
    private var gameTitle: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the parent fragment is not a RankDialog, so this tab cannot be hosted
        // anywhere else.
        val bundle = (parentFragment as RankDialog).arguments
        if (bundle != null) {
            tutorialImage = bundle.getString("multiple_tutorial_image", "")
            gameTitle = bundle.getString("name", "")
            gameId = bundle.getInt("id", 0)
            Log.e("image tutorial", tutorialImage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startObserver()

    }

    /**
     *  Loads the tutorial image for the selected language
     * */
    private fun startObserver() {
        // Load thumbnail
        var picture: String = ""
        // The JSONTokener check skips parsing when the text is not a JSON object, such as a bare
        // URL or an array. Gson then parses the same text again to read the keys.
        if (tutorialImage.isNotEmpty() && JSONTokener(tutorialImage).nextValue() is JSONObject) {
            val gsonObj = JsonParser.parseString(tutorialImage).asJsonObject
            val lang: String = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", "").toString()

            // Stored language codes are mapped to JSON keys. Both zh_rCN and plain zh read the
            // "zh-CN" entry, and an unknown code falls back to "en". For example, "zh_rTW" reads
            // "zh-TW". A missing key leaves the picture empty, so no image is loaded.
            when (lang) {
                "es" -> picture = gsonObj.get("es")?.asString ?: ""
                "en" -> picture = gsonObj.get("en")?.asString ?: ""
                "in" -> picture = gsonObj.get("in")?.asString ?: ""
                "ko" -> picture = gsonObj.get("ko")?.asString ?: ""
                "pt" -> picture = gsonObj.get("pt")?.asString ?: ""
                "zh_rCN" -> picture = gsonObj.get("zh-CN")?.asString ?: ""
                "zh_rTW" -> picture = gsonObj.get("zh-TW")?.asString ?: ""
                "zh" -> picture = gsonObj.get("zh-CN")?.asString ?: ""
                else -> picture = gsonObj.get("en")?.asString ?: ""
            }
        }

        if (picture.isNotEmpty()) {
            // The image is resized to 425 by 700 pixels, and a white color is shown if loading
            // fails.
            Glide.with(mContext).load(picture).error(R.color.white)
                .override(425, 700).into(binding.ivThumbnail)
        }

    }


}
