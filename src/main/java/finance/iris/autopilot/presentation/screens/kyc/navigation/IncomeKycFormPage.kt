/*
 * Describes the annual income question: its title, the options built from AnnualIncome, and a long
 * and a short label for each income range.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

object IncomeKycFormPage : KycFormPage() {

    override val title: String get() = "What is your\nSalary?"

    /**
     * Yields six options, one per AnnualIncome constant except UNKNOWN__, in declaration order.
     * Each option is titled with label() and keyed by the constant's name, not by its label.
     */
    override fun options(): List<OptionForm> = AnnualIncome.entries.mapNotNull {
        if (it == AnnualIncome.UNKNOWN__) return@mapNotNull null
        OptionForm(
            title = label(it),
            valueEnum = it.name
        )
    }

    /**
     * Short form, e.g. RANGE_50K_TO_100K gives "$50k - $100k"; UNKNOWN__ gives an empty string.
     */
    fun shortLabel(investmentObjective: AnnualIncome) = when(investmentObjective){
        AnnualIncome.RANGE_25K_OR_BELOW -> "$25k or less"
        AnnualIncome.RANGE_25K_TO_50K -> "$25k - $50k"
        AnnualIncome.RANGE_50K_TO_100K -> "$50k - $100k"
        AnnualIncome.RANGE_100K_TO_200K -> "$100k - $200k"
        AnnualIncome.RANGE_200K_TO_500K -> "$200k - $500k"
        AnnualIncome.RANGE_500K_AND_ABOVE -> "$500k or more"
        AnnualIncome.UNKNOWN__ -> ""
    }

    fun label(investmentObjective: AnnualIncome) = when(investmentObjective){
        AnnualIncome.RANGE_25K_OR_BELOW -> "$25,000 or less"
        AnnualIncome.RANGE_25K_TO_50K -> "$25,000 to $50,000"
        AnnualIncome.RANGE_50K_TO_100K -> "$50,000 to $100,000"
        AnnualIncome.RANGE_100K_TO_200K -> "$100,000 to $200,000"
        AnnualIncome.RANGE_200K_TO_500K -> "$200,000 to $500,000"
        AnnualIncome.RANGE_500K_AND_ABOVE -> "$500,000 or more"
        AnnualIncome.UNKNOWN__ -> ""
    }
}
