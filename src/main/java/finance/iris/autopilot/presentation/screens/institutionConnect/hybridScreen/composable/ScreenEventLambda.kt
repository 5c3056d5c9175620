/*
 * One Any?-to-Any? function whose behavior is chosen by index. first and second are captured
 * inputs, and value is the call argument. Each branch casts them to the types it expects, so a
 * caller must pair the index with matching arguments. Indexes 2 and 3 return a
 * DisposableEffectResult, defined at the end of the file. Every other index returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidAccountsState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.securityQuestion.SecurityQuestionBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ScreenEventLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                // Index 0: value is the action to run once the sheet closes. The call returns Unit
                // at once, before the launched coroutine has hidden the sheet.
                val coroutineScope = first as CoroutineScope
                val sheetState = second as SheetState
                val action = value as () -> Unit
                // Hides the sheet before running the action
                coroutineScope.launch {
                    sheetState.hide()
                    action()
                }
                Unit
            }
            // Index 1 adds one lazy list item showing the device approval challenge, built with
            // ErrorAndDeviceContentLambda's index-0 constructor; value must be the LazyListScope.
            1 -> {
                val broker = first as BrokerName
                val credentialInputDisabled = second as () -> Boolean
                val listScope = value as LazyListScope
                val content = ErrorAndDeviceContentLambda(broker, credentialInputDisabled)
                listScope.item { content.Content() }
                Unit
            }
            // Index 2 ignores value and only builds the login step's dispose result; nothing
            // changes until dispose runs.
            2 -> {
                val step = first as LoginBaseStep
                val isLoginManagerInitialized = second as MutableState<Boolean>
                LoginStepDisposeEffect(step, isLoginManagerInitialized)
            }
            // Index 3 disables the keyboard immediately and returns a result that re-enables it on
            // dispose, so the keyboard stays off while the effect is active.
            3 -> {
                val webViewDelegate = first as WebViewBuilderDelegate
                val plaidAccountsStep = second as PlaidAccountsStep
                webViewDelegate.disableKeyboard()
                PlaidAccountsDisposeEffect(webViewDelegate, plaidAccountsStep)
            }
            // Index 4 reads the accounts list once, when the call runs, and emits one item per
            // account in list order.
            4 -> {
                val accountsState = first as MutableState<PlaidAccountsState>
                val palette = second as InstitutionPalette
                val listScope = value as LazyListScope
                val accounts = accountsState.value.accounts.value
                listScope.items(accounts) { account ->
                    PlaidAccountItemContent(account, palette)
                }
                Unit
            }
            // Index 5 stores the answer on the step first, then sends it to the page's
            // updateSecurityQuestionAnswer script function.
            5 -> {
                val securityQuestionStep = first as SecurityQuestionBaseStep
                val webViewBuilderDelegate = second as WebViewBuilderDelegate
                val answer = value as String
                securityQuestionStep.setAnswer(answer)
                webViewBuilderDelegate.executeScript("updateSecurityQuestionAnswer(" + answer.orEmpty().toJsStringLiteral() + ")")
                Unit
            }
            else -> {
                // Default index handles a permission request result: value maps each permission to
                // whether it was granted, and the codes follow the map's iteration order.
                val permissionState = first as PermissionState
                val onResult = second as (IntArray) -> Unit
                val permissionsResult = value as Map<*, *>
                // 0 marks a granted permission, -1 a denied one
                val results = permissionsResult.values.map { if (it as Boolean) 0 else -1 }.toIntArray()
                logE("WebViewDebug", "Permission results: " + results.joinToString(", "))
                // One denial is enough to show the settings dialog, and this branch only ever sets
                // the flag to true. Example: {camera=true, mic=false} gives [0, -1], which sets
                // the flag.
                if (results.contains(-1)) {
                    permissionState.showSettingsDialog.value = true
                }
                // onResult receives every code, even when some permissions were denied.
                onResult(results)
                Unit
            }
        }
    }
}

/** Dispose result of the login step: clears the initialized flag and stops the step's loading. */
internal class LoginStepDisposeEffect(
    private val step: LoginBaseStep,
    private val isLoginManagerInitialized: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        isLoginManagerInitialized.value = false
        step.stopLoading()
    }
}

/** Dispose result of the Plaid accounts step: re-enables the keyboard and hides the step's loading. */
internal class PlaidAccountsDisposeEffect(
    private val webViewDelegate: WebViewBuilderDelegate,
    private val plaidAccountsStep: PlaidAccountsStep,
) : DisposableEffectResult {
    /**
     * Re-enables the keyboard that index 3 of ScreenEventLambda disabled when the effect started.
     */
    override fun dispose() {
        webViewDelegate.enableKeyboard()
        plaidAccountsStep.hideLoading()
    }
}
