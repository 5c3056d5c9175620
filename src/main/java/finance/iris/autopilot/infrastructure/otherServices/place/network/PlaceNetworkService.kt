/*
 * Declares suspending place lookups by id and by query text, each returning a Result that holds
 * either the value or an error.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.network

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

interface PlaceNetworkService {
    suspend fun getPlaceDetail(idPlace: String): Result<Place>
    suspend fun getPredictionsPlace(
        query: String,
        regionsAccepted: List<String>
    ): Result<List<AutocompletePrediction>>
}
