// Stand-in for Stripe's intent-confirmation challenge screen, which payments-core 20.47.3 (the newest Stripe served by
// the registries here) lacks. Billing is not rebuilt: this holds only the members that the app's code calls.
package com.stripe.android.challenge.confirmation

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.ViewModel

/** The WebView that shows the challenge page. */
class IntentConfirmationChallengeWebView(context: Context) : WebView(context)

/** What the challenge screen is opened with. */
class IntentConfirmationChallengeArgs

/** The challenge screen's state holder, made by the component from the args it was opened with. */
class IntentConfirmationChallengeViewModel(val args: IntentConfirmationChallengeArgs) : ViewModel()
