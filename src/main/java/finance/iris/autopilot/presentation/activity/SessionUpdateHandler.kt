/*
 * After a 100 ms pause, validates the session and handles the metadata refresh.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.full.models.user.User
import kotlinx.coroutines.delay

private suspend fun MainViewModel.handleSessionUpdate(user: User?) {
    delay(100)
    validateNoSession(user)
    when {
        user != null && shouldUpdateMetadata -> updateMetadata()
        // A null user sets the flag so that a later non-null user runs updateMetadata.
        user == null -> shouldUpdateMetadata = true
    }
}
