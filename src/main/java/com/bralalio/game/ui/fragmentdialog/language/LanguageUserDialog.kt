/*
 * Lets the user pick the app language from a radio group. On view creation it reads the saved
 * language code from the default shared preferences and checks the matching button. It checks the
 * default button instead when the user manager flags the default language or when the code is
 * unknown. It then wires click handlers. Each language click clears the default flag, passes a
 * code to Helper.setLocale and restarts the screen without transition animation. The default
 * option sets the flag and opens the splash screen.
 */
package com.bralalio.game.ui.fragmentdialog.language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton

import androidx.preference.PreferenceManager

import com.bralalio.game.R
import com.bralalio.game.databinding.FragmentLanguageBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.activity.splash.SplashScreenActivity
import com.bralalio.game.utils.Helper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LanguageUserDialog : Hilt_LanguageUserDialog(R.layout.fragment_language, true) {

    /**
     * Reassigned by the radio group's change listener to the button with the checked id.
     */
    private var languageSelection: RadioButton? = null

    @Inject
    lateinit var userManager: UserManager

    /**
     * Raw language code filled by initialize. If nothing is stored it stays empty, and
     * startObserver then checks the default button.
     */
    private var languagePreference = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("Lang","${PreferenceManager.getDefaultSharedPreferences(mContext).getString("Locale.Helper.Selected.Language", "")}")
        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            languageSelection = binding.radioGroup.findViewById<RadioButton>(checkedId)
        }

        // initialize must run before startObserver, because startObserver matches against
        // languagePreference.
        initialize()
        startObserver()
        initClick()
    }

    private fun initClick() {
        binding.rbDefault.setOnClickListener {
            // Only the flag is set here and no code goes to Helper. The splash activity starts
            // while the current activity is left unfinished.
            userManager.setDefaultLanguage(true)
            startActivity(Intent(mContext, SplashScreenActivity::class.java))
        }

        binding.rbIndonesia.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "in")
            // Calling overridePendingTransition(0, 0) after both finish and startActivity turns
            // off the exit and enter animations, so the restart looks like an in-place reload.
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            // Relaunches with the activity's own intent. The other language options instead launch
            // MainActivityNew with an empty Intent.
            startActivity(activity?.intent)
            activity?.overridePendingTransition(0, 0)
        }
        binding.rbEnglish.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "en")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }
        binding.rbSpanish.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "es")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }
        binding.rbKorean.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "ko")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }

        binding.rbPortuguese.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "pt")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }

        binding.rbChineseSimplified.setOnClickListener {
            userManager.setDefaultLanguage(false)
            // startObserver checks this button only when the stored preference equals this exact
            // string.
            Helper.setLocale(mContext, "zh_rCN")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }
        binding.rbChineseTraditional.setOnClickListener {
            userManager.setDefaultLanguage(false)
            Helper.setLocale(mContext, "zh_rTW")
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
            startActivity(MainActivityNew.newInstance(mContext, Intent()))
            activity?.overridePendingTransition(0, 0)
        }
    }

    private fun initialize() {
        // The string template turns a null result into the text "null", which then falls to the
        // else branch and the default button.
        languagePreference = "${PreferenceManager.getDefaultSharedPreferences(mContext).getString("Locale.Helper.Selected.Language", "")}"
    }

    private fun startObserver() {
        // The default flag overrides any stored code, so a leftover language value is ignored
        // while the flag is set.
        if (userManager.getDefaultLanguage()) {
            binding.rbDefault.isChecked = true
        } else {
            // Example: a stored "ko" checks rbKorean, while an empty or unlisted value such as
            // "fr" reaches else and checks rbDefault.
            when (languagePreference) {
                "pt" -> {
                    binding.rbPortuguese.isChecked = true
                }
                "ko" -> {
                    binding.rbKorean.isChecked = true
                }
                "in" -> {
                    binding.rbIndonesia.isChecked = true
                }
                "es" -> {
                    binding.rbSpanish.isChecked = true
                }
                "en" -> {
                    binding.rbEnglish.isChecked = true
                }
                "zh_rTW" -> {
                    binding.rbChineseTraditional.isChecked = true
                }
                "zh_rCN" -> {
                    binding.rbChineseSimplified.isChecked = true
                }
                else -> {
                    binding.rbDefault.isChecked = true
                }
            }
        }
    }


}
