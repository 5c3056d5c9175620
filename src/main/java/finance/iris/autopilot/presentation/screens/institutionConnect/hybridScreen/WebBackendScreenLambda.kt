/*
 * Implements several composable or lifecycle callbacks in one two-argument function chosen by
 * kind: a debounced clickable, a loading overlay, a lifecycle event handler, or a lifecycle effect
 * for any other kind. Each branch casts its arguments to what it needs and passes on or calls the
 * two stored lambdas.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import com.stripe.android.paymentsheet.paymentdatacollection.ach.e
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.LifecycleEffect

@Suppress("FunctionName")
internal class WebBackendScreenLambda(
    private val primary: () -> Any?,
    private val secondary: () -> Any?,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The third argument is dropped; only the lambdas and kind are kept.
     */
    constructor(primary: () -> Any?, secondary: () -> Any?, unused: Int, kind: Int) :
        this(primary, secondary, kind)

    // kind 0: back handler content, 1 and 3: screen restart, 2: lifecycle event observer
    override fun invoke(p1: Any?, p2: Any?) {
        when(kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When this check on the masked changed flags fails, the group is skipped instead
                // of drawn.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // Here primary must return a Boolean; true gives a white clickable, false a
                    // transparent one.
                    val color = if (primary() as Boolean) Color.White else Color.Transparent
                    val invalid = composer.changed(primary) or composer.changed(secondary)
                    var onBack = composer.rememberedValue()
                    // The callback is rebuilt only when either lambda changed or none is
                    // remembered yet, so recompositions reuse it.
                    if (invalid || onBack === Composer.Empty) {
                        onBack = e(primary, secondary, 4)
                        composer.updateRememberedValue(onBack)
                    }
                    DebouncedClickable(color, null, false, onBack as () -> Unit, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> LoadingOverlay(primary, secondary, p1 as Composer, updateChangedFlags(1))

            2 -> {
                // p1 is unused here; only resume and pause trigger a lambda, every other event is
                // ignored.
                when (p2 as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> { logE("OAuthInstitutionConnectViewModel", "onResume"); primary() }
                    Lifecycle.Event.ON_PAUSE -> { logE("OAuthInstitutionConnectViewModel", "onPause"); secondary() }
                    else -> {}
                }
            }
            else -> LifecycleEffect(primary, secondary, p1 as Composer, updateChangedFlags(1))
        }

    }
}
