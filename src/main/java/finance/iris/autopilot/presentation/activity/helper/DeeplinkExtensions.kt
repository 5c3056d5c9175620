package finance.iris.autopilot.presentation.activity.helper
