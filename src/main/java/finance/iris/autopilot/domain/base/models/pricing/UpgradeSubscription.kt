/*
 * Combines a team, its subscription detail and upgrade plan info into one Response; each field
 * defaults to null, so any part may be missing.
 */
package finance.iris.autopilot.domain.base.models.pricing

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.models.team.Team

data class UpgradeSubscription(
    val pilot: Team? = null,
    val subscriptionDetail: SubscriptionDetail? = null,
    val upgradePlanSubscriptionInfo: UpgradePlanSubscriptionInfo? = null
) : Response
