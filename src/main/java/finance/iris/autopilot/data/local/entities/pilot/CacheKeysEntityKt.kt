package finance.iris.autopilot.data.local.entities.pilot
