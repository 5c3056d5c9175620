package finance.iris.autopilot.presentation.background
