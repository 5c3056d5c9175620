package finance.iris.autopilot.presentation.modifiers
