package finance.iris.autopilot.presentation.common.button
