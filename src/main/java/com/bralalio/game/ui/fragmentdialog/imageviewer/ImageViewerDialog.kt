/*
 * Shows one image, given as a URL string, in a cancelable dialog. newInstance stores the URL in
 * the arguments bundle, and onCreate copies it into imageURL. onViewCreated then loads it into the
 * big-image view through a Glide loader with a progress pie.
 */
package com.bralalio.game.ui.fragmentdialog.imageviewer

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.github.piasy.biv.view.GlideImageViewFactory
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityImageViewerBinding
import com.bralalio.game.ui.base.BaseFragmentDialog

class ImageViewerDialog : BaseFragmentDialog<ActivityImageViewerBinding>(R.layout.activity_image_viewer, true) {
    
    /**
     * Stays empty until onCreate copies the argument, and also stays empty when the key is absent.
     */
    private var imageURL: String = ""

    companion object {
        fun newInstance(imageURL: String): ImageViewerDialog {
            val dialog = ImageViewerDialog()
            val bundle = Bundle()
            bundle.putString("imageURL", imageURL)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        arguments?.let {
            imageURL = it.getString("imageURL", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image factory and the progress indicator are set before showImage so that the load
        // uses them.
        binding.bigImage.setImageViewFactory(GlideImageViewFactory())
        binding.bigImage.setProgressIndicator(ProgressPieIndicator())
        binding.bigImage.showImage(Uri.parse(imageURL))
    }

}
