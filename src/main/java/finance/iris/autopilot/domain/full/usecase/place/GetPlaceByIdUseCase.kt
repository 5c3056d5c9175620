/*
 * Fetches the details of one place by its identifier and returns the repository's Result
 * unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.place

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPlaceByIdUseCase @Inject constructor(
    private val repository: PlaceRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetPlaceByIdUseCase.Params, PlaceDetail>(ioDispatcher) {
    /**
     * Wraps the single place identifier so it fits the base class's Request parameter type. The
     * identifier is not checked, so an empty id goes to the repository as it is.
     */
    data class Params(val placeId: String) : Request

    override suspend fun execute(parameters: Params): Result<PlaceDetail> {
        // Success or failure comes entirely from the repository. Nothing is caught or mapped here.
        return repository.getPlaceDetail(parameters.placeId)
    }
}
