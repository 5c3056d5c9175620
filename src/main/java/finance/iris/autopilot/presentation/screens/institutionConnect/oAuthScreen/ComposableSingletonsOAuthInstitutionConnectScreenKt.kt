/*
 * Holds one composable lambda with an empty body, built once under a fixed key and exposed as a
 * plain static field.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$OAuthInstitutionConnectScreenKt` {
    @JvmField
    val content =
        composableLambdaInstance(
            1631929723,
            false,
        ) { _: Composer?, _: Int ->
        }
}
