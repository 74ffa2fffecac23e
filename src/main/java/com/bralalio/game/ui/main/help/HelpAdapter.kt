/*
 * Shows FAQ entries as expandable rows and translates their title and HTML content into the
 * language saved in the default shared preferences, using TranslateAPI callbacks. Each bind
 * records the item it shows in boundItem, and every callback checks it, so a reply arriving after
 * the holder was rebound to another item is dropped. The content is translated only once the title
 * translation succeeds; a failure, or an empty title or language, falls back to the original text.
 * A row tap flips the item's expand flag and redraws every row so visibility follows the flag.
 */
package com.bralalio.game.ui.main.help

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.mannan.translateapi.TranslateAPI
import com.bralalio.game.data.model.faq.FrequentlyQuestion
import com.bralalio.game.databinding.FaqRowBinding

/**
 * context is used only to reach the default shared preferences.
 */
class HelpAdapter(
    private val context: Context
): RecyclerView.Adapter<HelpAdapter.ViewHolder>() {
    private val faqParentList: ArrayList<FrequentlyQuestion> = arrayListOf()
    private var onItemClickListener: ((FrequentlyQuestion) -> Unit)? = null

    fun setData(items: ArrayList<FrequentlyQuestion>) {
        faqParentList.clear()
        faqParentList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FaqRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(faqParentList[position])
    }

    override fun getItemCount(): Int {
        return faqParentList.size
    }

    fun setOnItemClickListener(listener: (FrequentlyQuestion) -> Unit) {
        onItemClickListener = listener
    }

    inner class ViewHolder(
        val binding: FaqRowBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Identity of the item last bound here; compared with !== so an equal but distinct item
         * still counts as different.
         */
        private var boundItem: FrequentlyQuestion? = null

        fun bind(faqParent: FrequentlyQuestion) {
            boundItem = faqParent
            val preference = PreferenceManager.getDefaultSharedPreferences(context)
            var toLanguage = preference.getString("Locale.Helper.Selected.Language", "").toString()
            // Maps the stored Android resource-style Chinese codes to the hyphenated form passed
            // to TranslateAPI; other codes pass through unchanged.
            if(toLanguage == "zh_rCN") toLanguage = "zh-CN"
            if(toLanguage == "zh_rTW") toLanguage = "zh-TW"

            if(faqParent.title.isNotEmpty() && toLanguage.isNotEmpty()) {
                val translateAPIParent = TranslateAPI("auto", toLanguage, faqParent.title)
                translateAPIParent.setTranslateListener(object : TranslateAPI.TranslateListener {
                    override fun onSuccess(translatedText: String) {
                        if (boundItem !== faqParent) return
                        binding.tvParent.text = translatedText
                        if(faqParent.content.isNotEmpty()) {
                            // Html.fromHtml strips the markup so only plain text is sent for
                            // translation.
                            val translateAPIParentContent = TranslateAPI("auto", toLanguage, Html.fromHtml(faqParent.content).toString())
                            translateAPIParentContent.setTranslateListener(object : TranslateAPI.TranslateListener {
                                override fun onSuccess(translatedText: String?) {
                                    if (boundItem !== faqParent) return
                                    binding.tvParentContent.text = translatedText
                                }
                                override fun onFailure(ErrorText: String?) { if (boundItem === faqParent) binding.tvParentContent.text = Html.fromHtml(faqParent.content).toString() }
                            })
                        }
                    }
                    override fun onFailure(ErrorText: String) {
                        if (boundItem !== faqParent) return
                        binding.tvParent.text = faqParent.title
                        binding.tvParentContent.text = Html.fromHtml(faqParent.content).toString()
                    }
                })
            }else {
                binding.tvParent.text = faqParent.title
                binding.tvParentContent.text = Html.fromHtml(faqParent.content).toString()
            }
            // Content shows only when expanded; an empty content string then forces it hidden and
            // the end arrow visible whatever the flag says.
            binding.tvParentContent.visibility = if(faqParent.expand) View.VISIBLE else View.GONE
            Log.d("faq parent", "${Html.fromHtml(faqParent.content)}")
            if(faqParent.content.isEmpty()) {
                binding.ivArrowEnd.visibility = View.VISIBLE
                binding.tvParentContent.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // With no listener set the tap does nothing at all, not even toggling; the
                // listener is called before the flag flips, so it sees the old expand value.
                onItemClickListener?.let {
                    it(faqParent)
                    faqParent.expand = !faqParent.expand
                    translateContent(faqParent)

                    // Redraws all rows rather than this one, so each row's visibility is
                    // recomputed from its expand flag.
                    notifyDataSetChanged()
                    if(binding.tvParentContent.visibility == View.VISIBLE) {
                        binding.ivArrowEnd.visibility = View.VISIBLE
                    }else binding.ivArrowEnd.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads and maps the language code the same way bind does.
     */
    private fun translateContent(faqParent: FrequentlyQuestion) {
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        var toLanguage = preference.getString("Locale.Helper.Selected.Language", "").toString()
        if(toLanguage == "zh_rCN") toLanguage = "zh-CN"
        if(toLanguage == "zh_rTW") toLanguage = "zh-TW"
    }
}
