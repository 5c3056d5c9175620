// Stand-in for Stripe's intent-confirmation challenge component (see IntentConfirmationChallenge.kt beside the package).
package com.stripe.android.challenge.confirmation.di

import android.app.Application
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeViewModel

class DaggerIntentConfirmationChallengeComponent private constructor(
    val viewModel: IntentConfirmationChallengeViewModel,
) {
    class Factory {
        fun create(application: Application, args: IntentConfirmationChallengeArgs) =
            DaggerIntentConfirmationChallengeComponent(IntentConfirmationChallengeViewModel(args))
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
