/*
 * Collects username, birth date and gender after sign-in, checks them, and sends them to
 * AuthViewModel.updateExtraData. The avatar and username are prefilled from UserManager. The date
 * picker writes into myCalendar, and formatDate turns that into the birthDate string the checks
 * read. A radio listener stores the checked button, whose label is mapped to a number only when
 * Next is pressed. An "Updated" reply on message_2 clears the task and opens the main screen; any
 * other reply is toasted.
 */
package com.bralalio.game.ui.activity.auth.additional

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RadioButton
import androidx.activity.viewModels
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityRegisterFromFirebaseBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.AuthViewModel
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class InputExtraDataActivity : Hilt_InputExtraDataActivity<ActivityRegisterFromFirebaseBinding>(R.layout.activity_register_from_firebase) {

    @Inject
    lateinit var userManager: UserManager
    /**
     * The last checked radio button; it stays null until the user picks one.
     */
    private var genderSelection: RadioButton? = null
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Starts at the current time and then keeps the last picked date, so the picker reopens on it.
     */
    private val myCalendar = Calendar.getInstance()
    /**
     * Stays empty until a date is picked, and that empty value is what blocks submission.
     */
    private var birthDate = ""

    private var backPressedOnce = false

    /**
     * 1 or 2 for the two labels, 0 for none; it is recomputed on every Next press.
     */
    private var genderType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = userManager.getUserInfo().profile_picture
        // With no stored picture, Glide is skipped and the view keeps its layout image.
        image?.let {
            Glide.with(this@InputExtraDataActivity)
                .load(image)
                .placeholder(R.drawable.ic_panda_placeholder)
                .into(binding.ivAvatar)
        }

        binding.etUsername.setText(userManager.getUserInfo().username)
        binding.radioLayout.setOnCheckedChangeListener { _, checkedId ->
            val selectedGender = findViewById(checkedId) as RadioButton?
            this.genderSelection = selectedGender
        }
        binding.btnNext.setOnClickListener {
            handleUpdateUser()
        }
        binding.dateLayout.setOnClickListener {
            showDatePicker()
        }
        startObserver()
    }

    private fun startObserver() {
        authViewModel.message_2.observe(this) {
            if (it == "Updated") {
                val intent = Intent(mContext, MainActivityNew::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("from_login_manual", true)
                startActivity(intent)
                finish()
            } else {
                makeToast(it)
            }
        }
    }

    private fun handleUpdateUser() {
        val username = binding.etUsername.text.toString().trim()
        val isValid =
            Helper.isNotNullOrEmpty(binding.etUsername, resources.getString(R.string.error_username))

        if (isValid) {
            // Runs only when the Helper check passes; "ab" (2 letters) shows the alert, "abc" goes
            // on.
            if (username.length < 3) {
                showAlert(
                    getString(R.string.username_is_wrong),
                    getString(R.string.make_sure_the_username_is_more_than_two_letters)
                )
            } else {
                val gender = genderSelection?.text
                // Matching is done on the button's visible label against localized strings, and a
                // null selection falls through to 0.
                genderType = if (gender == resources.getString(R.string.pria)){
                    1
                } else if (gender == resources.getString(R.string.wanita)){
                    2
                } else {
                    0
                }

                // Birth date is checked before gender, so only one alert shows per press.
                if (birthDate.isEmpty()) {
                    showAlert(
                        getString(R.string.error_birthday),
                        getString(R.string.error_birthday_description)
                    )
                } else if (genderType == 0) {
                    showAlert(
                        getString(R.string.error_gender),
                        getString(R.string.error_gender_description)
                    )
                } else {
                    val failedUpdate = resources.getString(R.string.failed_to_update_data)
                    // The data is sent only once all checks pass.
                    authViewModel.updateExtraData(username, birthDate, genderType, failedUpdate)
                }
            }
        }
    }

    private fun showDatePicker(){
        // Latest selectable birth date is seven years ago
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -7)
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                formatDate()
            }

        // The picker opens on myCalendar's date, which is today on the first open.
        val myDatePick = DatePickerDialog(
            mContext, dateSetListener, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        myDatePick.datePicker.maxDate = maxDate.timeInMillis
        myDatePick.show()
    }

    private fun formatDate() {
        binding.tvDate.text = myCalendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH counts from zero, so 5 March 2010 is stored as 2 and displayed as 3.
        binding.tvMonth.text = (myCalendar.get(Calendar.MONTH) + 1).toString()
        binding.tvYears.text = myCalendar.get(Calendar.YEAR).toString()

        val myFormat = "yyyy-MM-dd"
        // Locale.US keeps the digits ASCII whatever the device locale, so that date gives
        // "2010-03-05".
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        birthDate = sdf.format(myCalendar.time)
    }

    private fun showAlert(titleText: String, contentText: String) {
        val dialog = AwesomeErrorDialog(this)
        dialog.setTitle(titleText)
        dialog.setMessage(contentText)
        dialog.setButtonText("OK")
        dialog.setErrorButtonClick {
            dialog.setCancelable(true)
        }
        dialog.show()
    }

    override fun onBackPressed() {
        if (!backPressedOnce) {
            backPressedOnce = true
            val message = getString(R.string.click_one_more_to_exit)
            makeToast(message)
            // After 2000 ms the flag resets and the next press is treated as a first press again.
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }
}
