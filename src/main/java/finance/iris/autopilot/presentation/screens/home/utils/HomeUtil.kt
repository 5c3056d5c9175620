package finance.iris.autopilot.presentation.screens.home.utils
