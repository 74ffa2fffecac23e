/*
 * Loads banners and exposes them as LiveData: requestBannerList calls getWithAuth with
 * userManager.tempToken, the success callback parses the reply's payload with Gson, and getBanners
 * hands the posted list to observers.
 */
package com.bralalio.game.ui.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.BannerInfo
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Constant

class HomeViewModel(private val userManager: UserManager) : BaseViewModel() {

    /**
     * Written only through postValue from the callback, so it holds no value until the first
     * successful parse.
     */
    private val bannerListData = MutableLiveData<ArrayList<BannerInfo>>()

    /**
     * Banners arrive as the payload array; a reply without one posts nothing.
     */
    fun requestBannerList() {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                if (response != null) {
                    // A body that is not a JSON object makes asJsonObject throw.
                    val payload = JsonParser.parseString(response).asJsonObject.get("payload")
                    val list: ArrayList<BannerInfo>? =
                        Gson().fromJson(payload, object : TypeToken<ArrayList<BannerInfo>>() {}.type)
                    list?.let { bannerListData.postValue(it) }
                }
            }
        }.getWithAuth(Constant.APIService.BANNER_DISPLAY, null, userManager.tempToken)
    }

    val getBanners: LiveData<ArrayList<BannerInfo>>
        get() = bannerListData
}
