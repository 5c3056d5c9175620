/*
 * Declares paged reads of portfolio updates and team updates, each filtered by ContentType, plus
 * marking content as read and fetching a single item by key. Paging uses limit and offset.
 * forceUpdate has no default, so each caller must choose it.
 */
package finance.iris.autopilot.domain.full.repositories.investorUpdate

import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.full.base.entities.NoResponse

interface InvestorUpdateRepository {

    suspend fun getPortfolioUpdates(
        limit: Int,
        offset: Int,
        portfolioKey: Int,
        contentType: ContentType,
        forceUpdate: Boolean
    ): Result<List<Content>>

    suspend fun getTeamUpdates(
        limit: Int,
        offset: Int,
        teamKey: Int,
        contentType: ContentType,
        forceUpdate: Boolean
    ): Result<List<Content>>

    suspend fun markContentAsRead(
        contentKey: Int
    ): Result<NoResponse>

    suspend fun getContentByKey(contentKey: Int): Result<Content>
}
