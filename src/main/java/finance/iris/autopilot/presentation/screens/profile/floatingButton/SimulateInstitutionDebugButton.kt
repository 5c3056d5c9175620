package finance.iris.autopilot.presentation.screens.profile.floatingButton
