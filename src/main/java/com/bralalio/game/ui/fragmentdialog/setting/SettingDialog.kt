/*
 * Binds the settings screen once its view exists: it reads the default SharedPreferences, shows
 * the saved notification and gender choices, then wires listeners that save changes back, plus
 * rows that open other dialogs on the parent fragment manager. One preferences object is used
 * throughout, and the language is read at each click, not when the screen opens.
 */
package com.bralalio.game.ui.fragmentdialog.setting

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivitySettingsBinding
import com.bralalio.game.ui.base.BaseFragmentDialog
import com.bralalio.game.ui.fragmentdialog.blockuser.BlockedUserDialog
import com.bralalio.game.ui.fragmentdialog.language.LanguageUserDialog
import com.bralalio.game.ui.fragmentdialog.webview.WebViewDialog
import com.bralalio.game.utils.Constant

/**
 * Settings, opened from the account page. Both choices go to the default preferences:
 * "notifications" (read by FirebaseMessaging) and "gender", the discover filter ("Male" or
 * "Female"; empty shows everyone). About and privacy open the page of the saved language, terms
 * the one user agreement page.
 */
class SettingDialog : BaseFragmentDialog<ActivitySettingsBinding>(R.layout.activity_settings, true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

        // The stored values are shown before the listeners are set, so showing them writes nothing.
        binding.switchNotification.isChecked = sharedPreferences.getBoolean("notifications", true)
        // Any value other than the two names, including the missing-key default "", checks the All
        // button.
        when (sharedPreferences.getString("gender", "")) {
            "Male" -> binding.rbGenderMale.isChecked = true
            "Female" -> binding.rbGenderFemale.isChecked = true
            else -> binding.rbGenderAll.isChecked = true
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putBoolean("notifications", isChecked).apply()
        }
        // The All button, and any other id, stores "", which the read above turns back into the
        // All button on the next open.
        binding.rgGender.setOnCheckedChangeListener { _, checkedId ->
            val gender = when (checkedId) {
                R.id.rbGenderMale -> "Male"
                R.id.rbGenderFemale -> "Female"
                else -> ""
            }
            sharedPreferences.edit().putString("gender", gender).apply()
        }
        binding.languageLayout.setOnClickListener {
            // Shown on the parent manager, so it sits beside this dialog rather than inside it.
            LanguageUserDialog().show(parentFragmentManager, null)
        }
        binding.blockedUsersLayout.setOnClickListener {
            BlockedUserDialog().show(parentFragmentManager, null)
        }
        binding.aboutLayout.setOnClickListener {
            // For example, "ko" opens ABOUT_US_SERU_KO; a missing key reads as "" and falls to the
            // English page.
            val url = when (sharedPreferences.getString("Locale.Helper.Selected.Language", "")) {
                "in" -> Constant.APIService.ABOUT_US_SERU_IN
                "es" -> Constant.APIService.ABOUT_US_SERU_ES
                "ko" -> Constant.APIService.ABOUT_US_SERU_KO
                "pt" -> Constant.APIService.ABOUT_US_SERU_PT
                "zh_rCN" -> Constant.APIService.ABOUT_US_SERU_SC
                "zh_rTW" -> Constant.APIService.ABOUT_US_SERU_TC
                else -> Constant.APIService.ABOUT_US_SERU_EN
            }
            WebViewDialog.newInstance(url).show(parentFragmentManager, null)
        }
        binding.privacyLayout.setOnClickListener {
            // Same codes as the about row; a code not listed, such as "fr", opens PRIVACY_EN.
            val url = when (sharedPreferences.getString("Locale.Helper.Selected.Language", "")) {
                "in" -> Constant.APIService.PRIVACY_IN
                "es" -> Constant.APIService.PRIVACY_ES
                "ko" -> Constant.APIService.PRIVACY_KO
                "pt" -> Constant.APIService.PRIVACY_PO
                "zh_rCN" -> Constant.APIService.PRIVACY_CN
                "zh_rTW" -> Constant.APIService.PRIVACY_TW
                else -> Constant.APIService.PRIVACY_EN
            }
            WebViewDialog.newInstance(url).show(parentFragmentManager, null)
        }
        binding.termsLayout.setOnClickListener {
            // A fixed page: the saved language is not consulted.
            WebViewDialog.newInstance("https://www.gameapp.example/enduser/").show(parentFragmentManager, null)
        }
        binding.btnBack.setOnClickListener {
            // Closes only this dialog; the ones it opened live in the parent manager and stay
            // open.
            dismiss()
        }
    }
}
