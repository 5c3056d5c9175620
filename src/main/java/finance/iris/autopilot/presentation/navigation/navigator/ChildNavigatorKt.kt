package finance.iris.autopilot.presentation.navigation.navigator
