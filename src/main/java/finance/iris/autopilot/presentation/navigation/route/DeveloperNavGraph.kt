package finance.iris.autopilot.presentation.navigation.route
