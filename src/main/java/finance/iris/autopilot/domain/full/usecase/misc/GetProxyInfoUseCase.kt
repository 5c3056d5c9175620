/*
 * Resolves proxy settings for a broker. It first checks whether the broker is in the remote-config
 * list of proxy-enabled brokers, then fetches the proxy string from the app management repository
 * and parses it into a scheme-host-port, credentials and the raw URL. A broker outside the list,
 * or a failed or missing list, yields a successful null. A repository failure is passed through as
 * the Result failure.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.ProxyBrokersEnabledUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject
import java.net.URI
import javax.inject.Inject

class GetProxyInfoUseCase @Inject constructor(
    private val appManagementRepository: AppManagementRepository,
    private val proxyBrokersEnabledUseCase: ProxyBrokersEnabledUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<BrokerName, ProxyConfig?>(dispatcher) {

    override suspend fun execute(parameters: BrokerName): Result<ProxyConfig?> {
        val proxyEnabled =
            proxyBrokersEnabledUseCase(NoRequest())
                .getOrNull()
                ?.dataList
                ?.any { brokerName -> brokerName == parameters }
                ?: false

        if (!proxyEnabled) {
            return Result.success(null)
        }

        // map keeps the repository's failure as it is, and a null proxy string maps to a null
        // config.
        return appManagementRepository.getProxyInfo().map { proxyUrlString ->
            logD("GetProxyInfoUseCase", "WebViewDebug -> GetProxyInfoUseCase -> execute -> $proxyUrlString")

            proxyUrlString?.let { parseProxyUrl(it) }
        }
    }

    private fun parseProxyUrl(input: String): ProxyConfig {
        // The input is either a JSON object holding "proxyUrl" or the plain URL itself
        val url = try {
            // Input that is not JSON, or JSON without a string proxyUrl, throws here, and the
            // catch then treats the whole input as the URL.
            JSONObject(input).getString("proxyUrl")
        } catch (e: Exception) {
            input
        }

        val uri = URI(url)
        // limit = 2 keeps any further colons inside the password. For example, user:pa:ss gives
        // username user and password pa:ss, and user info without a colon gives a null password.
        val userInfo = uri.userInfo?.split(":", limit = 2)

        return ProxyConfig(
            hostPort = "${uri.scheme}://${uri.host}" + if (uri.port != -1) ":${uri.port}" else "",
            username = userInfo?.getOrNull(0),
            password = userInfo?.getOrNull(1),
            original = url
        )
    }
}
