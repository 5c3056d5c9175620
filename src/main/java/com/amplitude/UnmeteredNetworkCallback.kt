/*
 * Reacts to ConnectivityManager network callbacks by switching the bandwidth throttler on the
 * replay reached through the holder's listener. When a network becomes available, throttling is
 * turned off and the replay is flushed. When a network is lost, throttling is turned back on. If
 * the holder has no listener, both callbacks do nothing.
 */
package com.amplitude

import android.net.ConnectivityManager
import android.net.Network

/**
 * Checks for non-metered networks (e.g. WIFI) and disables throttling if one is found
 */
internal class UnmeteredNetworkCallback(private val norlaVo: NorlaVoHolder) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        norlaVo.listener?.let {
            val replay = it.norlaVo
            replay.logger?.debug("UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.")
            replay.bandwidthThrottler.enabled = false
            // The flush runs only after the throttler is disabled.
            replay.flush()
        }
    }

    /**
     * This re-enables throttling without flushing.
     */
    override fun onLost(network: Network) {
        norlaVo.listener?.let {
            val replay = it.norlaVo
            replay.logger?.debug("UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.")
            replay.bandwidthThrottler.enabled = true
        }
    }
}
