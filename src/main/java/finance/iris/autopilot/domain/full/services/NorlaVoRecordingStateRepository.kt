/*
 * Contract for a pending flag that markPending sets, clear resets and isPending reports.
 */
package finance.iris.autopilot.domain.full.services

interface NorlaVoRecordingStateRepository {
    fun markPending()
    fun clear()
    fun isPending(): Boolean
}
