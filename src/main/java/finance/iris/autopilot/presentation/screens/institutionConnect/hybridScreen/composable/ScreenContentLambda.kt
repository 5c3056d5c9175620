/*
 * One untyped function object serves three call sites, chosen by currentType. Constructor values
 * are held as Any and cast to what each branch expects, so a wrong pairing fails with
 * ClassCastException when invoked. Type 0 receives a LazyListScope and builds the 2FA chooser: the
 * institution header, the trusted-device title, then one option row per entry in the state's
 * options. Other types receive a DisposableEffectScope and log Plaid frame lifecycle events with
 * the step as engineService. The result is whatever run yields: Unit for 0, and the
 * DisposableEffectResult from onDispose otherwise.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.writeEngineLogDefault
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Options2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa.Choose2FAMethodBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.InstitutionInfoContent
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

class ScreenContentLambda(
    private val intent: Any,
    private val onIntent: Any,
    private val state: Any,
    private val choose2FAStep: Any,
    private val currentType: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // 0: choose-2FA list content, 1 and others: Plaid frame disposable effects
        return when (currentType) {

            0 -> {
                (p1 as LazyListScope).run {
                    item { InstitutionInfoContent((intent as BrokerName), 2) }
                    // ContentItem is a member extension of TrustedDeviceContentLambda, so `with`
                    // is needed to reach it. A new instance with the same palette is made each
                    // time this item composes.
                    item { with(TrustedDeviceContentLambda((onIntent as InstitutionPalette))) { ContentItem() } }
                    // The option list is read once, when invoke runs, whereas selectedIndex is
                    // read again inside each row.
                    val options = ((state as State<*>).value as Options2FAState).props.options
                    // A row is marked selected only when its index equals selectedIndex. For
                    // example, selectedIndex 1 highlights just the second row, and a click reports
                    // that row's index to the step.
                    itemsIndexed(options) { index, option ->
                        ChooseOption(
                            title = getChoose2FAOptionDisplayText(option),
                            palette = onIntent as InstitutionPalette,
                            isSelected = (state as State<Options2FAState>).value.selectedIndex == index,
                            onClick = { (choose2FAStep as Choose2FAMethodBaseStep).onOptionSelected(index) }
                        )
                    }
                }
            }


            1 -> {
                (p1 as DisposableEffectScope).run {
                    // Type 1 logs at effect start: the new-webview flag and the URL label taken
                    // from the state.
                    writeEngineLogDefault(intent as String, "PlaidFrameContent.compose(start)", "state.shouldLoadNewURLInNewWebview=${(state as State<PlaidFrameState>).value.shouldLoadNewURLInNewWebview} ${(state as State<PlaidFrameState>).value.url.urlLabel()}", 1, (onIntent as PlaidFrameStep))
                    // onDispose must be the last expression, because its result is what run and
                    // this method return. The `as?` cast logs null when the state holds no
                    // Boolean.
                    onDispose {
                        writeEngineLogDefault(intent as String, "PlaidFrameContent.onDispose", "shouldPreserve=${(choose2FAStep as MutableState<*>).value as? Boolean}", engineService = (onIntent as PlaidFrameStep))
                    }
                }
            }


            else -> {
                (p1 as DisposableEffectScope).run {
                    onDispose {
                        // The fallback type logs nothing at start. On dispose it adds the active
                        // view's label to the preserve flag.
                        writeEngineLogDefault(intent as String, "PlaidFrameContent.onDispose", "view=${(state as WebViewBuilderDelegate).activeView.identityLabel()} shouldPreserve=${(choose2FAStep as MutableState<*>).value as? Boolean}", engineService = (onIntent as PlaidFrameStep))
                    }
                }
            }
        }
    }
}
