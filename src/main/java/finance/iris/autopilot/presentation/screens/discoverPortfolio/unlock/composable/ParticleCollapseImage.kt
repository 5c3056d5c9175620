package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable
