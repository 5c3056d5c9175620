/*
 * Calls the injected PlacesClient, suspends until its task finishes, and wraps the outcome in a
 * Result. Any Exception raised while building or awaiting a request becomes a failure, so callers
 * only need to check the Result. Prediction queries are limited to a single region code taken from
 * the accepted list.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.network

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class PlaceNetworkServiceImpl @Inject constructor(private val placesClient: PlacesClient) : PlaceNetworkService {
    override suspend fun getPlaceDetail(idPlace: String): Result<Place> {
        return try {
            // Only these fields are requested. The mapper reads id, display name and address
            // components from the returned Place.
            val request = FetchPlaceRequest.newInstance(
                idPlace,
                listOf(
                    Place.Field.ID,
                    Place.Field.DISPLAY_NAME,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS
                )
            )
            val result = placesClient.fetchPlace(request).await().place
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getPredictionsPlace(
        query: String,
        regionsAccepted: List<String>
    ): Result<List<AutocompletePrediction>> {
        return try {
            // Device country if it is accepted, otherwise "US"
            val regionCode = regionsAccepted.firstOrNull { it == Locale.getDefault().country } ?: "US"
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setRegionCode(regionCode)
                .build()

            val result = placesClient.findAutocompletePredictions(request).await().autocompletePredictions
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
