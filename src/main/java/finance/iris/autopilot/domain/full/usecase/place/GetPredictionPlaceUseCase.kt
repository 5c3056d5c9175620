/*
 * Looks up place predictions for a search query through PlaceRepository. The repository's answer
 * is converted with toListResponse before it is returned.
 */
package finance.iris.autopilot.domain.full.usecase.place

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO dispatcher is not kept as a field. It is handed straight to the SuspendUseCase base
 * class.
 */
class GetPredictionPlaceUseCase @Inject constructor(
    private val repository: PlaceRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetPredictionPlaceUseCase.Params, ListResponse<PredictionPlace>>(ioDispatcher) {
    /**
     * The query is passed on untouched, so this class does no trimming and gives empty queries no
     * special handling.
     */
    data class Params(val query: String) : Request

    override suspend fun execute(parameters: Params): Result<ListResponse<PredictionPlace>> {
        // The repository result is passed through toListResponse, so callers receive a
        // ListResponse of predictions instead of the repository's own return shape.
        return repository.getPredictionsPlace(parameters.query).toListResponse()
    }
}
