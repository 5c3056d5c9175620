/*
 * Declares place lookup: a text query yields a list of PredictionPlace, and an id string yields
 * one PlaceDetail, each wrapped in Result.
 */
package finance.iris.autopilot.domain.full.repositories.place

import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.models.place.PredictionPlace

interface PlaceRepository {

    suspend fun getPredictionsPlace(query: String): Result<List<PredictionPlace>>

    suspend fun getPlaceDetail(idPlace: String): Result<PlaceDetail>

}
