/*
 * Runs one of two click actions chosen by switchingField. The first shares an invitation text
 * ending in a link from AutopilotHolidayPromptViewModel. The second maps a GiftCardState to the
 * intent its card button should send. The selected branch casts first and second, so the values
 * given to the constructor must match the selector.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import android.content.Context;

import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent;
import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState;
import finance.iris.autopilot.utils.ContextKtKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HolidaysActionLambda implements Function0 {
    public final Object first;
    public final Object second;
    // Selects which action this instance runs.
    public final int switchingField;

    public HolidaysActionLambda(int switchingField, Object first, Object second) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (switchingField) {
            case 0:
                // The link is generated at click time, so each share builds it afresh and appends
                // it after the fixed message. shareText also receives a fixed title as its third
                // argument.
                ContextKtKt.shareText((Context) this.first, "I’m loving the Skyward investment app. I really want a subscription for the holidays this year. Can you get it for me? 🙏 🎁 \n " + ((AutopilotHolidayPromptViewModel) this.second).generateAskHolidayLink(), "Ask for Skyward");
                return Unit.INSTANCE;
            default:
                GiftCardState giftCardState = (GiftCardState) this.first;
                Function1 onIntent = (Function1) this.second;
                // Ordinal 0 sends PressOpen, 1 sends ShowAmount and 2 sends PressClaim. An ordinal
                // of 3 or higher reaches NoWhenBranchMatchedException instead of sending anything.
                int ordinal = giftCardState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        onIntent.invoke(AutopilotHolidaysIntent.PressClaim.INSTANCE);
                    } else {
                        onIntent.invoke(AutopilotHolidaysIntent.ShowAmount.INSTANCE);
                    }
                } else {
                    onIntent.invoke(AutopilotHolidaysIntent.PressOpen.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
