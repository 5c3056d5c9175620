/*
 * Converts Places SDK results into domain models without making any requests. Details come from
 * address components picked by type, with anything absent becoming an empty string. Predictions
 * map one-to-one and are logged as they go.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.mapper

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import javax.inject.Inject

class PlaceDataMapperImpl @Inject constructor():PlaceDataMapper {
    override fun detailPlaceToDomain(info: Place): PlaceDetail {
        // A place fetched without address components gives an empty list here, so every address
        // field below ends up as an empty string.
        val addressComponents = info.addressComponents?.asList() ?: emptyList()

        val streetNumber = addressComponents.firstOrNull { "street_number" in it.types }?.name ?: ""
        val route = addressComponents.firstOrNull { "route" in it.types }?.name ?: ""
        val locality = addressComponents.firstOrNull { "locality" in it.types }?.name ?: ""
        // State and country take the component's short name, while the other fields take its full
        // name.
        val administrativeArea =
            addressComponents.firstOrNull { "administrative_area_level_1" in it.types }?.shortName
                ?: ""
        val country = addressComponents.firstOrNull { "country" in it.types }?.shortName
            ?: ""
        val postalCode = addressComponents.firstOrNull { "postal_code" in it.types }?.name
            ?: ""

        // address1 joins number and route with one space: "12" and "Main St" give "12 Main St",
        // and a missing number leaves " Main St". The unnamed null fills the sixth constructor
        // parameter, between zipCode and city.
        return PlaceDetail(
            id = info.id ?: "",
            name = info.displayName ?: "",
            address1 = streetNumber + " " + route,
            country = country,
            zipCode = postalCode,
            null,
            city = locality,
            state = administrativeArea
        )
    }

    override fun predictionPlacesToDomain(info: List<AutocompletePrediction>): List<PredictionPlace> {
        return info.map { prediction ->
            logE("PlacesDelegateImpl", "prediction $prediction")
            PredictionPlace(
                placeId = prediction.placeId,
                primaryText = prediction.getPrimaryText(null).toString(),
                secondaryText = prediction.getSecondaryText(null).toString()
            )
        }
    }
}
