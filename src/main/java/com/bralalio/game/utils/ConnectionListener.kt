/*
 * Publishes whether the device has usable internet as a LiveData<Boolean>. onActive registers a
 * listener when the first observer arrives, and onInactive removes it when the last one leaves, so
 * connectivity is watched only while the value is observed. On Android N and later a
 * default-network callback is used. Below N a connectivity broadcast receiver is used instead.
 */
package com.bralalio.game.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData

class ConnectionListener(private val context: Context) : LiveData<Boolean>() {

    /**
     * Both listener fields are set only in onActive, and onInactive reads the same field. This
     * works because LiveData calls onActive before onInactive.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private lateinit var broadcastReceiver: BroadcastReceiver

    override fun onActive() {
        super.onActive()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkCallback = createNetworkCallback()
            // Only the default network is tracked, so the value follows the network the app's
            // traffic goes through.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            broadcastReceiver = createBroadcastReceiver()
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    override fun onInactive() {
        super.onInactive()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(broadcastReceiver)
        }
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback{
        return object: ConnectivityManager.NetworkCallback(){
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Both capabilities are required: a network that has INTERNET but is not yet
                // VALIDATED posts false.
                val hasInternetTransport = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                // postValue is used because the callback runs on a system thread, not the main
                // thread.
                postValue(hasInternetTransport && validated)
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(false)

            }
        }
    }

    private fun createBroadcastReceiver(): BroadcastReceiver{
        return object: BroadcastReceiver(){
            /**
             * A missing extra reads as false and a null intent gives null. Neither equals true, so
             * both cases post true.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                // Connected unless the broadcast reports that there is no connectivity
                postValue(intent?.extras?.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY) != true)
            }

        }
    }
}
