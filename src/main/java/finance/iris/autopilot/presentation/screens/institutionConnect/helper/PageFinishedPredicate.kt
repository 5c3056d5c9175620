/*
 * Suspending check that is true for every page-finished event, successful or not, and false for
 * all others.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEvent

internal class PageFinishedPredicate() {
    suspend fun invoke(
        event: BrowserEvent
    ): Boolean = event is BrowserEvent.PageFinished
}
