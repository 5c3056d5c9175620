/*
 * Holds a public, injected BillingDefaultMapper and declares no mapping methods.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import javax.inject.Inject

class SubscriptionMapper @Inject constructor(
    val billingDefaultMapper: BillingDefaultMapper
)
