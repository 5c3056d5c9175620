package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in the composition of [composer]: the classes here that take a Composer by hand
 * draw their bodies through it. A composable lambda compiles to a (Composer, Int) function; the
 * changed value 1 makes it run rather than skip.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Like [runComposable], for a composable body that returns a value.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> runComposableValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)
