package finance.iris.autopilot.presentation.screens.profile.developer
