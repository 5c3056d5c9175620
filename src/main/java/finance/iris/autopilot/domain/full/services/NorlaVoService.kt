package finance.iris.autopilot.domain.full.services

/**
 * Service for managing recording of broker connection processes
 */
interface NorlaVoService {
    /**
     * Starts recording a broker connection process
     */
    fun recordBrokerConnect(screen: InstitutionConnectReplayScreen, brokerName: String?)

    /**
     * Takes no arguments, so whatever it resumes has to come from stored pending state.
     */
    fun resumePendingRecordingIfNeeded()

    /**
     * Stops the current recording
     */
    fun stopRecording()
}
