/*
 * Retries a failed portfolio transfer when invoked with one argument. It reads the portfolio's
 * failed transfer data and hands two keys to a two-argument callback. If the portfolio has no
 * failed transfer data, the callback is not called and Unit is returned.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioTransferRetryHandler implements Function1 {
	// Selects the branch of invoke; both branches retry the failed transfer
	public final int $classId;
	public final SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio;
	public final Function2 callback;

	public PortfolioTransferRetryHandler(SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio, Function2 callback, int classId) {
		this.$classId = classId;
		this.portfolio = portfolio;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object error) {
		switch ($classId) {
            
			case 0: {
                {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio = this.portfolio;
                    Function2 callback = this.callback;
                    SlaveAutoPilotPortfoliosGet.FailedTransferData data = portfolio.getFailedTransferData();
                    // A null FailedTransferData skips the callback, and the portfolio's settings
                    // key is not read in that case.
                    if (data != null) {
                        Integer keyToRetry = data.getPortfolioEventKey();
                        // The settings key goes through ValidationNullKt.orEmpty before it reaches
                        // the callback, while the event key is passed exactly as returned.
                        Integer autoPilotSettingsKey = ValidationNullKt
                                .orEmpty(portfolio.getAutoPilotSettingsKey());
                        // Argument order matters: the event key is first and the settings key
                        // second.
                        callback.invoke(keyToRetry, autoPilotSettingsKey);
                    }
                    return Unit.INSTANCE;
                }
            }
			default: {
                {
                    SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio = this.portfolio;
                    Function2 callback = this.callback;
                    SlaveAutoPilotPortfoliosGet.FailedTransferData data = portfolio.getFailedTransferData();
                    // Same null check as the first branch: nothing is invoked when there is no
                    // failed transfer data.
                    if (data != null) {
                        Integer keyToRetry = data.getPortfolioEventKey();
                        Integer autoPilotSettingsKey = ValidationNullKt
                                .orEmpty(portfolio.getAutoPilotSettingsKey());
                        callback.invoke(keyToRetry, autoPilotSettingsKey);
                    }
                    return Unit.INSTANCE;
                }
            }
		}

	}
}
