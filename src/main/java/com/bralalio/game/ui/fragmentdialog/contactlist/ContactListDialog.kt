/*
 * A dialog lists the device's contacts and lets the user send any of them a prefilled SMS
 * invitation. When the view is created it builds the adapter, wires the back button and item
 * clicks, and then asks for READ_CONTACTS through Dexter. If the permission is granted, the
 * contacts fill the list or an empty-state text appears. If it is denied, a snackbar offers a
 * shortcut to the app's system settings page. The adapter has to exist before initialize runs,
 * because the permission callback writes data straight into it.
 */
package com.bralalio.game.ui.fragmentdialog.contactlist

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.R
import com.bralalio.game.data.model.contact.Contact
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.main.contactlist.AdapterContactList
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactListDialog : Hilt_ContactListDialog(R.layout.fragment_contact_list, true) {

    /**
     * Created in onViewCreated, so using it before the view exists throws an
     * uninitialized-property exception.
     */
    private lateinit var adapterContactList: AdapterContactList

    @Inject
    lateinit var userManager: UserManager

    companion object {
        fun newInstance(): ContactListDialog {
            return ContactListDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets a back press or an outside tap dismiss the dialog.
        setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterContactList = AdapterContactList()
        binding.rvContacts.let {
            it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapterContactList
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Sends an invitation SMS with the user's profile link to the chosen contact
        adapterContactList.setOnItemClickListener { contact ->
            val text =
                "${userManager.getUserInfo().username} Nova VIP Card,\nMeet me in Nova Now! api.nova.example/p/${userManager.getUserInfo().username}_${userManager.getUserInfo().id}_${userManager.getUserInfo().registeredId}"

            // Uri.encode escapes characters that would break the smsto URI, so "+1 555" becomes
            // "%2B1%20555".
            val uri = Uri.parse("smsto:" + Uri.encode(contact.phoneNumber))
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            // The "sms_body" extra only prefills the message in the SMS app; the user still sends
            // it there.
            smsIntent.putExtra("sms_body", text)
            mContext.startActivity(smsIntent)
        }

        // Runs last, after the adapter and its click listener are in place, since the granted
        // callback calls setData on that adapter.
        initialize()
    }

    private fun initialize() {
        // The permission is checked again each time the view is created, so reopening the dialog
        // after granting it in settings loads the contacts.
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.READ_CONTACTS).withListener(object :
                PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // The helper's result is copied into a new ArrayList before it reaches the
                    // adapter.
                    val contactList: ArrayList<Contact> = ArrayList(Helper.readContacts(requireContext()))
                    if (contactList.isNotEmpty()) {
                        binding.rvContacts.visibility = View.VISIBLE
                        // INVISIBLE keeps each view's layout space, so swapping between the list
                        // and the empty text does not shift the layout.
                        binding.tvNoContacts.visibility = View.INVISIBLE
                        adapterContactList.setData(contactList)
                    } else {
                        binding.rvContacts.visibility = View.INVISIBLE
                        binding.tvNoContacts.visibility = View.VISIBLE
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    val snackbar: Snackbar = Snackbar.make(
                        binding.root,
                        getString(R.string.contact_permission_denied_change_permissions_in_application_options),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(
                        resources.getString(R.string.settings)
                    ) {
                        // Builds an intent for the system's app-details screen, where the user can
                        // turn the denied permission back on.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme URI tells the settings screen which app to open.
                        val uri: Uri = Uri.fromParts(
                            "package",
                            activity?.packageName,
                            null
                        )
                        intent.data = uri
                        context?.startActivity(intent)
                    }.show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing the request without showing any rationale sends the user straight
                    // to the system permission prompt.
                    token?.continuePermissionRequest()
                }
            }).check()
    }
}
