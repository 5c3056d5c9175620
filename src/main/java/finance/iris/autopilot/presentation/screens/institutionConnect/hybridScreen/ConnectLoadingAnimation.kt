/*
 * Forwards an animation step intent unchanged to proceedIntentAnimation and returns that call's
 * result.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent

internal fun WebBackendInstitutionConnectViewModel.proceedAnimationIntent(
    intent: AnimationStepIntent,
) = proceedIntentAnimation(intent)
