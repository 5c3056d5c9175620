package finance.iris.autopilot.data.local.entities.utils
