/*
 * Checks whether the device looks like it is routing traffic through a VPN or tunnel.
 * isUsingProxyOrVpn combines the active network's VPN transport flag with a scan of network
 * interface names. It can also add an IP reputation lookup, which matches the organisation field
 * against hosting keywords. Each check catches its own exceptions and falls back to a negative
 * result, so one failing check does not stop the others. The combined result is suspicious if any
 * single signal is.
 */
package finance.iris.autopilot.utils.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.NetworkInterface
import java.net.URL
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VpnProxyDetector @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Outcome of the IP lookup; isVpn and isProxy are both set from the same keyword match.
     */
    data class IpAnalysisResult(
        val ipAddress: String,
        val message: String,
        val isVpn: Boolean,
        val isProxy: Boolean,
    ) {
        override fun toString(): String {
            return "IP: $ipAddress, VPN: $isVpn, Proxy: $isProxy - $message"
        }
    }

    /**
     * overallSuspicious is the OR of vpnActive, suspiciousInterface and both IP flags.
     */
    data class VpnDetectionResult(
        val vpnActive: Boolean,
        val suspiciousInterface: Boolean,
        val interfaceName: String?,
        val ipAnalysis: IpAnalysisResult?,
        val overallSuspicious: Boolean,
    ) {
        override fun toString(): String {
            return """
                VPN Detection Results:
                - VPN Active: $vpnActive
                - Suspicious Interface: $suspiciousInterface ${
                    interfaceName?.let { "($it)" } ?: ""
                }
                - IP Analysis: ${ipAnalysis?.toString() ?: "Not checked"}
                - Overall Suspicious: $overallSuspicious
                """.trimIndent()
        }
    }

    /* ----------------------------------------------------------
       MAIN CHECK (CALL THIS FROM COROUTINE)
       ---------------------------------------------------------- */

    suspend fun isUsingProxyOrVpn(): VpnDetectionResult {
        // VPN transport flag
        val vpnActive = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            // No active network means no capabilities, which reads as no VPN.
            val caps = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // NetworkInterface scan for tunnel / VPN names
        val suspiciousInterface = try {
            // These are matched as substrings of the lowercased interface name, so tun10 matches
            // through tun1.
            val names = listOf(
                "tun0",
                "tun1",
                "tun2",
                "tun3",
                "tun4",
                "ppp0",
                "ppp1",
                "ppp2",
                "pptp0",
                "l2tp0",
                "ipsec0",
            )

            // The result is a pair: whether a match was found, and the interface name in its
            // original case.
            var foundName: String? = null
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // Stops at the first matching interface, so only that name is reported.
            while (interfaces.hasMoreElements() && foundName == null) {
                val ni = interfaces.nextElement()
                val name = ni.name.lowercase()
                if (names.any { n -> name.contains(n.lowercase()) }) {
                    foundName = ni.name
                }
            }
            (foundName != null) to foundName
        } catch (e: Exception) {
            e.printStackTrace()
            false to null
        }

        // IP reputation check (disabled, so no network call is made)
        val doIpCheck = false
        val ipAnalysisResult = if (doIpCheck) {
            checkIpReputation()
        } else {
            null
        }

        // A null IP result adds nothing, since null == true is false.
        val overall =
            vpnActive ||
                suspiciousInterface.first ||
                (ipAnalysisResult?.isProxy == true) ||
                (ipAnalysisResult?.isVpn == true)

        return VpnDetectionResult(
            vpnActive = vpnActive,
            suspiciousInterface = suspiciousInterface.first,
            interfaceName = suspiciousInterface.second,
            ipAnalysis = ipAnalysisResult,
            overallSuspicious = overall,
        )
    }

    /**
     * Runs on the IO dispatcher; any non-200 status or exception yields null.
     */
    private suspend fun checkIpReputation(): IpAnalysisResult? = withContext(Dispatchers.IO) {
        try {
            val url = URL("https://ipapi.co/json/")
            val connection = (url.openConnection() as HttpsURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 5000
                readTimeout = 5000
                setRequestProperty("User-Agent", "Android-VPN-Detector")
            }

            if (connection.responseCode != 200) return@withContext null

            val response = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()

            // A missing ip falls back to Unknown; a missing org falls back to an empty string,
            // which matches no keyword.
            val ip = extractJsonValue(response, "ip") ?: "Unknown"
            val org = extractJsonValue(response, "org")?.lowercase() ?: ""

            val vpnIndicators =
                listOf(
                    "vpn",
                    "proxy",
                    "hosting",
                    "datacenter",
                    "cloud",
                )
            // This is a substring match: an org of "some cloud host" contains cloud, so both flags
            // become true.
            val suspiciousOrg = vpnIndicators.any { it in org }

            IpAnalysisResult(
                ipAddress = ip,
                message =
                    if (suspiciousOrg) {
                        "Suspicious: $org"
                    } else {
                        "Looks clean"
                    },
                isVpn = suspiciousOrg,
                isProxy = suspiciousOrg,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun extractJsonValue(json: String, key: String): String? {
        val pattern = "\"$key\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val match = pattern.find(json)
        return match?.groupValues?.get(1)
    }
}
