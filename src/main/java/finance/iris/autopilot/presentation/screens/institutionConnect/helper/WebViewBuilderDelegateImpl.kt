/*
 * Extends the browser-engine-backed delegate and passes every constructor argument up to it. The
 * only behaviour it adds is a proxy lookup in initServices. That lookup writes its result into the
 * shared proxy state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import kotlinx.coroutines.CoroutineScope
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetProxyInfoUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider

/**
 * proxyInfoUseCase is the only argument kept as a property here, and it is optional. proxyConfig
 * is passed to the base class as config and closeableScope as scope.
 */
class WebViewBuilderDelegateImpl(
    browserEngineProvider: BrowserEngineProvider,
    val proxyInfoUseCase: GetProxyInfoUseCase? = null,
    getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
    brokerName: BrokerName,
    baseUrl: String? = null,
    proxyConfig: ProxyConfig? = null,
    closeableScope: CoroutineScope? = null,
) : BrowserEngineBackedWebViewBuilderDelegate(
    browserEngineProvider = browserEngineProvider,
    getInstitutionScriptToInjectUseCase = getInstitutionScriptToInjectUseCase,
    brokerName = brokerName,
    baseUrl = baseUrl,
    config = proxyConfig,
    scope = closeableScope,
) {

    override suspend fun initServices() {
        // With a null use case the safe-call chain stops at once, so no lookup runs. On failure
        // the error is only logged and proxyConfigState keeps its previous value, so no exception
        // escapes to the caller.
        proxyInfoUseCase?.invoke(brokerName)
            ?.onSuccess { config ->
                logE("WebBackendInstitutionConnectViewModel", "WebViewDebug -> Proxy -> $config")
                proxyConfigState.value = config
            }
            ?.onFailure { exception ->
                logE("WebBackendInstitutionConnectViewModel", "WebViewDebug -> ProxyError -> $exception")
            }
    }
}
