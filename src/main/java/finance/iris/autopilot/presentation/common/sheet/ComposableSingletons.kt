package finance.iris.autopilot.presentation.common.sheet
