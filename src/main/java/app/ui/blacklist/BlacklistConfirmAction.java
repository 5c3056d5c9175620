/*
 * Click handler that builds a two-button confirmation sheet and publishes it through a shared
 * MutableState, unless the captured processing flag is set. The confirm button carries an
 * ActionDispatcher holding the action type, callback and item id, so the confirm callback is
 * stored at this point and is not called while the sheet is being built. All inputs are captured
 * once at construction, so showing changed labels or a changed flag needs a new instance.
 */
package app.ui.blacklist;

import androidx.compose.runtime.MutableState;

import app.dropdown.ActionDispatcher;
import app.ui.providers.ProviderFactory;

import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.screen.ActionButton;
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig;
import finance.iris.autopilot.presentation.common.screen.ModalStyle;
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.ActionType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens a confirmation sheet for a blacklist action unless one is already being processed.
 */
public final class BlacklistConfirmAction implements Function0 {
    /**
     * Read on each invoke; when true, the click has no effect.
     */
    public final boolean $isProcessing;
    /**
     * Target of the write; whatever reads this state receives the new sheet config.
     */
    public final MutableState $sheetState;
    public final java.lang.String $confirmLabel;
    public final java.lang.String $sheetTitle;
    public final java.lang.String $sheetDescription;
    public final ActionType $actionType;
    public final Function1 $onConfirm;
    public final Integer $itemId;

    /**
     * Each argument is stored as given; itemId is a boxed Integer and may be null.
     */
    public BlacklistConfirmAction(boolean isProcessing, MutableState state, java.lang.String confirmLabel, java.lang.String sheetTitle, java.lang.String sheetDescription, final ActionType actionType, Function1 onConfirm, Integer itemId) {
        super();
        this.$isProcessing = isProcessing;
        this.$sheetState = state;
        this.$confirmLabel = confirmLabel;
        this.$sheetTitle = sheetTitle;
        this.$sheetDescription = sheetDescription;
        this.$actionType = actionType;
        this.$onConfirm = onConfirm;
        this.$itemId = itemId;
    }

    @Override
    public final Object invoke() {
        final MutableState sheetState = this.$sheetState;
        final ActionType actionType = this.$actionType;
        final Function1 onConfirm = this.$onConfirm;
        final Integer itemId = this.$itemId;
        // Checked before anything is built: while processing, a click returns Unit and leaves the
        // sheet state as it was, so repeated taps during that time change nothing.
        if (this.$isProcessing) {
            return Unit.INSTANCE;
        }
        BottomModalConfig.Companion companion1 = BottomModalConfig.Companion;
        ActionButton[] elements = new ActionButton[2];
        Object buttonCompanion = ActionButton.Companion;
        // The dispatcher just holds actionType, onConfirm and itemId here; the confirm work
        // belongs to the confirm button's action.
        ActionDispatcher onConfirmClick = new ActionDispatcher(actionType, onConfirm, itemId);
        java.lang.String confirmLabel = this.$confirmLabel;
        ActionButton actionButton = new ActionButton(confirmLabel, ButtonStyle.Regular, onConfirmClick);
        elements[0] = actionButton;
        String str = "Cancel";
        // The Cancel button's action is ProviderFactory with id 13, whose invoke only returns
        // Unit, so that action performs no work of its own.
        ActionButton action = new ActionButton(str, ButtonStyle.StrokedBorder, new ProviderFactory(13));
        elements[1] = action;
        // The list keeps array order: confirm first, Cancel second.
        List list2 = CollectionsKt.T(elements);
        Object sheetCompanion = ModalStyle.ConfirmationSheet.Companion;
        ModalStyle.ConfirmationSheet sheet = new ModalStyle.ConfirmationSheet(this.$sheetTitle, this.$sheetDescription, list2, false, 32, 8, null);
        BottomModalConfig modalConfig = new BottomModalConfig(sheet);
        // Writing the new config replaces whatever the state held before.
        sheetState.setValue(modalConfig);
        return Unit.INSTANCE;
    }
}
