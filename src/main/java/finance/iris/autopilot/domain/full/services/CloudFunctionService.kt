/*
 * Declares two suspend lookups, both wrapped in Result: OG tag data for a given URL and a list of
 * institution scripts.
 */
package finance.iris.autopilot.domain.full.services

import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo

interface CloudFunctionService {
    suspend fun getOGTagFromUrl(url: String): Result<OGTagData>
    suspend fun getInstitutionScriptToInject(): Result<List<InstitutionScriptInfo>>
}
