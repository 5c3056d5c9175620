/*
 * Adapts the screen's value callbacks into intents sent to a Store. One instance holds a store and
 * a fixed kind. Each call casts the incoming value to the type that kind expects and forwards the
 * matching InstitutionConnectIntent.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.utils.Store

/** Turns a field or selection callback into the matching intent on [store]; [kind] picks the intent. */
internal class IntentForwarder(private val store: Store<*, InstitutionConnectIntent>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every branch casts value without a check, so a value of another type than the kind
        // expects throws ClassCastException. Kind 6, kinds above 6 and negative kinds all take a
        // String answer.
        when (kind) {
            0 -> {
                val index = value as Int
                store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(index.toString()))
            }

            // Kind 1 sends the answer update before the submit, so one selection both records and
            // submits; for example, index 2 sends "2" and then SubmitChallengeAnswer.
            1 -> {
                val index = value as Int
                store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(index.toString()))
                store.onProceedIntent(InstitutionConnectIntent.SubmitChallengeAnswer)
            }

            2 -> store.onProceedIntent(InstitutionConnectIntent.SelectLoginMethod(value as LoginMethod))
            3 -> store.onProceedIntent(InstitutionConnectIntent.UpdatePhone(value as String))
            4 -> store.onProceedIntent(InstitutionConnectIntent.UpdateCountryCode(value as PhoneCountryCode))
            5 -> store.onProceedIntent(InstitutionConnectIntent.UpdatePassword(value as String))
            6 -> store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(value as String))
            else -> store.onProceedIntent(InstitutionConnectIntent.UpdateChallengeAnswer(value as String))
        }
    }
}
