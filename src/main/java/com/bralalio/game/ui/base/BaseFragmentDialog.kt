/*
 * Base dialog fragment that inflates a subclass's data-binding layout, picks a fullscreen or a
 * standard dialog theme in onCreate, and reports its outcome through one callback. Callers
 * register the callback with setCallback. Subclasses report a result with finishDialog, which also
 * dismisses the dialog. A user cancel reports RESULT_CANCELED with no message.
 */
package com.bralalio.game.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bralalio.game.R

abstract class BaseFragmentDialog<VB: ViewDataBinding>(
    @LayoutRes
    val layoutRes: Int,
    private val isFullDialog: Boolean
) : AppCompatDialogFragment() {

    /**
     * Set only by setCallback; while it is null, results from finishDialog and onCancel are
     * dropped without error.
     */
    private var finishListener: ((Int, String?) -> Unit)? = null

    protected val mContext by lazy {
        requireContext()
    }

    /**
     * Assigned in onCreateView; reading binding before then throws, because this lateinit is still
     * unset.
     */
    private lateinit var bindingView: VB

    /**
     * The lazy reads bindingView on first access and keeps returning that same binding afterwards.
     */
    val binding by lazy {
        bindingView
    }

    companion object {
        /**
         * RESULT_OK takes Activity.RESULT_OK, which is -1, so the three status codes are -1, 0 and
         * 1 and never collide.
         */
        const val RESULT_FAILED = 0
        const val RESULT_OK = Activity.RESULT_OK
        const val RESULT_CANCELED = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before onCreateDialog builds the dialog, or the chosen theme
        // is not applied.
        if (isFullDialog){
            setStyle(STYLE_NO_TITLE, R.style.DialogFullscreen)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_MaterialComponents_Dialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return bindingView.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, so the animation is set only when one exists.
        createdDialog.window?.setWindowAnimations(android.R.style.Animation_Dialog)
        return createdDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // The listener is told before the base class handles the cancel, with no message.
        finishListener?.invoke(RESULT_CANCELED, null)
        super.onCancel(dialog)
    }

    protected fun finishDialog(status: Int, message: String?){
        // The result goes to the listener before dismiss is called.
        finishListener?.invoke(status, message)
        dismiss()
    }

    protected fun makeToast(text: String){
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
    }

    protected fun makeToastLong(text: String){
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setCallback(callback: (Int, String?) -> Unit){
        finishListener = callback
    }
}
