/*
 * Describes the investment objective question. Each InvestmentObjective constant except UNKNOWN__
 * becomes an option whose title comes from title() and whose description comes from description().
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

object InvestmentObjectiveKycFormPage : KycFormPage() {

    override val title: String get() = "What is your\nInvestment Objective?"

    override fun options(): List<OptionForm> = InvestmentObjective.entries.mapNotNull {
        if (it == InvestmentObjective.UNKNOWN__) return@mapNotNull null
        OptionForm(
            title = title(it),
            description = description(it),
            valueEnum = it.name,
        )
    }

    /**
     * Lowercases the constant name, e.g. GROW to "grow", and passes it to capitalizeFirstChar.
     * UNKNOWN__ is the only case with fixed text.
     */
    fun title(investmentObjective: InvestmentObjective) = when(investmentObjective){
        InvestmentObjective.UNKNOWN__ -> "Unknown"
        else -> investmentObjective.name.lowercase().capitalizeFirstChar()
    }

    /**
     * Constants other than the three listed get null, so their option has no description.
     */
    private fun description(investmentObjective: InvestmentObjective) = when(investmentObjective){
        InvestmentObjective.PRESERVE -> "Preserve this money, even if it means potentially less growth."
        InvestmentObjective.BALANCE -> "Balance preserving this money with growing it."
        InvestmentObjective.GROW -> "Grow this money, even if it means potentially higher losses."
        else -> null
    }
}
