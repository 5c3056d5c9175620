package finance.iris.autopilot.presentation.common.animation
