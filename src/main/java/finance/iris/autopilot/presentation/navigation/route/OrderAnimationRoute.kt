package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object OrderAnimationRoute : InitiatePortfolio, AddMoney, DeletePortfolio, ApprovalFlow, AddFunds {
    /**
     * One object shared by five flows; each requires authentication here.
     */
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics?
        get() = null
}
