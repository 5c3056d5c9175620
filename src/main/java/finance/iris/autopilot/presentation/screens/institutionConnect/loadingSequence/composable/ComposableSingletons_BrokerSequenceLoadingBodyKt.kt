/*
 * Keeps one shared composable lambda that draws BrokerSequenceLoadingBody with fixed inputs, so
 * callers reuse the same instance instead of building a new one.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep

internal object ComposableSingletons_BrokerSequenceLoadingBodyKt {

    val bodyLambda: ComposableLambda = composableLambdaInstance(1579142942, false, @Composable {
        BrokerSequenceLoadingBody(
            currentStep = LoadingStep.CREDENTIAL_VALIDATION,
            progress = 0.6165281867980957f,
            elapsedSeconds = remember {
                // remember keeps this state across recompositions, so the elapsed count starts at
                // 144 once and is not reset on redraw.
                mutableLongStateOf(144L)
            },
            modifier = Modifier
        )
    })
}
