/*
 * Holds the state for choosing a two-factor option: the offered options, the chosen one, plus
 * loading and error.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * currentSelection defaults to null, and nothing here ties it to an entry of options.
 */
data class Options2FAState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val options: ImmutableWrapper<List<Props.Option>> = ImmutableWrapper(emptyList()),
    val currentSelection: Props.Option? = null
)
