package finance.iris.autopilot.utils
