package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js
