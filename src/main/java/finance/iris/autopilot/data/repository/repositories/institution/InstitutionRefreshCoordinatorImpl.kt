/*
 * Tracks which institution keys are mid-refresh in one shared set, so start and finish calls mark
 * a key busy and free again while other code suspends until a given key is free.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class InstitutionRefreshCoordinatorImpl @Inject constructor() : InstitutionRefreshCoordinator {

    /**
     * The set holds each key once and keeps no count: starting key 7 twice gives {7}, and one
     * finish empties it.
     */
    private val _institutionKeysBeingRefreshed = MutableStateFlow<Set<Int>>(emptySet())
    override val institutionKeysBeingRefreshed: StateFlow<Set<Int>> = _institutionKeysBeingRefreshed.asStateFlow()

    override suspend fun onInstitutionRefreshStarted(institutionKey: Int) {
        // update retries on contention, so concurrent starts and finishes do not overwrite each
        // other.
        _institutionKeysBeingRefreshed.update { it + institutionKey }
    }

    override suspend fun onInstitutionRefreshFinished(institutionKey: Int) {
        _institutionKeysBeingRefreshed.update { it - institutionKey }
    }

    override suspend fun waitUntilInstitutionUnblocked(institutionKey: Int) {
        institutionKeysBeingRefreshed.waitUntilValidateCondition {
            !it.contains(institutionKey)
        }
    }
}
