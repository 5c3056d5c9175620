/*
 * Holds one warning prompt as a serializable record: its kind, priority, linked subscriptions,
 * text, related keys, action, broker, options and whether it can be dismissed.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import kotlinx.serialization.Serializable

/**
 * The last five properties have defaults, so decoding tolerates their absence; description and
 * slavePortfolioKey have none, so by default they must be present, even as null.
 */
@Serializable
data class Warnings(
    val type: WarningPromptType,
    val priority: Int,
    val subscriptionsId: List<String>,
    val title: String,
    val description: String?,
    val slavePortfolioKey: Int?,
    val autopilotSettingsKey: List<Int>? = null,
    val actionType: WarningPromptActionType = WarningPromptActionType.UNKNOWN__,
    val dismissible: Boolean = true,
    val brokerName: BrokerName? = null,
    val options: WarningPromptOptions? = null
)
