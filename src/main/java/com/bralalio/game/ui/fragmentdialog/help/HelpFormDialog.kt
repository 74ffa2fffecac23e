/*
 * Collects a help report made of a category picked by radio button, a description, a phone number
 * and an optional picture, and hands it to HelpViewModel. A picture from ImagePicker arrives
 * through imageResult and is kept in imageFile. On submit, a kept file goes first to postImage,
 * and the report is sent when helpViewModel.imagePath delivers a path; without a file the report
 * is sent at once. Picking from the camera first checks the CAMERA permission, explains it, asks
 * twice through Dexter and then points to system settings. A toastMessage moves the user to
 * MainActivityNew and shows the text.
 */
package com.bralalio.game.ui.fragmentdialog.help

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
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
import com.bralalio.game.databinding.ActivityHelpFormBinding
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.main.help.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class HelpFormDialog : Hilt_HelpFormDialog<ActivityHelpFormBinding>(
    R.layout.activity_help_form,
    true
) {
    /**
     * Picked picture. It stays null until imageResult gets RESULT_OK, and at submit it decides
     * whether postImage runs before the report.
     */
    private var imageFile: File? = null
    private val helpViewModel: HelpViewModel by viewModels()
    /**
     * Category id sent with the report. Each uploadReport call sets it again from reportType.
     */
    private var reportId: Int? = null
    /**
     * Radio button last checked in radioGroup; null until the user picks one, which uploadReport
     * has to handle.
     */
    private var reportType: RadioButton? = null

    /**
     * One launcher serves both gallery and camera intents, so both paths end in the same handler.
     * It is registered as a property initializer because the Activity Result API needs
     * registration before the fragment is started.
     */
    internal val imageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Any result other than RESULT_OK, such as a cancelled pick, leaves the preview and
            // imageFile as they were, so an earlier pick is kept.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data!!
                    binding.addPicture.setImageURI(fileUri)
                    // The preview can show the URI directly, but the upload takes a File, so the
                    // URI is turned into a file system path first.
                    val filePath = FileUriUtils.getRealPath(mContext, fileUri)
                    imageFile = File(filePath.toString())
                }

                else -> {}
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addPicture.setOnClickListener {
            showDialog()
        }

        // checkId is the id of the newly checked button; the view itself is kept so uploadReport
        // can compare its label text.
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            reportType = binding.radioGroup.findViewById(checkId)
        }

        binding.btnSubmit.setOnClickListener {
            // Inside apply, this is the nullable imageFile read at tap time. With a file, the
            // image upload comes first and the report waits for the imagePath observer; with none,
            // the report goes out at once with "no Image" as its image path.
            imageFile.apply {
                if (this != null) {
                    helpViewModel.postImage(this)
                } else uploadReport("no Image")
            }
        }

        binding.onGoBack.setOnClickListener {
            dismiss()
        }


        startObserver()
    }

    private fun startObserver() {
        // imagePath is nullable, so nothing is observed when it is null. Each path it emits
        // triggers one uploadReport call.
        helpViewModel.imagePath?.observe(this) { imagePath ->
            uploadReport(imagePath)
        }

        // A message from the view model ends the flow: MainActivityNew is started with an empty
        // Intent, then the message is shown.
        helpViewModel.toastMessage.observe(this) {
            mContext.startActivity(MainActivityNew.newInstance(mContext, Intent()))
            makeToast(it)
        }

    }

    private fun uploadReport(imagePath: String) {
        // Map the selected radio button label to its report category id
        reportId = 1
        // Labels are compared with the strings from resources, so matching follows the current
        // locale. Example: checking the button labelled R.string.games_related gives reportId 2.
        // With no button checked, reportType is null, every branch is false and reportId keeps 1,
        // the same id as the login issue category.
        when {
            reportType?.text == resources.getString(R.string.login_issue) -> {
                reportId = 1
            }
            reportType?.text == resources.getString(R.string.games_related) -> {
                reportId = 2
            }
            reportType?.text == resources.getString(R.string.personal_profile) -> {
                reportId = 3
            }
            reportType?.text == resources.getString(R.string.report_appeal) -> {
                reportId = 4
            }
            reportType?.text == resources.getString(R.string.other_issues_suggestion) -> {
                reportId = 5
            }
        }
        // Both fields are trimmed, and empty text is passed on as an empty string with no check
        // here.
        val description = binding.etDescribe.text.toString().trim()
        val phoneNumber = binding.etPhone.text.toString().trim()

        helpViewModel.postReport(description, reportId, phoneNumber, imagePath)
    }


    /**
     * Lets the user choose the picture source. Item index 0 is the gallery and 1 is the camera, in
     * the same order as items.
     */
    private fun showDialog() {
        val items: Array<CharSequence>
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(mContext)

        items = arrayOf(getString(R.string.choose_from_gallery), getString(R.string.choose_from_camera))
        builder.setNeutralButton("cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setItems(items) { _, item ->
            when (item) {
                // The gallery needs no runtime permission step here, so the picker intent is
                // launched at once.
                0 -> {
                    ImagePicker.with(this)
                        .galleryOnly()
                        .compress(500)
                        .createIntent { intent ->
                            imageResult.launch(intent)
                        }
                }

                1 -> {
                    val cameraPermission =
                        ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    // cameraCheck turns the boolean into 1 or 0, and only 0 leads to the
                    // explanation dialog.
                    val cameraCheck = if (cameraPermission) {
                        1
                    } else {
                        0
                    }
                    if (cameraCheck == 0) {
                        // The dialog can't be cancelled, so tapping OK is the only way out, and
                        // that tap starts the Dexter request.
                        AlertDialog.Builder(mContext)
                            .setTitle(R.string.alert_permission_request_title)
                            .setMessage(R.string.alert_permission_request_camera_attachment_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                                checkPermission()
                            }
                            .show()
                    } else {
                        ImagePicker.with(this)
                            .cameraOnly()
                            .compress(500)
                            .createIntent { intent ->
                                imageResult.launch(intent)
                            }
                    }
                }

            }
        }
        builder.create().show()
    }

    /**
     * First permission request. A grant opens the camera picker with the same settings as the
     * direct path; a denial offers one more try through checkPermissionAgain.
     */
    private fun checkPermission() {
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    ImagePicker.with(this@HelpFormDialog)
                        .cameraOnly()
                        .compress(500)
                        .createIntent { intent ->
                            imageResult.launch(intent)
                        }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    AlertDialog.Builder(mContext)
                        .setTitle(R.string.alert_permission_denied_title)
                        .setMessage(R.string.alert_permission_denied_camera_attachment_message)
                        .setNegativeButton(R.string.cancel
                        ) { _, _ -> AlertDialog.Builder(mContext).setCancelable(true) }
                        .setPositiveButton(R.string.dialog_ask_for_permission_again
                        ) { _, _ -> checkPermissionAgain() }
                        .show()
                }

                // The request goes straight on to the system prompt, because the explanation was
                // already shown before checkPermission ran.
                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).check()
    }


    /**
     * This is the second request. After a denial here, the only route left is the app's details
     * screen in system settings for package com.bralalio.game.
     */
    private fun checkPermissionAgain() {
        // A grant is handled as in checkPermission, so it also goes straight to the camera picker.
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    ImagePicker.with(this@HelpFormDialog)
                        .cameraOnly()
                        .compress(500)
                        .createIntent { intent ->
                            imageResult.launch(intent)
                        }
                }

                // Unlike the first denial dialog, this one has no title, and its positive button
                // leads to settings instead of asking again.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    AlertDialog.Builder(mContext)
                        .setMessage(R.string.alert_permission_denied_camera_attachment_message_seconds)
                        .setNegativeButton(R.string.cancel
                        ) { _, _ -> AlertDialog.Builder(mContext).setCancelable(true) }
                        .setPositiveButton(R.string.settings
                        ) { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.bralalio.game")
                                )
                            )
                        }
                        .show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).check()
    }

    /**
     * setCancelable(true) lets the back key close the dialog too, not only the onGoBack button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
    }
}
