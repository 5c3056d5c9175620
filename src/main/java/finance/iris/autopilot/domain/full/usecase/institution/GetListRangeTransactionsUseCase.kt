/*
 * Supplies a fixed list of four monetary ranges wrapped in a successful ListResponse, with no
 * repository or network call involved.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetListRangeTransactionsUseCase @Inject constructor(@IoDispatcher dispatcher: CoroutineDispatcher) :
    SuspendUseCase<NoRequest, ListResponse<MonetaryRange>>(dispatcher) {
    /**
     * The bands are contiguous and each boundary is shared, so 5_000 ends the first band and
     * starts the second. The last band has a null upper bound and is open-ended, so 250_000 falls
     * only in (100_000, null).
     */
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<MonetaryRange>> =
        Result.success(
            listOf(
                MonetaryRange(0, 5000),
                MonetaryRange(5_000, 25_000),
                MonetaryRange(25_000, 100_000),
                MonetaryRange(100_000, null)
            ).toListResponse()
        )
}
