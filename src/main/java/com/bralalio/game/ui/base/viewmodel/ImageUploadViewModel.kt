/*
 * Uploads an image file to the static-image endpoint and exposes the returned image URL as
 * imagePath, reporting progress and errors through the inherited message LiveData. postImage sends
 * the file as the multipart part "file" with the user token as a bearer header. The listener
 * callbacks post their results asynchronously.
 */
package com.bralalio.game.ui.base.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bralalio.game.manager.user.UserManager
import java.io.File
import org.json.JSONObject

class ImageUploadViewModel(private val userManager: UserManager) : BaseViewModel(){

    private var imagePathData = MutableLiveData<String>()

    fun postImage(imageFile : File){
        try {
          // Every progress callback posts the same "uploading" text, so observers get no
          // percentage.
          AndroidNetworking.upload("https://api.gamehub.example/api/static-image")
              .addMultipartFile("file", imageFile)
              .addHeaders("Authorization", "Bearer ${userManager.userToken}")
              .build()
              .setUploadProgressListener { _, _ ->
                  message.postValue("uploading")
              }
              .getAsJSONObject(object : JSONObjectRequestListener{
                  override fun onResponse(response: JSONObject?) {
                      val payload = response?.getJSONObject("payload")
                      val image = payload?.getString("ImageURL")


                      // String interpolation turns a null image into the text "null", so imagePath
                      // always receives a string.
                      imagePathData.postValue("$image")
                  }

                  override fun onError(anError: ANError?) {
                      Log.d("UploadLog", "onError: ${anError?.message}")
                      message.postValue(anError?.errorBody)
                  }
              })
      }catch (e : Exception){
          // Only exceptions thrown while building or starting the request land here; they are
          // logged, and no message is posted.
          Log.d("UploadLog", "postImage: ${e.message}")
      }
    }

    val imagePath: LiveData<String>
        get() = imagePathData
}
