/*
 * Defines the user journey contract: a state stream with a current value, a separate event stream,
 * and one entry point that takes intents.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.screens.profile.journey.event.UserJourneyEvent
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserJourneyDelegate {
    val userJourneyState: StateFlow<UserJourneyState>
    /**
     * As a plain Flow, the event stream exposes no current value to read.
     */
    val userJourneyEvent: Flow<UserJourneyEvent>
    fun onProceedIntent(intent: UserJourneyIntent)
}
