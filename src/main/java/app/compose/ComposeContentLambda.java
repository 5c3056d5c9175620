/*
 * Implements a Compose restart lambda for one of two composables, chosen by kind. Kind 0 re-runs
 * the Stripe checkbox with a Modifier, and kind 1 re-runs the app theme with a content lambda.
 * Each constructor fixes kind and fills the shared fields, and invoke casts content according to
 * kind.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.menu.CheckboxKt;

import finance.iris.autopilot.presentation.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by two composables; kind selects which one is re-invoked.
public final class ComposeContentLambda implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1. invoke treats every value other than 0 as the
     * theme case.
     */
    public final int kind;
    public final boolean isChecked;
    /**
     * Holds a Modifier when kind is 0 and a Function2 when kind is 1. The cast in invoke relies on
     * that pairing.
     */
    public final Object content;
    public final boolean isEnabled;
    public final int changedInt;
    public final int defaultInt;

    public ComposeContentLambda(final boolean isChecked, final Modifier modifier, final boolean isEnabled, final int changedInt, final int defaultInt) {
        this.kind = 0;
        this.isChecked = isChecked;
        this.content = modifier;
        this.isEnabled = isEnabled;
        this.changedInt = changedInt;
        this.defaultInt = defaultInt;
    }

    public ComposeContentLambda(final boolean isChecked, final boolean allowedErrorFixSuggestionUi, final Function2 composeContent, final int changedInt, final int defaultInt) {
        this.kind = 1;
        this.isChecked = isChecked;
        // For kind 1, isEnabled carries the allowedErrorFixSuggestionUi flag, not an enabled
        // state.
        this.isEnabled = allowedErrorFixSuggestionUi;
        this.content = composeContent;
        this.changedInt = changedInt;
        this.defaultInt = defaultInt;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0:
                final Modifier modifier2 = (Modifier) this.content;
                final Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets bit 0x1 before normalising; for example, a changedInt of 6 becomes 7 before
                // it is passed to updateChangedFlags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedInt | 0x1);
                CheckboxKt.a(this.isChecked, modifier2, this.isEnabled, c, changed, this.defaultInt);
                return Unit.INSTANCE;
            default:
                final Function2 function2 = (Function2) this.content;
                final Composer c2 = (Composer) p1;
                // Unlike case 0, the incoming int is forwarded, and changedInt is passed through
                // unmodified.
                final int intValue = (Integer) p2;
                return ThemeKt.rerunAutopilotTheme(this.isChecked, this.isEnabled, function2, this.changedInt, this.defaultInt, c2, intValue);
        }
    }
}
