package finance.iris.autopilot.presentation.navigation.common.event

/**
 * Signals one screen sends another through [ResultEventBus.channelMap], keyed by the receiving
 * screen's name: the institution connection came back for a reconnecting LPOA agreement, or the
 * loading sequence asks its caller to try again.
 */
enum class SenderType {
    ReconnectSuccess,
    Retry,
}
