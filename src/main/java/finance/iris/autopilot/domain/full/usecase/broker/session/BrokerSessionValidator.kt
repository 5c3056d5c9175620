/*
 * Validates the session for a broker and portfolio key, producing a SessionValidationResult.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session

import finance.iris.autopilot.domain.full.models.broker.BrokerName

interface BrokerSessionValidator {
    suspend fun validate(broker: BrokerName, portfolioKey: Int): SessionValidationResult
}
