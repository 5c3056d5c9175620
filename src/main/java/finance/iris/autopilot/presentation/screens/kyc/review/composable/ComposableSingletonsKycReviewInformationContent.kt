package finance.iris.autopilot.presentation.screens.kyc.review.composable
