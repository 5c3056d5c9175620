/*
 * Click handler for confirming removal of an asset from the blacklist. It captures the view model
 * and the event that prompted the confirmation, and sends a ConfirmRemoveBlacklist intent built
 * from that event's asset.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import finance.iris.autopilot.presentation.screens.assets.holdings.event.HoldingsEvent;
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmRemoveBlacklistLambda implements Function0 {
    public final HoldingsViewModel viewModel;
    
    public final HoldingsEvent event;

    public ConfirmRemoveBlacklistLambda(HoldingsViewModel viewModel, HoldingsEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The cast requires the event to be HoldingsEvent.RemoveFromBlacklist. Any other subtype
        // throws ClassCastException when the handler runs, not when it is built.
        HoldingsIntent.ConfirmRemoveBlacklist intent = new HoldingsIntent.ConfirmRemoveBlacklist(((HoldingsEvent.RemoveFromBlacklist)this.event).getAsset());
        viewModel.onProceedIntent(intent);
        return Unit.INSTANCE;
    }
}
