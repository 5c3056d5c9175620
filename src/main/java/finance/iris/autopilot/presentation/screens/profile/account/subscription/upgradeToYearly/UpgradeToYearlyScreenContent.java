/*
 * Lays out the upgrade-to-yearly screen as a Compose function of a Composer and a change bitmask.
 * The typed invoke opens a layout node with a measure policy from BoxKt. Inside it, it emits three
 * children in order: a BackgroundColorBlur in APColor.blurBackground, a BoxAlphaGradientView, and
 * UpgradeToYearlyContent. In a Box, later children draw over earlier ones, so the content sits
 * above the gradient and the gradient above the blur. The content gets the current
 * UpgradeToYearlyState, a reference to the view model's onProceedIntent, and an
 * UpgradeToYearlyBackAction.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.presentation.common.image.BackgroundColorBlurKt;
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientViewKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradeToYearlyContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.state.UpgradeToYearlyState;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class UpgradeToYearlyScreenContent implements Function2 {
    public final UpgradeToYearlyViewModel $viewModel;
    public final State<UpgradeToYearlyState> $uiState;

    public UpgradeToYearlyScreenContent(UpgradeToYearlyViewModel upgradeToYearlyViewModel, MutableState<UpgradeToYearlyState> state) {
        this.$viewModel = upgradeToYearlyViewModel;
        this.$uiState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail with ClassCastException, and a null Integer fails with
        // NullPointerException on intValue.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // False only when the low two bits of $changed equal 2: 2 gives false, while 0, 1 or 3
        // give true.
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.e(modifierCompanion, 1.0F);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
            // Long.hashCode folds the 64-bit value from n() into an int, which is handed on below
            // through Updater.a.
            int hashCode = Long.hashCode($composer.n());
            PersistentCompositionLocalMap map = $composer.p();
            Modifier materializedModifier = ComposedModifierKt.c($composer, modifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            // A null result from k() ends the call: if ComposablesKt.c returns, throw null raises
            // NullPointerException and no node is set up.
            if ($composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            $composer.F();
            if ($composer.g()) {
                $composer.H(nodeConstructor);
            } else {
                $composer.q();
            }
            Updater.d($composer, policy, ComposeUiNode.Companion.g);
            Updater.d($composer, map, ComposeUiNode.Companion.f);
            Updater.a($composer, hashCode, ComposeUiNode.Companion.j);
            Updater.c($composer, ComposeUiNode.Companion.k);
            Updater.d($composer, materializedModifier, ComposeUiNode.Companion.d);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long blurColor = APColor.blurBackground;
            // In Compose's calling convention the last int marks parameters left at their
            // defaults. Here 30 is binary 11110, setting bits 1 to 4, so only the color is used
            // and the null, 0.0F, null and 0 arguments give way to defaults.
            BackgroundColorBlurKt.BackgroundColorBlur(new Color(blurColor), null, 0.0F, null, 0, $composer, 6, 30);
            Modifier gradientModifier = SizeKt.e(modifierCompanion, 1.0F);
            // The default mask 12 is binary 1100, setting bits 2 and 3, so the 0L and 0.0F
            // arguments take their defaults while the modifier, the color and true are used as
            // passed.
            BoxAlphaGradientViewKt.BoxAlphaGradientView(gradientModifier, Color.c(0.5F, Color.c), 0L, 0.0F, true, $composer, 24630, 12);
            UpgradeToYearlyState uiState = this.$uiState.getValue();
            UpgradeToYearlyViewModel upgradeToYearlyViewModel = this.$viewModel;
            boolean isInvalid = $composer.C(upgradeToYearlyViewModel);
            Object onProceedIntent = $composer.A();
            // Remembered callbacks are rebuilt when the view model changes or nothing is cached yet
            if (isInvalid || onProceedIntent == Composer.Companion.b) {
                // Arity 1 and the descriptor bind onProceedIntent taking an UpgradeToYearlyIntent,
                // so every intent from the content reaches this view model.
                onProceedIntent = new UpgradeToYearlyScreenKt$UpgradeToYearlyScreen$3$1$1$1(1, upgradeToYearlyViewModel, UpgradeToYearlyViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/subscription/upgradeToYearly/intent/UpgradeToYearlyIntent;)V", 0);
                $composer.s(onProceedIntent);
            }
            Function1 onIntent = (Function1) (KFunction) onProceedIntent;
            boolean isInvalid2 = $composer.C(upgradeToYearlyViewModel);
            Object onBack = $composer.A();
            if (isInvalid2 || onBack == Composer.Companion.b) {
                // Built under the same rule as the intent reference; variant 1 runs the default
                // branch of UpgradeToYearlyBackAction, which sends OnBack just as case 0 does.
                onBack = new UpgradeToYearlyBackAction(upgradeToYearlyViewModel, 1);
                $composer.s(onBack);
            }
            // The argument order is intent handler, state, back action, unlike the sunset content,
            // which takes the state first; 0 is the change bitmask.
            UpgradeToYearlyContentKt.UpgradeToYearlyContent(onIntent, uiState, (Function0) onBack, $composer, 0);
            $composer.t();
        } else {
            $composer.I();
        }
    }
}
