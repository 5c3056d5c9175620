package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.event

/**
 * Events the loading sequence emits; ContactSupport also carries whether support is enabled.
 */
sealed class LoadingSequenceEvent {
    object ExitFlow: LoadingSequenceEvent()
    object OnBack: LoadingSequenceEvent()
    class ContactSupport(val supportEnabled: Boolean) : LoadingSequenceEvent()
    object Completed : LoadingSequenceEvent()
}
