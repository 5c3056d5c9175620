package finance.iris.autopilot.presentation.common.composition
