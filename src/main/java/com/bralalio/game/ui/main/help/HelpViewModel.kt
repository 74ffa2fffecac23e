/*
 * Loads FAQ entries, uploads a report image and submits a user report for the help screen,
 * exposing each result through read-only LiveData backed by private mutable holders. Both FAQ
 * requests use HttpManager subclasses whose success callbacks parse the payload.faq array into
 * FrequentlyQuestion objects and post it to one shared list, so whichever request finishes last
 * wins. The image upload publishes the returned URL to imagePath, and postReport sends whatever
 * imagePath argument it receives as the report thumbnail. Failures from the upload and report
 * calls end up in toastMessage.
 */
package com.bralalio.game.ui.main.help

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.faq.FrequentlyQuestion
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import java.io.File
import org.json.JSONObject

class HelpViewModel(private val userManager: UserManager) : BaseViewModel() {
    /**
     * Shared by the positive-id request and the top-level request; each success replaces the
     * previous list.
     */
    private var _faqList = MutableLiveData<ArrayList<FrequentlyQuestion>>()
    private var _imagePath = MutableLiveData<String>()
    private val _toastMessage = MutableLiveData<String>()

    val faqListParent: LiveData<ArrayList<FrequentlyQuestion>> get() = _faqList
    val imagePath: LiveData<String> get() = _imagePath
    val toastMessage: LiveData<String> get() = _toastMessage

    /**
     * A positive id, e.g. 7, requests the entries under parent 7 with the user's token; the
     * default 0 or any negative value takes the top-level path instead.
     */
    fun setFaqList(parentId: Int = 0) {
        if (parentId > 0) {
            object : HttpManager() {
                override fun responseSuccess(response: String?) {
                    super.responseSuccess(response)
                    response?.let {
                        // Expects a JSON object whose payload object holds an faq array; this
                        // callback does not catch a different shape.
                        val faqListString = JsonParser.parseString(it).asJsonObject.get("payload")
                            .asJsonObject.get("faq").asJsonArray

                        // The TypeToken keeps the generic element type, so Gson builds
                        // FrequentlyQuestion instances rather than untyped maps.
                        val faqs = Gson().fromJson<ArrayList<FrequentlyQuestion>>(
                            faqListString.toString(), object : TypeToken<ArrayList<FrequentlyQuestion>>() {}.type
                        )
                        // postValue can be called from any thread and delivers the list to
                        // observers on the main thread.
                        _faqList.postValue(faqs)
                    }
                }

                override fun responseError(response: String?) {
                    // Forwards the raw error body to the base view model's message LiveData before
                    // the base handler runs.
                    message.postValue(response)
                    super.responseError(response)
                }
            }.getWithAuth(
                "https://api.game-portal.example/api/v1/user-faq/display/by-parent-id/$parentId",
                null,
                userManager.userToken
            )
        }else{
            setFaqChildList()
        }
    }

    /**
     * Requests the top-level parent FAQ list; parsing and error handling mirror the positive-id
     * branch of setFaqList.
     */
    private fun setFaqChildList() {
        object : HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val faqListString = JsonParser.parseString(it).asJsonObject.get("payload")
                        .asJsonObject.get("faq").asJsonArray

                    val faqs = Gson().fromJson<ArrayList<FrequentlyQuestion>>(
                        faqListString.toString(), object : TypeToken<ArrayList<FrequentlyQuestion>>() {}.type
                    )
                    _faqList.postValue(faqs)
                }
            }

            override fun responseError(response: String?) {
                message.postValue(response)
                super.responseError(response)
            }
        }.getWithAuth(
            "https://api.game-portal.example/api/v1/user-faq/display/all/parent/",
            null,
            userManager.userToken
        )
    }

    /**
     * Sends the file as a multipart field named file with a bearer token; upload progress is only
     * logged.
     */
    fun postImage(imageFile: File){
        try {
            AndroidNetworking.upload("https://api.game-portal.example/api/static-image")
                .addMultipartFile("file", imageFile)
                .addHeaders("Authorization", "Bearer ${userManager.userToken}")
                .build()
                .setUploadProgressListener { bytesUploaded, totalBytes ->
                    Log.d(TAG, "onProgress: $bytesUploaded")
                }
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        // Takes the uploaded image's URL from payload.ImageURL and publishes it to
                        // imagePath observers.
                        val data = response?.getJSONObject("payload")?.getString("ImageURL")
                        _imagePath.postValue(data.toString())
                    }

                    override fun onError(anError: ANError?) {
                        Log.d(TAG, "onError: ${anError?.message}")
                        setToastMessage(anError?.message)
                    }
                })
        }catch (e:Exception){
            // Exceptions thrown while building or enqueuing the request are only logged, so the UI
            // gets no toast for them.
            Log.d(TAG, "postImage: ${e.message}")
        }
    }

    /**
     * Builds a JSON body from the four arguments and posts it with the user's bearer token.
     */
    fun postReport(
        description:String?,
        reportType:Int?,
        phoneNumber:String?,
        imagePath:String?,
    ){
        val data = JSONObject()
        try {
            data.put("description",description)
            // The report type goes under user_report_type_id and the image URL under
            // thumbnail_url.
            data.put("user_report_type_id",reportType)
            data.put("thumbnail_url",imagePath)
            data.put("phone",phoneNumber)
            AndroidNetworking.post("https://api.game-portal.example/api/user-report/")
                .addHeaders("Authorization", "Bearer ${userManager.userToken}")
                .addJSONObjectBody(data)
                .build().getAsJSONObject(object : JSONObjectRequestListener{
                    override fun onResponse(response: JSONObject?) {
                        // Only an http_message of exactly OK produces the confirmation toast; any
                        // other value shows nothing.
                        val condition = response?.getString("http_message")
                        if (condition == "OK"){
                            setToastMessage("Laporan anda akan segera kami proses")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // Network or server errors show the library's error message as the toast.
                        setToastMessage(anError?.message)
                    }
                })
        }catch (e:Exception){
            Log.d(TAG, "postReport: ${e.message}")
        }
    }

    /**
     * Uses setValue, which LiveData requires to be called on the main thread.
     */
    fun setToastMessage(responseMessage: String?){
        _toastMessage.value = responseMessage
    }

    companion object {
        private const val TAG = "RESPONSE"
    }
}
