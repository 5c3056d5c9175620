/*
 * Builds a broker session from the client's portfolio instructions. It fetches them, takes the
 * first HTTP instruction, reads a cookie value out of its JSON headers string and takes the host
 * from its URL. A failed fetch or an exception while mapping stays in the returned Result and is
 * logged. A missing instruction, a missing cookie or an empty session gives a successful null.
 */
package finance.iris.autopilot.data.repository.repositories.broker

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookies
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads the broker's cookie header and host out of the client's first
 * HTTP portfolio instruction.
 */
class PortfolioBrokerSessionCookiesRepository @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
) : BrokerSessionCookiesRepository {

    /**
     * Lenient mode lets parseToJsonElement accept loosely formatted header JSON, such as unquoted
     * keys.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    override suspend fun getSession(
        broker: BrokerName,
        clientId: Int,
    ): Result<BrokerSessionCookies?> = portfolioRepository
        .getFinancialInstructionsFromClientById(clientId, true)
        .mapCatching { portfolio ->
            val httpInstruction = portfolio.httpInstruction.firstOrNull()
                ?: return@mapCatching null
            val cookieHeader = httpInstruction.extractCookieHeader() ?: return@mapCatching null
            // A malformed URL gives a null host instead of failing the Result, and so does a URL
            // without an authority, such as a relative path.
            val hostOverride = runCatching { java.net.URI(httpInstruction.url).host }.getOrNull()
            // clientIp is never filled here, and the session collapses to null whenever its
            // isEmpty check holds.
            BrokerSessionCookies(
                cookieHeader = cookieHeader,
                hostOverride = hostOverride,
                clientIp = null,
            ).takeIf { !it.isEmpty() }
        }
        .onFailure { e ->
            logE(TAG, "getSession failed for $broker/$clientId: ${e.message}")
        }

    // Any parse error, including a non-primitive cookie value, yields null.
    private fun HttpPortfolioInstructions.extractCookieHeader(): String? = runCatching {
        val element = json.parseToJsonElement(headers)
        // If the headers JSON is not an object, for example an array, the function returns null
        // straight away.
        val obj = element as? JsonObject ?: return null
        // Only these three spellings are tried, in this order: {"cookie":"a=1"} yields a=1, while
        // "CoOkie" is not found. A blank value counts as absent.
        val raw = (obj["cookie"] ?: obj["Cookie"] ?: obj["COOKIE"])?.jsonPrimitive?.content
        raw?.takeIf { it.isNotBlank() }
    }.getOrNull()

    private companion object {
        const val TAG = "PortfolioBrokerSessionCookiesRepository"
    }
}
