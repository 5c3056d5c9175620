/*
 * Replays one of two card composables with a stored modifier, text, content lambda and two int
 * masks. The constructor picks the branch. The (String, Modifier, ...) order targets
 * ReviewPortfolioPilotKt.ReviewCard, and the (Modifier, String, ...) order targets
 * HomeCardScaffoldKt.a. Swapping the first two arguments at a call site therefore changes which
 * card is drawn, without any error.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardScaffoldContent implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Function2 content;
    public final int changedFlags;
    /**
     * Both branches pass this through as given, after the changed mask.
     */
    public final int defaultFlags;

    public CardScaffoldContent(String str, Modifier modifier, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.text = str;
        this.modifier = modifier;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ReviewCard gets the changed mask with bit 0 forced, and the default mask
                // unchanged.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReviewPortfolioPilotKt.ReviewCard(this.modifier, this.text, this.content, composer, a, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This branch passes the raw masks and the incoming Integer to
                // HomeCardScaffoldKt.a, and returns whatever it returns instead of Unit.
                return HomeCardScaffoldKt.a(this.modifier, this.text, this.content, this.changedFlags, this.defaultFlags, composer2, intValue);
        }
    }

    public CardScaffoldContent(Modifier modifier, String str, Function2 function2, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = str;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
