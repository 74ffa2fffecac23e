/*
 * Shows a cancelable dialog that hosts a WebView and loads a URL passed in through fragment
 * arguments. newInstance puts the URL in a Bundle, and onCreate reads it back. onViewCreated then
 * sets up the WebView, sets two cookies for that URL and loads it, or dismisses the dialog at once
 * when the URL is empty. A WebViewClient shows the progress bar when each page starts and hides it
 * when the page finishes.
 */
package com.bralalio.game.ui.fragmentdialog.webview

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityWebViewBinding
import com.bralalio.game.ui.base.BaseFragmentDialog

class WebViewDialog :
    BaseFragmentDialog<ActivityWebViewBinding>(R.layout.activity_web_view, true) {
    //INPUT
    private var webURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = true

        //getting params from arguments
        arguments?.let {
            // A missing key gives an empty string, which makes onViewCreated dismiss the dialog
            // instead of loading anything.
            webURL = it.getString(WEB_URL, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown before any page event arrives, and only onPageFinished hides it
        // again.
        showLoading(true)

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
            }

        }


        if (webURL.isNotEmpty()) {
            val cookieManage = CookieManager.getInstance()
            cookieManage.setAcceptCookie(true)
            cookieManage.setAcceptThirdPartyCookies(binding.webView, true)
            // Both cookies are set for the same URL before loadUrl is called, so the first request
            // can carry them. On API level 33, for example, the second cookie is DEV_API=33.
            cookieManage.setCookie(webURL, "DEVICE=android")
            cookieManage.setCookie(webURL, "DEV_API=${Build.VERSION.SDK_INT}")
            binding.webView.loadUrl(webURL)
        } else {
            dismiss()
        }
    }

    companion object {

        private const val WEB_URL = "web_url"

        /**
         * The URL goes into the arguments Bundle instead of a constructor parameter because
         * arguments survive when the fragment is recreated. onCreate reads it back under the same
         * key.
         */
        fun newInstance(webURL: String): WebViewDialog {
            val f = WebViewDialog()
            val bundle = Bundle().apply {
                putString(WEB_URL, webURL)
            }
            f.arguments = bundle
            return f
        }
    }

    /**
     * Show loading
     *
     * */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}
