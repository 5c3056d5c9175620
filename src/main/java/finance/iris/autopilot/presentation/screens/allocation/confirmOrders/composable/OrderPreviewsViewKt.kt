package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable
