/*
 * Describes a yes-or-no question with two centered options.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

object OwnMoreThan5TradedCompanyPage : KycFormPage() {

    override val title: String get() = "Do you own more\nthan 5% of a publicly traded company?"

    /**
     * The answer is carried in valueEnum as the string "true" or "false", while the displayed
     * titles are Yes and No.
     */
    override fun options(): List<OptionForm> = listOf(
        OptionForm(title = "Yes", valueEnum = "true", textAlign = TextAlign.Center),
        OptionForm(title = "No", valueEnum = "false", textAlign = TextAlign.Center)
    )
}
