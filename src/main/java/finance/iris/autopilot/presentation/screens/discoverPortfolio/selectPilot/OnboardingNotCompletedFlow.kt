/*
 * Maps each current-user value to whether autopilot onboarding is still unfinished.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import finance.iris.autopilot.domain.full.models.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingNotCompletedFlow(private val currentUserFlow: Flow<User?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = currentUserFlow.collect {
        // A null user or a null flag emits true, meaning not completed.
        collector.emit(!(it?.autoPilotOnboardingCompleted == true))
    }
}
