/*
 * A portrait-only activity base that inflates a data-binding layout from the given resource and
 * exposes it lazily. Before onCreate, attachBaseContext reads the stored language choice and wraps
 * the base context with the result of Helper.setLocale, so this activity's resources are resolved
 * through that context. It also offers short and long toasts and a private connectivity observer
 * that logs when the device is offline.
 */
package com.bralalio.game.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import com.bralalio.game.utils.ConnectionListener
import com.bralalio.game.utils.Helper

abstract class BaseActivityNew<T : ViewDataBinding>(@LayoutRes val layoutRes: Int) : AppCompatActivity() {

    private lateinit var bindingView: T

    protected val mContext: Context by lazy {
        this
    }

    /**
     * Reading this before onCreate fails, because bindingView is set there. After the first read,
     * the lazy value keeps that instance.
     */
    protected val binding by lazy {
        bindingView
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Only portrait mode
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        bindingView = DataBindingUtil.setContentView(
                this,
                layoutRes
        )
    }

    private var languagePreference: String = ""
    /**
     * The system calls this before onCreate. The stored language, or an empty string if none is
     * stored, goes as-is to Helper.setLocale.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(newBase)
        languagePreference = sharedPref.getString(
                "Locale.Helper.Selected.Language",
                ""
        ).toString()

        Log.e("LANGUAGE PREFERENCE", languagePreference)

        super.attachBaseContext(Helper.setLocale(newBase, languagePreference))
    }

    protected fun makeToast(text: String) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
    }

    protected fun makeToastLong(text: String) {
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show()
    }

    private fun checkConnection() {
        val connectionListener =  ConnectionListener(this)
        // Only an explicit false is logged, so a null value is ignored.
        connectionListener.observe(this) { isConnected ->
            if(isConnected == false) {
                Log.e("CONNECTION", "You are offline")
            }
        }
    }

}
