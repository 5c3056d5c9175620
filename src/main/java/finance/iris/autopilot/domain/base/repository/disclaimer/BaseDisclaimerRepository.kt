/*
 * Declares two suspending disclaimer lookups, each returned as a Result holding either a
 * Disclaimer or a failure.
 */
package finance.iris.autopilot.domain.base.repository.disclaimer

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer

interface BaseDisclaimerRepository {
    suspend fun getGeneralDisclaimer() : Result<Disclaimer>
    suspend fun getRiaDisclaimer() : Result<Disclaimer>
}
