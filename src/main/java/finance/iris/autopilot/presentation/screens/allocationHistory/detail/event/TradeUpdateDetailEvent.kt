package finance.iris.autopilot.presentation.screens.allocationHistory.detail.event

/**
 * Trade Update Detail - Composable Event.
 */
sealed class TradeUpdateDetailEvent {
    /**
     * Data object: carries nothing, so every NavigateBack is equal to every other.
     */
    data object NavigateBack : TradeUpdateDetailEvent()
}
