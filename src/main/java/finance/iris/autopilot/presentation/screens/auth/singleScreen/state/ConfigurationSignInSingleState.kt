/*
 * Holds the single-screen sign-in setup: an ordered list of fields, the index of the active one,
 * and the error, challenge and account-claim flags.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.utils.ImmutableWrapper

@Immutable
data class ConfigurationSignInSingleState(
    val currentIndex: Int,
    val isCreatingNewAccount: Boolean,
    val errorMessage: AppError?,
    val challengeId: String?,
    val fields: ImmutableWrapper<List<FieldState>>,
    val discoverPageOption: DiscoverPageOption,
    val isCreateAccountToClaimVisible: Boolean,
) {
    /**
     * Returns null instead of throwing when currentIndex is out of range; with three fields, index
     * 3 or -1 gives null.
     */
    val currentField: FieldState?
        get() = fields.value.getOrNull(currentIndex)
}
