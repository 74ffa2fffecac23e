/*
 * Pages home-screen banners in a ViewPager, loading each image with Glide and reporting taps
 * through a callback the caller sets. setBanner reads the saved language from default shared
 * preferences, maps it to a numeric code and keeps only banners whose id contains that code,
 * falling back to the full list when none match. getCount caps the pages at limit, so while limit
 * is 1 only the first kept banner is shown.
 */
package com.bralalio.game.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bralalio.game.data.model.BannerInfo
import com.bralalio.game.databinding.RowBannerHomeBinding

class AdapterBanner : PagerAdapter() {

    /**
     * Refreshed from the container on every instantiateItem so Glide uses the pager's context.
     */
    private lateinit var context: Context
    private var bannerList = ArrayList<BannerInfo>()
    private var callback: ((Int, String) -> Unit)? = null
    private var limit = 1

    fun setBanner(itemsBanner:ArrayList<BannerInfo>, bContext: Context){

        val languageSaved = PreferenceManager.getDefaultSharedPreferences(bContext)
            .getString("Locale.Helper.Selected.Language", "").toString()

        // Banner ids contain a code that marks their language
        val langCode = when(languageSaved){
            "in" -> "16"
            "es" -> "17"
            "ko" -> "18"
            "pt" -> "19"
            "zh_rCN" -> "20"
            "zh_rTW" -> "21"
            else -> "15"
        }
        // Matching is by substring of the id's decimal text, e.g. with ko saved the code is 18, so
        // ids 18 and 1182 match while 81 does not.
        val filteredItems = itemsBanner.filter {
            return@filter it.id.toString().contains(langCode)
        }

        bannerList.clear()

        // An empty match falls back to every banner, so a language without tagged banners still
        // shows something.
        if (filteredItems.isNotEmpty()){
            bannerList.addAll(filteredItems)
        }else{
            bannerList.addAll(itemsBanner)
        }
        notifyDataSetChanged()
    }

    fun setCallBack(callback: (Int, String) -> Unit) {
        this.callback = callback
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        context = container.context
        val binding = RowBannerHomeBinding.inflate(LayoutInflater.from(container.context), container, false)
        Glide.with(context)
            .load(bannerList[position].imageUrl)
            .transform(CenterCrop(), RoundedCorners(50))
            .into(binding.ivBanner)
        // The image view is moved into the pager only when the container has a parent; it is
        // detached from the inflated row first so it can be added.
        if (container.parent != null) {
            (binding.ivBanner.parent as ViewGroup).removeView(binding.ivBanner)
            container.addView(binding.ivBanner)
            binding.ivBanner.setOnClickListener {
                // Taps on a banner with a null gameId do nothing; otherwise its game id and
                // callbackUrl text go to the callback, if set.
                bannerList[position].gameId?.let { it1 ->
                    callback?.invoke(
                        it1, bannerList[position].callbackUrl.toString()
                    )
                }
            }
        }
        // The image view itself is the page key, which isViewFromObject and destroyItem rely on.
        return binding.ivBanner
    }

    override fun getCount(): Int {
        // Returns the smaller of list size and limit, e.g. 3 banners with limit 1 give 1 page and
        // 0 banners give 0.
        return if (bannerList.size <= limit)bannerList.size else limit
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

}
