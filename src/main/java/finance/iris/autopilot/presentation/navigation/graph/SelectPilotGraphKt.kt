package finance.iris.autopilot.presentation.navigation.graph
