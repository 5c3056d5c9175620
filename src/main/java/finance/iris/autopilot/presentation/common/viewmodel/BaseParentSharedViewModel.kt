/*
 * Runs a one-time setup for a shared parent view model and then a callback registered by a child
 * view model. executeInit launches parentInitialization in viewModelScope, then runs the child
 * callback, then sets wasInitialized. A child that registers after this finishes reads
 * wasInitialized and runs its own setup itself.
 */
package finance.iris.autopilot.presentation.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseParentSharedViewModel : ViewModel() {

    abstract suspend fun parentInitialization(coroutineScope: CoroutineScope)

    /**
     * Becomes true only after both the parent setup and the child callback have returned.
     */
    private var _wasInitialized = false
    /**
     * Starts as a no-op, so a parent with no child finishes setup without error.
     */
    private var _childInitialization: (() -> Unit) = {}

    var wasInitialized: Boolean
        get() = _wasInitialized
        private set(value) {
            _wasInitialized = value
        }

    var childInitialization: (() -> Unit)
        get() = _childInitialization
        set(value) {
            _childInitialization = value
        }

    fun executeInit() {
        viewModelScope.launch {
            parentInitialization(this)
            childInitialization()
            wasInitialized = true
        }
    }
}
