/*
 * Declares the disclaimer lookups available to callers, each a suspend call whose Result wraps a
 * payload that may be null.
 */
package finance.iris.autopilot.data.network.networkServices.disclamer

import com.jalbeVo.BrokerDisclosuresGetQuery
import com.jalbeVo.DisclaimerGetQuery
import com.jalbeVo.DisclaimerRiaGetQuery
import com.jalbeVo.GeneralDisclosuresGetQuery
import com.jalbeVo.type.INSTITUTION_NAME

interface DisclaimerService {
    /**
     * A null name is allowed; the implementation then leaves the institution out of the query
     * input.
     */
    suspend fun getBrokerDisclaimer(name: INSTITUTION_NAME?): Result<BrokerDisclosuresGetQuery.BrokerDisclosuresGet?>
    suspend fun getRiaDisclaimer(): Result<DisclaimerRiaGetQuery.DisclaimerRiaGet?>
    suspend fun getGeneralDisclaimer(): Result<GeneralDisclosuresGetQuery.GeneralDisclosuresGet?>
    suspend fun getDisclaimer(): Result<DisclaimerGetQuery.DisclaimerGet?>
}
