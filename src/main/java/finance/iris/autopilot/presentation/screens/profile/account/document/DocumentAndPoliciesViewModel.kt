/*
 * Reads the user from the local session use case and exposes it as a StateFlow that stays null
 * until loaded or when the read fails.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DocumentAndPoliciesViewModel @Inject constructor(
    private val getUserSessionFromLocal: GetUserSessionFromLocalUseCase
): ViewModel() {
    /**
     * WhileSubscribed keeps the upstream running 5 seconds after the last collector leaves; once
     * stopped, a new subscriber reruns the read.
     */
    val userInformation: StateFlow<User?> = flow {
        val result = getUserSessionFromLocal(NoRequest())
        // Failure emits null, matching the initial value, so collectors cannot tell failure from
        // not loaded.
        if (result.isFailure) {
            emit(null)
        } else emit((result.getOrNull()))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )
}
