/*
 * Dismisses the TD Ameritrade disconnect banner and then, only if that succeeds, force-refreshes
 * the slave portfolios, with both steps in one coroutine started by initialize().
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TdAmeritradeViewModel @Inject constructor(
    private val dismissBannerUseCase: DismissBannerUseCase,
    private val refreshSlavePortfolios: RefreshSlavePortfoliosUseCase,
): ViewModel() {
    fun initialize() {
        viewModelScope.launch {
            val dismissBanner = BrokerName.TD_AMERITRADE.createDisconnectBanner(emptyList())
            // The refresh runs only inside onSuccess, so a failed dismissal skips it and nothing
            // here reports the failure. The coroutine lives in viewModelScope and is cancelled
            // when the view model is cleared.
            dismissBannerUseCase.invoke(dismissBanner).onSuccess {
                refreshSlavePortfolios.invoke(
                    ForceUpdate(true)
                )
            }
        }
    }
}
