/*
 * Composable lambda with two shapes chosen by constructor. Kind 0 calls AgreementContentCard with
 * an agreement and a modifier. Kind 1 builds the agreement checkbox from RiaAgreementState and
 * routes checked changes to an intent callback. The target and argument fields hold different
 * types per kind and invoke casts them by kind, so both are always set together by one of the two
 * constructors.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable;

import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import finance.iris.autopilot.domain.full.models.user.User;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda;
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiaAgreementComposableLambda implements Function2 {
    /**
     * Set to 0 by the agreement constructor and to 1 by the state constructor; invoke treats any
     * value other than 0 as the checkbox case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RiaAgreementComposableLambda(User.Agreement agreement, Modifier modifier, int changed) {
        this.kind = 0;
        this.target = agreement;
        this.argument = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                AgreementContentCardKt.AgreementContentCard((User.Agreement) this.target, (Modifier) this.argument, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if (composer2.r(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The checked value comes straight from the isAgreementCheck flag of the state
                    // captured at construction, so a new state needs a new lambda.
                    boolean checked = ((RiaAgreementState) this.target).isAgreementCheck;
                    boolean changed = composer2.P((Function1) this.argument);
                    Object remembered = composer2.A();
                    // Remember the checked-change callback that forwards to the intent handler
                    if (changed || remembered == Composer.Companion.b) {
                        // Wraps the intent callback in a DiscoverIntentLambda with the constant
                        // 21; the wrapper is rebuilt only when the callback differs or nothing is
                        // cached.
                        remembered = new DiscoverIntentLambda((Function1) this.argument, 21);
                        composer2.s(remembered);
                    }
                    // Passes the checked flag, the cached callback, a null modifier, false, and
                    // colours built from APColor.checkedColor, with trailing masks 0 and 44.
                    CheckboxKt.a(checked, (Function1) remembered, (Modifier) null, false, CheckboxDefaults.a(APColor.checkedColor, Color.e, Color.g, 0L, composer2, 56), composer2, 0, 44);
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
        }
    }

    public RiaAgreementComposableLambda(RiaAgreementState state, Function1 onIntent) {
        this.kind = 1;
        this.target = state;
        this.argument = onIntent;
    }
}
