package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.runtime.Composable

/**
 * Empty composable lambda; invoking it emits no UI.
 */
val contentLambda: @Composable () -> Unit = {}
