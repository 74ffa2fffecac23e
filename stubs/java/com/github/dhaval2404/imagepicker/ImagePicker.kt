/*
 * Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker is not served): builds
 * the system intent that picks an image from the gallery (ACTION_GET_CONTENT of any image) or takes
 * one with the camera (ACTION_IMAGE_CAPTURE), and hands it to the caller to launch. No image is
 * cropped or compressed: compress() keeps the picked file as it is.
 */
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {

    class Builder internal constructor() {
        private var camera = false

        fun galleryOnly(): Builder = apply { camera = false }

        fun cameraOnly(): Builder = apply { camera = true }

        fun compress(maxSize: Int): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            )
        }
    }

    companion object {
        fun with(fragment: Fragment): Builder = Builder()
    }
}
