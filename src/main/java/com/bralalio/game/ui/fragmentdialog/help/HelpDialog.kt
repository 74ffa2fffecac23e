/*
 * A dialog shows FAQ entries and serves both the top-level category list and a single category's
 * questions. The mode depends on the faqId argument, where 0 means the top level. onCreate reads
 * the id, initialize passes it to HelpViewModel.setFaqList, and startObserver feeds each
 * faqListParent value into the adapter. Tapping an item either stacks a new HelpDialog for that
 * category or opens the item's URL in a WebViewDialog.
 */
package com.bralalio.game.ui.fragmentdialog.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralalio.game.R
import com.bralalio.game.data.model.faq.FrequentlyQuestion
import com.bralalio.game.ui.fragmentdialog.webview.WebViewDialog
import com.bralalio.game.ui.main.help.HelpAdapter
import com.bralalio.game.ui.main.help.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpDialog : Hilt_HelpDialog(R.layout.activity_help, true) {

    /**
     * A value of 0 selects the top-level list and any positive value selects a category; it stays
     * 0 when no argument is supplied.
     */
    private var faqId: Int = 0
    private lateinit var helpAdapter: HelpAdapter
    private val helpViewModel by viewModels<HelpViewModel>()
    private var faqParentList = ArrayList<FrequentlyQuestion>()

    companion object {
        fun newInstance(faqId: Int): HelpDialog {
            val helpDialog = HelpDialog()
            val bundle = Bundle()
            // The key must match the one read in onCreate.
            bundle.putInt("faqId", faqId)
            helpDialog.arguments = bundle
            return helpDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        arguments?.let {
            // getInt returns 0 when the key is absent, which falls back to the top-level list.
            faqId = it.getInt("faqId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helpAdapter = HelpAdapter(mContext)
        binding.rvHelp.let {
            it.adapter = helpAdapter
            it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.lnFindIssues.setOnClickListener {
            // The form dialog is shown on the parent manager, so it stacks above this dialog
            // instead of replacing it.
            HelpFormDialog().show(parentFragmentManager, null)
        }

        // Inside a category the item opens its page; at the top level it opens the category's questions
        helpAdapter.setOnItemClickListener {
            if (faqId > 0) {
                // For example, inside category 5 a tapped question opens its url.
                WebViewDialog.newInstance(it.url).show(parentFragmentManager, null)
            } else {
                // The tapped item's id becomes the new dialog's faqId, so the nested dialog shows
                // that category's questions.
                HelpDialog.newInstance(it.id).show(parentFragmentManager, null)
            }
        }

        initialize()
        startObserver()
    }

    private fun initialize() {
        helpViewModel.setFaqList(faqId)
    }

    private fun startObserver() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not add a duplicate observer.
        helpViewModel.faqListParent.observe(viewLifecycleOwner) {
            helpAdapter.setData(it)
        }
    }
}
