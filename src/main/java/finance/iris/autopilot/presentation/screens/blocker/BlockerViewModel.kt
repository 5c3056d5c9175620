/*
 * Declares the Hilt-injected view model for the blocker screen; it receives the application
 * context and defines no state or actions.
 */
package finance.iris.autopilot.presentation.screens.blocker

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class BlockerViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context
) : ViewModel()
