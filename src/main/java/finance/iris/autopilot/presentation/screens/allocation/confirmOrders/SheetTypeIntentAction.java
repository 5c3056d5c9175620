/*
 * Builds a no-argument callback for a bottom-sheet action. On invoke it casts the stored sheet
 * type to the variant that classId expects, sends an intent carrying that variant's asset or
 * restriction, and then sends a dismiss intent. Cases 0 to 2 send ConfirmOrderIntent values. Case
 * 3 and any other value send HoldingsIntent values.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent.ConfirmOrderIntent;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType;
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetTypeIntentAction implements Function0<Unit> {
        public final int classId;
        // Receives ConfirmOrderIntent values for cases 0-2 and HoldingsIntent values otherwise.
        public final Function1 intentSink;
        /**
         * Must be the variant that the chosen case casts to: AssetInformation for 0, Blacklist for
         * 1 and 3, and Restricted for 2 and any other value. A different variant makes the cast
         * throw ClassCastException before any intent is sent.
         */
        public final ConfirmationBottomSheetType sheetType;

    public SheetTypeIntentAction(Function1 function1, ConfirmationBottomSheetType confirmationBottomSheetType, int classId) {
        this.classId = classId;
        this.intentSink = function1;
        this.sheetType = confirmationBottomSheetType;
    }

    @Override
        public final Unit invoke() {
                // Each case sends exactly two intents: the action first and the dismissal second,
                // so the sink handles the action before it is told to close the sheet.
                switch (this.classId) {
                    case 0:
                        // classId 0 takes the asset shown in the sheet and sends it as an
                        // AddBlacklist intent.
                        ConfirmationBottomSheetType.AssetInformation assetInformation = (ConfirmationBottomSheetType.AssetInformation) this.sheetType;
                        this.intentSink.invoke(new ConfirmOrderIntent.AddBlacklist(assetInformation.getAsset()));
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 1:
                        ConfirmationBottomSheetType.Blacklist blacklist = (ConfirmationBottomSheetType.Blacklist) this.sheetType;
                        this.intentSink.invoke(new ConfirmOrderIntent.PressedRemoveFromBlackList(blacklist.getAsset()));
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 2:
                        ConfirmationBottomSheetType.Restricted restricted = (ConfirmationBottomSheetType.Restricted) this.sheetType;
                        this.intentSink.invoke(new ConfirmOrderIntent.PressedRemoveRestriction(restricted.getRestricted()));
                        this.intentSink.invoke(ConfirmOrderIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    case 3:
                        // Uses the same Blacklist cast as case 1, but both the removal and the
                        // dismissal are sent as HoldingsIntent values.
                        ConfirmationBottomSheetType.Blacklist blacklist2 = (ConfirmationBottomSheetType.Blacklist) this.sheetType;
                        this.intentSink.invoke(new HoldingsIntent.PressedRemoveFromBlacklist(blacklist2.getAsset()));
                        this.intentSink.invoke(HoldingsIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                    // Covers 4 and any value outside 0 to 3, such as 9 or -1. Each of these
                    // selects the restricted position through HoldingsIntent.
                    default:
                        ConfirmationBottomSheetType.Restricted restricted2 = (ConfirmationBottomSheetType.Restricted) this.sheetType;
                        this.intentSink.invoke(new HoldingsIntent.SelectRestrictedPosition(restricted2.getRestricted()));
                        this.intentSink.invoke(HoldingsIntent.DismissConfirmationBottomSheet.INSTANCE);
                        return Unit.INSTANCE;
                }
            }
}
