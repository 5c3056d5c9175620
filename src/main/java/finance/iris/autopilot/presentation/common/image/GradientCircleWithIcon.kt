package finance.iris.autopilot.presentation.common.image
