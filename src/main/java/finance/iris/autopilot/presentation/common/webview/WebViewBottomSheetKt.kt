package finance.iris.autopilot.presentation.common.webview
