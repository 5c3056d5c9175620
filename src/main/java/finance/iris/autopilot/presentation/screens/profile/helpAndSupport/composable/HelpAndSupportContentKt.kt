package finance.iris.autopilot.presentation.screens.profile.helpAndSupport.composable
