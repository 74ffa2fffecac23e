/*
 * Base fragment that inflates a subclass's data-binding layout and sets the host activity's status
 * bar. The bar is updated when the view is created, on every resume, and whenever the fragment is
 * shown again after being hidden. The constructor flag chooses between the primary dark colour and
 * a transparent bar. In both cases the window is set to lay content out behind the system bars.
 */
package com.bralalio.game.ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bralalio.game.R

abstract class BaseFragmentNew<VB: ViewDataBinding>(
    @LayoutRes
    val layoutRes: Int,
    private val isVisibleColor: Boolean
) : Fragment() {

    private lateinit var bindingView: VB

    /**
     * Resolved on first use with requireContext, which throws if the fragment is not attached at
     * that moment; the value is then cached.
     */
    protected val mContext by lazy { requireContext() }

    // Read on each access, so a recreated view's binding replaces the destroyed one.
    protected val binding: VB
        get() = bindingView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingView = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Runs while the fragment is attached, so requireActivity inside updateStatusBarColor can
        // return the host activity.
        updateStatusBarColor(isVisibleColor)
        return bindingView.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment leaves the status bar unchanged; only becoming visible reapplies
        // this fragment's choice.
        if (!hidden) updateStatusBarColor(isVisibleColor)
    }

    override fun onResume() {
        super.onResume()
        updateStatusBarColor(isVisibleColor)
    }

    protected fun makeToast(text: String){
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
    }

    protected fun makeToastLong(text: String){
        Toast.makeText(mContext, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Changes the activity window, which every fragment in the activity shares, so the most recent
     * caller decides the bar colour. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * statusBarColor to take effect.
     */
    protected fun updateStatusBarColor(isVisibleSystemBarColor: Boolean) {
        with(requireActivity().window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = if (isVisibleSystemBarColor) ContextCompat.getColor(mContext, R.color.colorPrimaryDark) else Color.TRANSPARENT
            // From API 30, setDecorFitsSystemWindows(false) draws content behind the system bars;
            // older versions use the deprecated fullscreen layout flag to get the same layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setDecorFitsSystemWindows(false)
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
