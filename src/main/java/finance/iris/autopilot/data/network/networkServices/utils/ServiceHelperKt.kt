package finance.iris.autopilot.data.network.networkServices.utils
