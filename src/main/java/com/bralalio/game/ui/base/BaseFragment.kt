/*
 * On each view creation, subscribes to connectivity changes tied to the fragment's view lifecycle,
 * so the observer goes away with the view. It shows a long toast whenever the connection is
 * reported as false.
 */
package com.bralalio.game.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bralalio.game.utils.ConnectionListener
import com.bralalio.game.utils.Helper

abstract class BaseFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkConnection()
    }

    private fun checkConnection() {
        val connectionListener =  ConnectionListener(requireContext())
        connectionListener.observe(viewLifecycleOwner) { isConnected ->
            if(isConnected == false) {
                Helper.showLongToast(requireContext(), "You are offline")
            }
        }
    }
}
