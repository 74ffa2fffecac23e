/*
 * Buy-diamonds dialog with the same tap layout as the coins dialog. The decline button only closes
 * it. The coin, item and diamond taps each open a new dialog on the parent fragment manager and
 * then dismiss this one.
 */
package com.bralalio.game.ui.fragmentdialog.item

import android.os.Bundle
import android.view.View

import com.bralalio.game.R
import com.bralalio.game.databinding.DialogBuyDiamondsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDiamondDialog : Hilt_AddDiamondDialog(R.layout.dialog_buy_diamonds, false) {

    companion object {
        fun newInstance(): AddDiamondDialog {
            return AddDiamondDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click wiring needs the inflated binding, so it waits for onViewCreated.
        initClicks()
    }

    private fun initClicks() {
        binding.btnDecline.setOnClickListener {
            dismiss()
        }

        // The new dialog is shown before dismiss so it is added while this fragment is still
        // attached to its manager.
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
