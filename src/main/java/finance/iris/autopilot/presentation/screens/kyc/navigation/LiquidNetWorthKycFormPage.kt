/*
 * Describes the liquid net worth question, building its options from LiquidNetWorth and offering a
 * long and a short label for each range.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

object LiquidNetWorthKycFormPage : KycFormPage() {

    override val title: String get() = "What is your\nLiquid Net Worth?"

    /**
     * Yields eight options, one per constant except UNKNOWN__, in declaration order. Each is
     * titled with label() and keyed by the constant's name.
     */
    override fun options(): List<OptionForm> = LiquidNetWorth.entries.mapNotNull {
        if (it == LiquidNetWorth.UNKNOWN__) return@mapNotNull null
        OptionForm(
            title = label(it),
            valueEnum = it.name
        )
    }

    /**
     * Short form, e.g. RANGE_500K_TO_1M gives "$500k - $1M"; UNKNOWN__ gives an empty string.
     */
    fun shortLabel(investmentObjective: LiquidNetWorth) = when(investmentObjective){
        LiquidNetWorth.RANGE_5K_OR_BELOW -> "$5k or less"
        LiquidNetWorth.RANGE_5K_TO_25K -> "$5k - $25k"
        LiquidNetWorth.RANGE_25K_TO_50K -> "$25k - $50k"
        LiquidNetWorth.RANGE_50K_TO_100K -> "$50k - $100k"
        LiquidNetWorth.RANGE_100K_TO_250K -> "$100k - $250k"
        LiquidNetWorth.RANGE_250K_TO_500K -> "$250k - $500k"
        LiquidNetWorth.RANGE_500K_TO_1M -> "$500k - $1M"
        LiquidNetWorth.RANGE_1M_AND_ABOVE -> "$1M or more"
        LiquidNetWorth.UNKNOWN__ -> ""
    }

    /**
     * Long form, used as the option title. It writes thousands with periods, e.g. "$5.000 to
     * $25.000"; UNKNOWN__ gives an empty string.
     */
    fun label(investmentObjective: LiquidNetWorth) = when(investmentObjective){
        LiquidNetWorth.RANGE_5K_OR_BELOW -> "$5.000 or less"
        LiquidNetWorth.RANGE_5K_TO_25K -> "$5.000 to $25.000"
        LiquidNetWorth.RANGE_25K_TO_50K -> "$25.000 to $50.000"
        LiquidNetWorth.RANGE_50K_TO_100K -> "$50.000 to $100.000"
        LiquidNetWorth.RANGE_100K_TO_250K -> "$100.000 to $250.000"
        LiquidNetWorth.RANGE_250K_TO_500K -> "$250.000 to $500.000"
        LiquidNetWorth.RANGE_500K_TO_1M -> "$500.000 to $1.000.000"
        LiquidNetWorth.RANGE_1M_AND_ABOVE -> "$1.000.000 and more"
        LiquidNetWorth.UNKNOWN__ -> ""
    }
}
