package finance.iris.autopilot.utils.domainHelper
