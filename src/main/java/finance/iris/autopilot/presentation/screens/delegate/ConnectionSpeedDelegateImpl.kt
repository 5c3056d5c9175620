/*
 * Turns Android network callbacks into a shared connection-quality state. A callbackFlow emits
 * ValidatingConnection when a validated internet network first appears and NoInternet once 1.5 s
 * pass with no network left, using availableGate so only one ValidatingConnection is sent per
 * outage. The state flow drops repeated statuses, replaces ValidatingConnection with the result of
 * evaluateConnectionSpeed, and shares the result in the delegate's own scope while someone
 * collects it. evaluateConnectionSpeed trusts link bandwidth from the active network's
 * capabilities and measures download speed only when those are unavailable.
 */
package finance.iris.autopilot.presentation.screens.delegate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.utils.security.VpnProxyDetector
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConnectionSpeedDelegateImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val vpnProxyDetector: VpnProxyDetector,
    @IoDispatcher
    dispatcher: CoroutineDispatcher
) : ConnectionSpeedDelegate, CoroutineScope {

    /**
     * Own scope on the injected dispatcher; it backs coroutineContext and hosts the stateIn
     * sharing.
     */
    private val scope = CoroutineScope(dispatcher)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True lets the next onAvailable emit ValidatingConnection; cleared on that emission and set
     * again only when the delayed NoInternet fires, so moving between networks triggers no new
     * speed check.
     */
    private val availableGate = AtomicBoolean(true)
    private val minBandwidthKbps = 3072

    // Emits ValidatingConnection when a network becomes available and NoInternet shortly after it is lost
    private val connectionSpeedFlow: Flow<ConnectionSpeed> = callbackFlow {
        // Transport types in a request match if any one applies, while INTERNET and VALIDATED must
        // both hold.
        val request = NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                addTransportType(NetworkCapabilities.TRANSPORT_SATELLITE)
            }
        }.build()

        var lostJob: Job? = null // declare as var and init null
        // NoInternet is scheduled only when this set empties, so losing Wi-Fi while cellular stays
        // up emits nothing.
        val activeNetworks = mutableSetOf<Network>()

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                activeNetworks.add(network)
                // Cancels a pending NoInternet so a reconnect within 1.5 s produces no NoInternet
                // at all.
                lostJob?.cancel()
                lostJob = null

                if (availableGate.compareAndSet(true, false)) {
                    // send suspends, so it runs in a coroutine of the producer scope, which ends
                    // when collection stops.
                    launch { send(ConnectionSpeed.ValidatingConnection) }
                }
            }

            override fun onLost(network: Network) {
                activeNetworks.remove(network)
                lostJob?.cancel()
                if (activeNetworks.isNotEmpty()) return
                // Example: lost at 0 s, available at 1.0 s cancels this job, nothing is sent and
                // the gate stays closed; with no return by 1.5 s the gate reopens and NoInternet
                // is sent.
                lostJob = launch {
                    delay(1500)
                    availableGate.set(true)
                    send(ConnectionSpeed.NoInternet)
                }
            }
        }

        try {
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Exception) {
            // The flow then fails with the registration exception instead of waiting for
            // callbacks.
            close(e)
        }

        // Runs when collection is cancelled, for example 5 s after the last subscriber of
        // connectionSpeed leaves.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    // -----------------------------------------------------------------------------
    // FINAL STATE FLOW — SpeedTest triggers ONLY when collector subscribes.
    // -----------------------------------------------------------------------------
    private val connectionSpeedState: StateFlow<ConnectionSpeed> =
        connectionSpeedFlow
            .distinctUntilChanged()
            .map { status ->
                if (status == ConnectionSpeed.ValidatingConnection)
                    // The state keeps its previous value, Initial at first, until this evaluation
                    // returns.
                    evaluateConnectionSpeed()
                else status
            }
            .stateIn(
                scope = scope,
                // 5 seconds keep-alive after the last subscriber leaves.
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ConnectionSpeed.Initial
            )

    override val connectionSpeed: StateFlow<ConnectionSpeed>
        get() = connectionSpeedState


    override suspend fun evaluateConnectionSpeed(): ConnectionSpeed = coroutineScope {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

            // These are null only when there are no capabilities for the active network; with both
            // present the result is High only if each is at least 3072, so 5000 down and 1000 up
            // gives Low.
            val downKbps = capabilities?.linkDownstreamBandwidthKbps
            val upKbps = capabilities?.linkUpstreamBandwidthKbps


            val fastCapabilityConfirmed =
                downKbps.orEmpty() >= minBandwidthKbps &&
                        upKbps.orEmpty() >= minBandwidthKbps

            if (downKbps != null && upKbps != null) {
                return@coroutineScope if (fastCapabilityConfirmed)
                    ConnectionSpeed.High else ConnectionSpeed.Low
            }

            // Reached only without capabilities, so the measured speed decides.
            val downSpeedKbps = miscellaneousRepository.measureDownloadSpeed()
            logE("speedInternet", "SpeedConnectionDelegateImplFile downSpeedKbps: $downSpeedKbps")

            when {
                // Example: 0.0 gives NoInternet, 7.5 Low, 10.0 through 50.0 Medium, 50.1 High.
                downSpeedKbps == 0.0 -> ConnectionSpeed.NoInternet
                downSpeedKbps < 10 -> ConnectionSpeed.Low
                downSpeedKbps in 10.0..50.0 -> ConnectionSpeed.Medium
                else -> ConnectionSpeed.High
            }

        } catch (e: CancellationException) {
            // Rethrown so cancelling the collector is not reported as NoInternet.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one from the measurement, counts as no internet.
            ConnectionSpeed.NoInternet
        }
    }

    override suspend fun isVPNActive(): Boolean {
        val vpnProxyStatus = vpnProxyDetector.isUsingProxyOrVpn()
        logE("isVPNActive", "VPN status: $vpnProxyStatus")
        // Only the VPN flag is returned; the rest of the detector's status is just logged.
        return vpnProxyStatus.vpnActive
    }
}
