/*
 * Buy-coins dialog. Once its view exists, it wires a decline button and three taps that replace it
 * with another item dialog. Each replacement shows the next dialog on the parent fragment manager
 * first and then dismisses this one, so the next dialog is added to the same manager that held
 * this dialog.
 */
package com.bralalio.game.ui.fragmentdialog.item

import android.os.Bundle
import android.view.View

import com.bralalio.game.R
import com.bralalio.game.databinding.DialogBuyCoinsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCoinsDialog : Hilt_AddCoinsDialog(R.layout.dialog_buy_coins, false) {

    companion object {
        fun newInstance(): AddCoinsDialog {
            return AddCoinsDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set here and not in onCreate because binding views exist only after the
        // view is created.
        initClicks()
    }

    private fun initClicks() {
        binding.btnDecline.setOnClickListener {
            dismiss()
        }

        binding.ivAddCoin.setOnClickListener {
            AddCoinsDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
        }
        binding.tvItem.setOnClickListener {
            DetailItemDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
        }
        binding.ivAddDiamond.setOnClickListener {
            AddDiamondDialog.newInstance().show(parentFragmentManager, null)
            dismiss()
        }
    }
}
