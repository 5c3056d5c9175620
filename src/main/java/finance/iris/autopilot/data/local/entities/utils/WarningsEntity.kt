/*
 * Holds one warning's fields as a serializable value; every property has a default, so decoding
 * accepts input with keys missing.
 */
package finance.iris.autopilot.data.local.entities.utils

import kotlinx.serialization.Serializable

/**
 * The plugin also requires the nested options type to be serializable.
 */
@Serializable
data class WarningsEntity(
    var type: String = "",
    var priority: Int = 0,
    var subscriptionsId: List<String> = emptyList(),
    var title: String = "",
    var description: String? = null,
    var slavePortfolioKey: Int? = null,
    var actionType: String? = null,
    var dismissible: Boolean = true,
    var brokerName: String? = null,
    var options: WarningPromptOptionsEntity? = null
)
