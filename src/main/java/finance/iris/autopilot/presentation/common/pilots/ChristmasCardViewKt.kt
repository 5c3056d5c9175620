package finance.iris.autopilot.presentation.common.pilots
