/*
 * Declares how Places SDK objects become domain models: one fetched place into a PlaceDetail, and
 * a list of autocomplete predictions into PredictionPlace items.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.mapper

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import finance.iris.autopilot.domain.full.models.place.PlaceDetail
import finance.iris.autopilot.domain.full.models.place.PredictionPlace

interface PlaceDataMapper {

    fun detailPlaceToDomain(info: Place): PlaceDetail
    fun predictionPlacesToDomain(info: List<AutocompletePrediction>): List<PredictionPlace>

}
