/*
 * Runs the sign-up screen: it collects username, email, password, gender and birth date, validates
 * them, and asks AuthViewModel to create the account. Click handlers are wired in initOnClick, and
 * observers on the view model are attached in startObserver. The radio-group listener and the date
 * picker store their choices in genderSelection and birthDate, which handleRegister reads when the
 * register button is pressed. Once registration is sent a spinner is shown, and it stays until the
 * view model answers through redirectAuthCallback or message_2.
 */
package com.bralalio.game.ui.activity.auth

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityRegisterBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivityNew : Hilt_RegisterActivityNew<ActivityRegisterBinding>(R.layout.activity_register) {
    /**
     * Holds the chosen birth date and seeds the picker, so reopening the dialog starts at the last
     * picked day.
     */
    private val myCalendar = Calendar.getInstance()
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Set by the radio-group listener; stays null until a button is checked, and becomes null
     * again if the group is cleared, since the checked id is then -1.
     */
    private var genderSelection: RadioButton? = null
    /**
     * 0 means no gender chosen, 1 and 2 map to the pria and wanita radio labels; recomputed on
     * every register attempt.
     */
    private var genderType: Int = 0
    /**
     * Empty until a date is picked; an empty value blocks registration in handleRegister.
     */
    private var birthDate = ""

    @Inject lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initOnClick()
        startObserver()
    }

    private fun initOnClick() {
        binding.radioLayout.setOnCheckedChangeListener { group, checkedId ->
            genderSelection = findViewById(checkedId)
        }

        binding.dateLayout.setOnClickListener {
            showDatePicker()
        }

        binding.tvLogin.setOnClickListener {
            goToRegister()
        }

        binding.btnRegister.setOnClickListener {
            handleRegister()
        }

        binding.tvSignupUserAgree.setOnClickListener {

            // open the user agreement page
            val seruAgree = "https://www.gameapp.example/enduser/"

            // If no app can open the page directly, the same view intent is retried through a
            // system chooser.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(seruAgree))
                this.mContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                this.mContext.startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(seruAgree)
                        ),
                        null
                    )
                )
            }
        }

        binding.tvSignupPrivacyPolicy.setOnClickListener {

            // open the privacy policy page
            val seruPrivacyPolicy = "https://www.gameapp.example/privacy/"

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(seruPrivacyPolicy))
                this.mContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                this.mContext.startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(seruPrivacyPolicy)
                        ),
                        null
                    )
                )
            }
        }

    }

    private fun startObserver() {
        // Each redirect key opens its matching screen; whatever the value, the spinner is hidden
        // and this screen finishes, so an unmatched key closes it without opening anything.
        authViewModel.redirectAuthCallback.observe(this) { result ->
            if (result == "redirect_homepage") {
                val intent = Intent(mContext, MainActivityNew::class.java)
                intent.putExtra("from_login_manual", true)
                startActivity(intent)
            } else if (result == "redirect_pict_profile_pict") {
                val intent = Intent(mContext, ChooseProfilePictActivity::class.java)
                startActivity(intent)
            } else if (result == "redirect_input_extra_data") {
                val intent = Intent(mContext, InputExtraDataActivity::class.java)
                startActivity(intent)
            }

            showLoading(false)
            finish()
        }

        // Error path from the view model: the spinner is hidden and the text is shown as a toast,
        // leaving the form open for another try.
        authViewModel.message_2.observe(this) {
            showLoading(false)
            makeToast(it)
        }
    }

    private fun handleRegister() {
        val isValidEmail = with(Helper) { binding.etEmail.text.toString().trim().isValidEmail() }
        // The three field checks are stored before being combined, so each one runs even if an
        // earlier field is empty.
        val isUsernameValidate =
            Helper.isNotNullOrEmpty(binding.etUsername, resources.getString(R.string.error_username))
        val isEmailValidate =
            Helper.isNotNullOrEmpty(binding.etEmail, resources.getString(R.string.error_email))
        val isPasswordValidate =
            Helper.isNotNullOrEmpty(binding.etPassword, resources.getString(R.string.error_password))

        // Gender is read by comparing the checked button's text with the string resources, so the
        // labels in the layout must match pria and wanita exactly.
        if (genderSelection != null && genderSelection!!.text == resources.getString(R.string.pria)) {
            genderType = 1
        } else if (genderSelection != null && genderSelection!!.text == resources.getString(R.string.wanita)) {
            genderType = 2
        } else {
            genderType = 0
        }

        // Checks run in a fixed order (email format, birth date, gender, then consent), and each
        // failure stops at the first problem.
        if (isUsernameValidate && isEmailValidate && isPasswordValidate) {
            if (!isValidEmail) {
                binding.emailInputLayout.error =
                    resources.getString(R.string.error_email_not_valid)
                return
            } else if (birthDate.isEmpty()) {
                val errorTitle: String = resources.getString(R.string.error_birthday)
                val errorMessage: String = resources.getString(R.string.error_birthday_description)
                showAlert(errorTitle, errorMessage)
                return
            } else if (genderType == 0) {
                val errorTitle: String = resources.getString(R.string.error_gender)
                val errorMessage: String = resources.getString(R.string.error_gender_description)
                showAlert(errorTitle, errorMessage)
                return
            }

            // Values are trimmed before sending, so leading or trailing spaces in the password are
            // dropped too.
            val etUsername: String = binding.etUsername.text?.trim().toString()
            val etEmail: String = binding.etEmail.text?.trim().toString()
            val etPassword: String = binding.etPassword.text?.trim().toString()

            val failedMessage =
                resources.getString(R.string.failed_to_create_account_please_try_again)

            // Both consent boxes must be checked; otherwise an alert asks for consent and nothing
            // is sent.
            if(binding.checkBoxTerm.isChecked && binding.checkBoxAgree.isChecked) {
                authViewModel.registerUserManual(
                    userName = etUsername,
                    email = etEmail,
                    password = etPassword,
                    gender = genderType,
                    birthDay = birthDate,
                    failedCreateAccMessage = failedMessage,
                )
                // The spinner is turned off only by the observers in startObserver.
                showLoading(true)
            } else {
                val title: String = resources.getString(R.string.consent)
                val description: String =
                    resources.getString(R.string.message_alert_consent)
                showAlert(title, description)
            }

        }
    }


    private fun showDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        // The latest selectable birth date is today minus 7 years; for example, on 10 June 2024
        // the picker stops at 10 June 2017.
        calendar.add(Calendar.YEAR, -7) // subtract 7 years
        val datePickerDialog = DatePickerDialog(
            mContext,
            { _, year, month, day ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, day)
                formatDate()
            },
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis // use calendar timeInMillis
        datePickerDialog.show()
    }


    @SuppressLint("SimpleDateFormat")
    private fun formatDate() {
        binding.tvDate.text = myCalendar.get(Calendar.DAY_OF_MONTH).toString()
        // The display adds 1 to the zero-based month: picking 5 March 2010 gives month index 2,
        // shown as 3, and birthDate becomes 2010-03-05.
        val month: Int = myCalendar.get(Calendar.MONTH) + 1
        binding.tvMonth.text = month.toString()
        binding.tvYears.text = myCalendar.get(Calendar.YEAR).toString()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = dateFormat.format(myCalendar.time)
        // This is the only place birthDate is set, which is what lets handleRegister pass its
        // empty check.
        birthDate = formattedDate
    }

    private fun showLoading(state: Boolean) {
        binding.spinKit.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Shows a validation error in a dialog with a single OK button.
     */
    private fun showAlert(titleText: String, contentText: String) {
        AwesomeErrorDialog(this).apply {
            setTitle(titleText)
            setMessage(contentText)
            setButtonText("OK")
            setErrorButtonClick {
                setCancelable(true)
            }
            show()
        }
    }

    /**
     * Opens the login screen. CLEAR_TOP removes any screens above an existing login instance, and
     * finish drops this screen from the stack.
     */
    private fun goToRegister() {
        val intent: Intent = Intent(mContext, LoginActivityNew::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Back does not just pop this screen; it routes to login the same way as the login link.
     */
    override fun onBackPressed() {
        goToRegister()
    }
}
