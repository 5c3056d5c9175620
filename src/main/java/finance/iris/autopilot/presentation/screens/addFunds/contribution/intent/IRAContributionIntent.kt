/*
 * Lists the user actions the IRA contribution screen can send: loading initial data, choosing a
 * contribution type or tax year, and pressing continue.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution.intent

import finance.iris.autopilot.domain.full.models.addFunds.ContributionType

sealed class IRAContributionIntent {
    data object LoadInitialData : IRAContributionIntent()
    data class UpdateContributionType(val contributionType: ContributionType) : IRAContributionIntent()
    data class UpdateTaxYear(val taxYear: Int) : IRAContributionIntent()
    data object PressedContinue : IRAContributionIntent()
}
