/*
 * Describes the risk tolerance question. Options come from RiskTolerance.enableEntries, each with
 * a title, a description and an alert color, and groupTitle folds the five levels into three
 * groups.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.theme.APColor

object RiskToleranceKycFormPage : KycFormPage() {

    override val title: String get() = "What is your\nRisk Tolerance?"

    /**
     * UNKNOWN__ is dropped even if enableEntries contains it; the options keep the order of
     * enableEntries.
     */
    override fun options(): List<OptionForm> = RiskTolerance.enableEntries.mapNotNull {
        if (it == RiskTolerance.UNKNOWN__) return@mapNotNull null
        OptionForm(
            title = title(it),
            description = description(it),
            valueEnum = it.name,
            alert = alertColor(it)
        )
    }

    /**
     * Any constant outside the five levels gets null, so its option carries no alert color.
     */
    fun alertColor(investmentObjective: RiskTolerance) = when (investmentObjective) {
        RiskTolerance.LOWEST -> APColor.lowestRiskColor
        RiskTolerance.LOW -> APColor.lowRiskColor
        RiskTolerance.MEDIUM -> APColor.mediumRiskColor
        RiskTolerance.HIGH -> APColor.highRiskColor
        RiskTolerance.HIGHEST -> APColor.highestRiskColor
        else -> null
    }

    /**
     * Pairs neighboring levels: LOWEST and LOW both give title(LOW), and HIGHEST and HIGH give
     * title(HIGH). MEDIUM stands alone, and any other constant gives an empty string.
     */
    fun groupTitle(investmentObjective: RiskTolerance) = when (investmentObjective) {
        RiskTolerance.LOWEST,
        RiskTolerance.LOW -> title(RiskTolerance.LOW)
        RiskTolerance.HIGHEST,
        RiskTolerance.HIGH -> title(RiskTolerance.HIGH)
        RiskTolerance.MEDIUM -> title(RiskTolerance.MEDIUM)
        else -> ""
    }

    /**
     * Unlike InvestmentObjectiveKycFormPage.title, this has no special case, so UNKNOWN__ is also
     * lowercased and passed to capitalizeFirstChar.
     */
    fun title(investmentObjective: RiskTolerance) =
        investmentObjective.name.lowercase().capitalizeFirstChar()

    fun description(investmentObjective: RiskTolerance) = when (investmentObjective) {
        RiskTolerance.LOWEST -> "Lowest risk, lowest potential return"
        RiskTolerance.LOW -> "Low risk, lower potential return"
        RiskTolerance.MEDIUM -> "Medium risk, medium potential return"
        RiskTolerance.HIGH -> "High risk, higher potential return"
        RiskTolerance.HIGHEST -> "Highest risk, highest potential return"
        else -> null
    }
}
