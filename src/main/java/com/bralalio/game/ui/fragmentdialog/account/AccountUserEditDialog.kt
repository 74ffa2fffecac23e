/*
 * Lets the user edit their profile in a dialog. The fields are filled from the stored user held by
 * userManager. A birthday, a gender label and a new photo can be picked, and each is kept in the
 * birthdayValue, tvGender and imageFile state. On save, a picked photo is uploaded first through
 * imageUploadViewModel, and the returned imagePath observer then calls userInfoUpdate. With no
 * photo, userInfoUpdate runs at once with an empty path. userInfoUpdate checks the name and sends
 * everything through userViewModel, whose reply message either closes the dialog with RESULT_OK or
 * shows an error dialog.
 */
package com.bralalio.game.ui.fragmentdialog.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.R
import com.bralalio.game.databinding.FragmentEditProfileBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * @Description: A [AccountUserEditDialog] that uses to allow users to
 *  update their personal information.
 */
@AndroidEntryPoint
class AccountUserEditDialog : Hilt_AccountUserEditDialog<FragmentEditProfileBinding>(R.layout.fragment_edit_profile, true) {

    // the user information
    @Inject
    lateinit var userManager: UserManager

    // the birthday value
    private var birthdayValue: String? = null

    // the user view model
    private val userViewModel: UserViewModel by viewModels()

    // the image upload view model
    private val imageUploadViewModel: ImageUploadViewModel by viewModels()

    /**
     * Set only by the picker result; while it is non-null, both save buttons upload it first and
     * the profile update waits for the imagePath observer instead of running directly.
     */
    private var imageFile: File? = null

    /** called before onCreateView */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the dialog be dismissed by the back button or a touch outside, as well as by
        // onGoBack.
        isCancelable = true
    }

    /** called after onCreateView */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The email is shown but can't be edited, and userInfoUpdate never reads this field, so
        // the email is not part of the update.
        binding.etEmail.isEnabled = false

        binding.etBirthday.setOnClickListener {
            showDatePicker()
        }

        binding.onGoBack.setOnClickListener {
            dismiss()
        }

        // The spinner is shown before either branch so it covers the upload or the update; it is
        // hidden later by the observers, or by userInfoUpdate when validation fails.
        binding.ivDone.setOnClickListener {
            showLoading(true)
            if (imageFile != null){
                imageUploadViewModel.postImage(imageFile!!)
            }else{
                userInfoUpdate("")
            }
            Helper.closeKeyboard(requireContext(), binding.ivDone)
        }

        // Runs the same sequence as ivDone, so the two buttons must be changed together.
        binding.btnUpdate.setOnClickListener {
            showLoading(true)
            if (imageFile != null){
                imageUploadViewModel.postImage(imageFile!!)
            }else{
                userInfoUpdate("")
            }
            // Uses ivDone as the view for hiding the keyboard, the same as the ivDone handler.
            Helper.closeKeyboard(requireContext(), binding.ivDone)
        }

        binding.changeProfile.setOnClickListener {
            showDialog()
        }

        binding.etGender.setOnClickListener {
            setGender()
        }

        // set user information
        getUserInfo()

        // start observer
        startObserver()
    }

    /**
     * Starts at the current date and keeps the last picked date, so a reopened picker starts
     * there; it is not seeded from the stored birthday.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    /** shows the picked image and keeps its file for upload */
    private val imageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Only RESULT_OK is handled, so a cancelled pick leaves the preview and any earlier
            // imageFile unchanged.
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data!!
                binding.ivProfile.setImageURI(fileUri)
                // The content URI is turned into a file path so the upload can be given a File
                // rather than a URI.
                val filePath: String? = FileUriUtils.getRealPath(mContext, fileUri)
                imageFile = File(filePath.toString())
            }
        }

    /** start observer */
    private fun startObserver() {
        // get image path
        imageUploadViewModel.imagePath.observe(viewLifecycleOwner, Observer { imagePath ->
            userInfoUpdate(imagePath)
        })

        // get image upload message
        imageUploadViewModel.message_2.observe(viewLifecycleOwner){ it ->
            if (it == "uploading"){
                // The value "uploading" keeps the spinner on, and any other value is treated as a
                // failure. A successful upload reaches the update through the imagePath observer
                // above.
                showLoading(true)
            }else{
                showLoading(false)
                makeToast(getString(R.string.failed_uploading))
            }
        }

        // get user info update message
        userViewModel.message_2.observe(viewLifecycleOwner) {
            // The spinner is hidden for every reply, success or not.
            showLoading(false)
            // Success is found by comparing the reply text with the localized string resource, so
            // only that exact text takes this branch; any other text counts as an error.
            if (it == resources.getString(R.string.data_updated_successfully)) {
                makeToast(it)
                // Reports RESULT_OK with no data through the inherited finishDialog.
                finishDialog(Activity.RESULT_OK, null)
            } else {
                // Shows the view model's text as the reason; the button callback only makes this
                // dialog cancelable.
                AwesomeErrorDialog(mContext).apply {
                    setTitle(getString(R.string.update_failed))
                    setMessage(it)
                    setButtonText("OK")
                    setErrorButtonClick {
                        setCancelable(true)
                    }
                    show()
                }
            }
        }

    }

    /** get user information */
    private fun getUserInfo() {
        // Reads the stored user once, when the view is created; edits made here do not change it
        // until the update succeeds.
        val data = userManager.getUserInfo()
        // load profile pic
        if (data.profile_picture.isNullOrEmpty()) {
            Glide.with(requireContext()).load(R.drawable.default_picture)
                .into(binding.ivProfile)
        } else {
            Glide.with(requireContext()).load(data.profile_picture)
                .into(binding.ivProfile)
        }
        binding.etNickname.setText(data.username)
        binding.etEmail.setText(data.email)
        binding.etPhone.setText(data.phoneNumber)
        binding.etBio.setText(data.bio)
        if (!data.birthday.isNullOrEmpty()) {
            // Called with the server timestamp pattern, the display pattern and the stored string.
            // The result fills both the label and birthdayValue, so an unchanged birthday is still
            // sent on save.
            val formattedDate = Helper.formatDateFromDateString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy",
                data.birthday
            )
            binding.tvBirthday.text = formattedDate
            birthdayValue = formattedDate
        }
        // Gender codes map to labels as 1 male, 2 female, and any other value to others;
        // userInfoUpdate reverses this from the label text.
        when (data.gender) {
            1 -> {
                binding.tvGender.text = resources.getString(R.string.male)
            }
            2 -> {
                binding.tvGender.text = resources.getString(R.string.female)
            }
            else -> {
                binding.tvGender.text = resources.getString(R.string.others)
            }
        }
    }

    /**
     * @param: [imagePath] image server url
     */
    private fun userInfoUpdate(imagePath : String) {
        // The name and phone are trimmed but the bio is not, so spaces around the bio are kept.
        val userName = binding.etNickname.text.toString().trim()
        val userPhone = binding.etPhone.text.toString().trim()
        val userBio = binding.etBio.text.toString()
        // The code comes from the label text, so it depends on the labels matching these strings
        // exactly; for example the others label gives 0.
        val userGender = when (binding.tvGender.text.toString()) {
            resources.getString(R.string.male) -> 1
            resources.getString(R.string.female) -> 2
            else -> 0
        }
        // Each validation failure hides the spinner itself, because the caller showed it before
        // calling.
        if (TextUtils.isEmpty(userName)) {
            makeToast(getString(R.string.make_sure_the_username_is_not_empty))
            showLoading(false)
            return
        }
        // The length is counted after trimming, so "ab" is rejected and "abc" passes.
        if (userName.length < 3) {
            makeToast(getString(R.string.make_sure_the_username_is_more_than_two_letters))
            showLoading(false)
            return
        }
        // birthdayValue is null when no birthday was stored or picked. imagePath is an empty
        // string when no new image was chosen.
        userViewModel.updatePlayerInfo(
            userName,
            userBio,
            userPhone,
            birthdayValue,
            userGender,
            imagePath,
            requireContext()
        )
    }

    /** show date picker */
    private fun showDatePicker() {
        // The newest selectable day is exactly seven years before today, so later birthdays can't
        // be picked.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -7)

        val picker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                myCalendar[Calendar.YEAR] = year
                // DatePicker and Calendar.MONTH both count months from zero, so the month is
                // stored unchanged.
                myCalendar[Calendar.MONTH] = month
                myCalendar[Calendar.DAY_OF_MONTH] = day
                // Updates both the visible label and the value sent on save.
                formatDate()
            },
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        picker.datePicker.maxDate = maxDate.timeInMillis
        picker.show()
    }

    /** format date */
    private fun formatDate() {
        // The label uses dd/MM/yyyy while birthdayValue uses yyyy-MM-dd. For example, month index
        // 0 and day 5 show as 05/01/<year> and are stored as <year>-01-05.
        val default =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        binding.tvBirthday.text =
            default.format(myCalendar.time)
        birthdayValue = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(myCalendar.time)
    }

    /** show gender selection dialog */
    private fun setGender() {
        // The options come from R.array.pref_gender, and item 0 is always preselected whatever the
        // current gender. A tap sets the label at once, and OK only closes the dialog.
        val gender = resources.getStringArray(R.array.pref_gender)
        AlertDialog.Builder(requireContext()).setTitle(getString(R.string.select_gender))
            .setSingleChoiceItems(gender, 0) { _, which ->
                binding.tvGender.text = gender[which]
            }
            .setPositiveButton("OK", null)
            .show()
    }

    /** show upload image selection dialog */
    private fun showDialog() {
        // The order fixes the positions below, with 0 for the gallery and 1 for the camera.
        val py = arrayOf(
            getString(R.string.choose_from_gallery),
            getString(R.string.choose_from_camera)
        )
        val builder = MaterialAlertDialogBuilder(mContext)
        builder.setNeutralButton("cancel") { p0, _ -> p0.dismiss() } // cancel button
        builder.setItems(py) { _, position ->
            when (position) {
                0 -> {
                    // The gallery needs READ_EXTERNAL_STORAGE. If it is already granted the picker
                    // opens at once; otherwise an explanation is shown first and the request goes
                    // through Dexter.
                    if (ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The picker intent is launched through imageResult, so its result comes
                        // back to the handler that sets imageFile.
                        ImagePicker.with(this).galleryOnly().compress(500)
                            .createIntent { intent -> imageResult.launch(intent) }
                    } else {
                        // This dialog can't be cancelled, so the user has to press OK, which
                        // starts the runtime request.
                        AlertDialog.Builder(mContext)
                            .setTitle(R.string.alert_permission_request_title)
                            .setMessage(R.string.alert_permission_request_read_external_storage)
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                                checkPermissionReadExternalStorage()
                            }
                            .show()
                    }
                }
                1 -> {
                    // Same flow as the gallery branch, but it checks CAMERA and opens the
                    // camera-only picker.
                    if (ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        ImagePicker.with(this).cameraOnly().compress(500)
                            .createIntent { intent -> imageResult.launch(intent) }
                    } else {
                        AlertDialog.Builder(mContext)
                            .setTitle(R.string.alert_permission_request_title)
                            .setMessage(R.string.alert_permission_request_camera_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                                checkPermission()
                            }
                            .show()
                    }
                }
            }
        }
        builder.create().show()
    }

    /** check permission read external storage*/
    private fun checkPermissionReadExternalStorage() {
        // On grant, opens the same gallery picker as the direct path. On denial, explains and
        // offers one more request through checkPermissionReadExternalStorageAgain.
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                // permission is granted
                ImagePicker.with(this@AccountUserEditDialog).galleryOnly().compress(500)
                    .createIntent { intent ->
                        imageResult.launch(intent)
                    }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // permission is denied
                AlertDialog.Builder(mContext)
                    .setTitle(R.string.alert_permission_denied_title)
                    .setMessage(R.string.alert_permission_denied_read_external_storage_message)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        AlertDialog.Builder(mContext).setCancelable(true)
                    }
                    .setPositiveButton(R.string.dialog_ask_for_permission_again) { _, _ ->
                        checkPermissionReadExternalStorageAgain()
                    }
                    .show()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                // Continues the request without a custom rationale, so the system prompt is shown
                // again.
                token?.continuePermissionRequest()
            }
        }
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(permissionListener)
            .check()
    }

    /** check permission camera*/
    private fun checkPermission() {
        // Camera version of the listener above; a denial offers a retry through
        // checkPermissionAgain.
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                // permission is granted
                ImagePicker.with(this@AccountUserEditDialog).cameraOnly().compress(500)
                    .createIntent { intent ->
                        imageResult.launch(intent)
                    }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // permission is denied
                AlertDialog.Builder(mContext)
                    .setTitle(R.string.alert_permission_denied_title)
                    .setMessage(R.string.alert_permission_denied_camera_message)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        AlertDialog.Builder(mContext).setCancelable(true)
                    }
                    .setPositiveButton(R.string.dialog_ask_for_permission_again) { _, _ ->
                        checkPermissionAgain()
                    }
                    .show()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                // Continues the request so the system camera prompt appears without a custom
                // rationale.
                token?.continuePermissionRequest()
            }
        }
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(permissionListener)
            .check()
    }

    /** check permission camera*/
    private fun checkPermissionAgain() {
        // Second camera attempt. A denial here offers the app's settings screen instead of another
        // request, which ends the retry chain.
        val permissionListenerAgain = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                // permission is granted
                ImagePicker.with(this@AccountUserEditDialog).cameraOnly().compress(500)
                    .createIntent { intent ->
                        imageResult.launch(intent)
                    }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // permission is denied again, offer the app settings
                AlertDialog.Builder(mContext)
                    .setMessage(R.string.alert_permission_denied_camera_message_seconds)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        AlertDialog.Builder(mContext).setCancelable(true)
                    }
                    .setPositiveButton(R.string.settings) { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.bralalio.game")
                        )
                        // Opens the system details screen for this package, where the permission
                        // can be granted by hand. Coming back does not reopen the picker, so the
                        // user has to choose the camera again.
                        startActivity(intent)
                    }
                    .show()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(permissionListenerAgain)
            .check()
    }

    /** check permission read external storage*/
    private fun checkPermissionReadExternalStorageAgain() {
        // Second gallery attempt. Like the camera version, it sends a repeated denial to the app
        // settings screen.
        val permissionListenerAgain = object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                // permission is granted
                ImagePicker.with(this@AccountUserEditDialog).galleryOnly().compress(500)
                    .createIntent { intent ->
                        imageResult.launch(intent)
                    }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // permission is denied again, offer the app settings
                AlertDialog.Builder(mContext)
                    .setMessage(R.string.alert_permission_denied_read_external_storage_seconds)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        AlertDialog.Builder(mContext).setCancelable(true)
                    }
                    .setPositiveButton(R.string.settings) { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.bralalio.game")
                        )
                        // Opens the package's settings screen. The gallery option has to be chosen
                        // again after returning.
                        startActivity(intent)
                    }
                    .show()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
            }
        }
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(permissionListenerAgain)
            .check()
    }

    /** show loading state */
    private fun showLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE removes the progress bar from the layout while it is hidden.
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }


}
