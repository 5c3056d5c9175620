/*
 * Holds the loaded subscriptions with their loading and error flags, and answers questions about
 * them for a given team key.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.utils.ImmutableWrapper

data class SubscriptionState(
    val subscriptions: ImmutableWrapper<List<SubscriptionDetail>>? = null,
    val isLoading: Boolean = false,
    val errorMessage: AppError? = null,
    val upgradeToYearlyTeamKey: Int? = null,
) {
    /**
     * True only when the wrapped list is non-null and has at least one entry; it is computed once
     * when the state is built.
     */
    val hasSubscriptions: Boolean = !subscriptions?.value.isNullOrEmpty()

    /**
     * Finds the first subscription whose first product has this team key. The result is true only
     * if one is found and it has no yearly subscription; a null list or no match gives false.
     */
    fun isMonthlyForTeam(teamKey: Int): Boolean {
        return subscriptions?.value?.find {
            it.products.firstOrNull()?.teamKey == teamKey
        }?.containsYearlySubscription() == false
    }

    /**
     * Unlike isMonthlyForTeam, this checks every product of every subscription. A null list gives
     * false.
     */
    fun hasProductForTeam(teamKey: Int): Boolean {
        return subscriptions?.value?.any { subscription ->
            subscription.products.any { product ->
                product.teamKey == teamKey
            }
        } == true
    }
}
