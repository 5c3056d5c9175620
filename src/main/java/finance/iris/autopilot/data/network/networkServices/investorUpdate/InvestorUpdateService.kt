/*
 * Declares paged content-update lookups for a portfolio or a team, plus a fetch of one item by
 * key, each returning a Result.
 */
package finance.iris.autopilot.data.network.networkServices.investorUpdate

import com.jalbeVo.fragment.ContentFragment
import com.jalbeVo.type.CONTENT_TYPE

interface InvestorUpdateService {
    suspend fun getPortfolioUpdates(limit: Int, offset: Int, portfolioKey: Int, contentType: CONTENT_TYPE): Result<List<ContentFragment>>
    suspend fun getTeamUpdates(limit: Int, offset: Int, teamKey: Int, contentType: CONTENT_TYPE): Result<List<ContentFragment>>
    suspend fun getContentByKey(contentKey: Int): Result<ContentFragment>
}
