/*
 * Turns deep links into DeepLinkRedirection values and passes each one to onRedirect. One class
 * covers two jobs, picked by mode. In the effect role, it watches new intents for as long as the
 * effect lives and adds the listener and removes it as a pair. In the other role, it takes a
 * redirection the caller has already built and clears the activity's launch data before forwarding
 * it.
 */
package finance.iris.autopilot.presentation.activity.composable

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.util.Consumer
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkDestination
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection

/**
 * Mode 0: body of the DisposableEffect that registers a new-intent listener on [activity].
 * Any other mode: clears the handled intent data and forwards the redirection to [onRedirect].
 */
class DeepLinkListener(
    private val activity: ComponentActivity,
    private val onRedirect: (DeepLinkRedirection) -> Unit,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = value as DisposableEffectScope
                val listener = Consumer<Intent> {
                    // An intent that arrives with no data URI is ignored and triggers no callback.
                    val urlAsString = (it.data ?: return@Consumer).toString()
                    val redirectionData = DeepLinkRedirection(
                        url = urlAsString,
                        destination = when {
                            urlAsString.contains("transak.com") -> DeepLinkDestination.FIAT_TOP_UP

                            else -> return@Consumer
                        }
                    )
                    onRedirect(redirectionData)
                }
                activity.addOnNewIntentListener(listener)
                // The dispose callback removes the same listener instance that was added, so
                // listeners do not pile up when the effect restarts.
                return scope.onDispose {
                    activity.removeOnNewIntentListener(listener)
                }
            }

            else -> {
                val redirection = value as DeepLinkRedirection
                // Clearing the data means later reads of activity.intent.data find no link to
                // handle a second time.
                activity.intent.data = null
                onRedirect(redirection)
                // The function type must return Any?, so Unit is returned explicitly.
                return Unit
            }
        }
    }
}
