/*
 * Two-argument lambda that switches on an int kind to call one of five composable functions. Each
 * gets the Composer from the first argument, a float size, and two untyped fields cast to the
 * types that function takes. Because payload and action hold different types per kind, each kind
 * must be built with matching objects, or the casts in invoke throw ClassCastException. The three
 * constructors differ in argument order and in whether the caller picks the kind.
 */
package app.portfolio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.presentation.common.dropdown.DimmableDropdownKt;
import finance.iris.autopilot.presentation.common.image.APAsyncAvatarImageKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchValidatingImageKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.composable.SlavePortfoliosItemKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioItemLambda implements Function2 {
    public final int kind;
    /**
     * Cast in invoke to Function0 for kinds 0 and 3 and the default, to Function1 for kind 2, and
     * to Modifier for kind 1.
     */
    public final Object action;
    public final float size;
    /**
     * Cast to SlaveAutoPilotPortfolio for kind 0, String for kind 1, UnlockPortfolioUiState for
     * kind 2, Modifier for kind 3, and Rect for any other kind.
     */
    public final Object payload;

    /**
     * Always yields kind 3, so the Modifier lands in payload and the Function0 in action, in the
     * slots that the MismatchValidatingImageKt.a branch reads them from.
     */
    public PortfolioItemLambda(float f2, Modifier modifier, Function0 function0, int i2) {
        this.kind = 3;
        this.size = f2;
        this.payload = modifier;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i2;
        ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                // The value given to RecomposeScopeImplKt.a differs by branch: 385 for kinds 0 and
                // 1, 1 for kinds 2 and 3, and 49 for the rest.
                i2 = RecomposeScopeImplKt.a(385);
                SlavePortfoliosItemKt.a((SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio) this.payload, this.size, (Function0) this.action, (Composer) p0, i2);
                return Unit.a;
            case 1:
                int i3 = RecomposeScopeImplKt.a(385);
                APAsyncAvatarImageKt.a((String) this.payload, (Modifier) this.action, this.size, (Composer) p0, i3);
                return Unit.a;
            case 2:
                i2 = RecomposeScopeImplKt.a(1);
                UnlockPortfolioContentKt.m((UnlockPortfolioUiState) this.payload, this.size, (Function1) this.action, (Composer) p0, i2);
                return Unit.a;
            case 3:
                i2 = RecomposeScopeImplKt.a(1);
                MismatchValidatingImageKt.a(this.size, (Modifier) this.payload, (Function0) this.action, (Composer) p0, i2);
                return Unit.a;
            default:
                i2 = RecomposeScopeImplKt.a(49);
                DimmableDropdownKt.e((Rect) this.payload, (Function0) this.action, this.size, (Composer) p0, i2);
                return Unit.a;
        }
    }

    /**
     * Takes the action as a Kotlin Function (Function0 or Function1), with the payload first and
     * the size second. The caller supplies the kind.
     */
    public PortfolioItemLambda(Object obj, float f2, Function function0, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.size = f2;
        this.action = function0;
    }

    /**
     * Takes both object slots before the size, which fits kind 1, where action holds a Modifier
     * rather than a function.
     */
    public PortfolioItemLambda(Object obj, Object obj2, float f2, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.action = obj2;
        this.size = f2;
    }
}
