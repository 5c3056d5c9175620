package finance.iris.autopilot.domain.full.repositories.institution

import kotlinx.coroutines.flow.StateFlow

/**
 * Tracks which institutions are currently being refreshed.
 */
interface InstitutionRefreshCoordinator {

    /** Current set of institution keys being refreshed. */
    val institutionKeysBeingRefreshed: StateFlow<Set<Int>>

    /**
     * Call when starting refresh for an institution. Marks it as active.
     */
    suspend fun onInstitutionRefreshStarted(institutionKey: Int)

    /**
     * Call when refresh for an institution finishes. Removes it from active set.
     */
    suspend fun onInstitutionRefreshFinished(institutionKey: Int)

    /**
     * Suspends until this institution is not actively refreshing.
     */
    suspend fun waitUntilInstitutionUnblocked(institutionKey: Int)
}
