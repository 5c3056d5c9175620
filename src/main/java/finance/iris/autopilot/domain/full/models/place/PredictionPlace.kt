/*
 * Pairs a place id with the primary and secondary text of one prediction.
 */
package finance.iris.autopilot.domain.full.models.place

data class PredictionPlace(
    val placeId: String,
    val primaryText: String,
    val secondaryText: String,
)
