package finance.iris.autopilot.presentation.common.graph
