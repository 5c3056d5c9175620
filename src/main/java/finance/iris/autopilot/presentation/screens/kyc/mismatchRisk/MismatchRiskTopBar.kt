package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk

import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler

/**
 * Top bar of the risk screens: only the keyboard-aware back button, which calls navigateBack.
 */
@Composable
fun MismatchRiskTopBar(navigateBack: () -> Unit) {
    KeyboardAwareBackHandler(onBack = navigateBack)
}
