/*
 * Reports an upgrade attempt's outcome: an optional subscription detail and whether the charge
 * failed.
 */
package finance.iris.autopilot.domain.full.models.subscription

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail

data class UpgradeSubscriptionResponse(
    val subscription: SubscriptionDetail?,
    val chargeFailed: Boolean,
) : Response
