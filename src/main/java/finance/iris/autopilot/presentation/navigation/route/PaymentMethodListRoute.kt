package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodListRoute(val paymentRedirectValue: String?,val paymentRedirectKey: String?) : PaymentMethodGraph {

    /**
     * Reports PaymentMethodListView whatever the redirect values hold.
     */
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.PaymentMethodListView
}
