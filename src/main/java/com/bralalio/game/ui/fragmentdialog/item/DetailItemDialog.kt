/*
 * Item detail dialog. Both buy and decline simply close it. The coin and diamond icons hand off to
 * the matching purchase dialog, which is shown on the parent fragment manager before this dialog
 * dismisses itself.
 */
package com.bralalio.game.ui.fragmentdialog.item

import android.os.Bundle
import android.view.View

import com.bralalio.game.R
import com.bralalio.game.databinding.DialogItemDetailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailItemDialog : Hilt_DetailItemDialog(R.layout.dialog_item_detail, false) {

    companion object {
        fun newInstance(): DetailItemDialog {
            return DetailItemDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClicks()
    }

    private fun initClicks() {
        // Buy performs no purchase step here; it only closes the dialog, exactly like decline.
        binding.btnBuy.setOnClickListener {
            dismiss()
        }

        binding.btnDecline.setOnClickListener {
            dismiss()
        }

        binding.ivAddCoin.setOnClickListener {
            // Shown first, then this dialog is dismissed, so only one item dialog stays open.
            AddCoinsDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
        }
        binding.ivAddDiamond.setOnClickListener {
            AddDiamondDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
        }
    }
}
