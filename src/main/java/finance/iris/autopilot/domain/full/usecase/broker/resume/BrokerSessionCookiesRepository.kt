/*
 * Fetches reusable session cookies for a broker and portfolio key, wrapped in a nullable Result.
 */
package finance.iris.autopilot.domain.full.usecase.broker.resume

import finance.iris.autopilot.domain.full.models.broker.BrokerName

interface BrokerSessionCookiesRepository {
    suspend fun getSession(broker: BrokerName, portfolioKey: Int): Result<BrokerSessionCookies?>
}
