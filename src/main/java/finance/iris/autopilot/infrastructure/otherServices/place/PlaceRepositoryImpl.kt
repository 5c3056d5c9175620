/*
 * Fetches place predictions and place details from the network service and maps them to domain
 * models. Network failures stay inside the returned Result, and mapping runs only on success.
 */
package finance.iris.autopilot.infrastructure.otherServices.place

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.domain.full.repositories.place.PlaceRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper
import finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService

import javax.inject.Inject

class PlaceRepositoryImpl @Inject constructor(
    private val service: PlaceNetworkService,
    private val mapper: PlaceDataMapper,
    private val remoteConfigService: RemoteConfigService
) : PlaceRepository {

    override suspend fun getPredictionsPlace(
        query: String
    ): Result<List<PredictionPlace>> {

        // The accepted regions come from remote config and are split into words on every call, so
        // config changes apply to the next query.
        val predictionsResult =
            service.getPredictionsPlace(
                query = query,
                regionsAccepted = remoteConfigService.regionsEnabled().getWordsFromString()
            )

        return predictionsResult.map { it ->
                mapper.predictionPlacesToDomain(it)
            }
    }

    override suspend fun getPlaceDetail(
        idPlace: String
    ): Result<PlaceDetail> {

        val placeResult = service.getPlaceDetail(idPlace)
        // A failed result passes through unchanged, and the mapper is not called.
        return placeResult.map { place ->
                mapper.detailPlaceToDomain(place)
            }
    }
}
