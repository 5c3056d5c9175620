/*
 * Builds one of three pieces of Compose UI for the identity-mismatch flow, chosen by the int
 * variant fixed at construction and drawn with the Composer and flags passed to invoke. Variant 0
 * and the default path each wrap a MismatchViewModelAction for the view model in DebouncedClick,
 * using codes 2 and 0. Variant 1 lays out a padded column holding a box with the success result
 * message, followed by a ThemedButton labelled from continue_button whose click runs a
 * MismatchViewModelAction with code 1. Each path keeps its action object on the composer and
 * rebuilds it when the view model changed or nothing is cached.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchResultContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MismatchScreenContent implements Function2 {
    /**
     * Selects the branch: 0 and 1 have their own cases, and any other value, such as 5, takes the
     * default path with action code 0.
     */
    public final int variant;

    public final KycAndRiaIdentityMismatchViewModel viewModel;

    public MismatchScreenContent(KycAndRiaIdentityMismatchViewModel kycAndRiaIdentityMismatchViewModel, int i) {
        this.variant = i;
        this.viewModel = kycAndRiaIdentityMismatchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        KycAndRiaIdentityMismatchViewModel kycAndRiaIdentityMismatchViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same flag test as the other branches. With flags 2 the second argument is false
                // and the first is 0; if the call returns false, only the else branch runs.
                if (composer.r(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean changed = composer.C(kycAndRiaIdentityMismatchViewModel);
                    Object cached = composer.A();
                    if (changed || cached == Composer.Companion.b) {
                        // Code 2 here versus 0 on the default path is the only difference between
                        // the two branches, so changing either code changes which action the
                        // debounced click runs.
                        cached = new MismatchViewModelAction(kycAndRiaIdentityMismatchViewModel, 2);
                        composer.s(cached);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) cached, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    Modifier fillWidthModifier = SizeKt.e(Modifier.d0, 1.0f);
                    // Padding is read from the padding_medium dimension resource through the
                    // composer, so changing that resource changes this layout's inset.
                    float padding = PrimitiveResources_androidKt.a(composer2, (int) R.dimen.padding_medium);
                    Modifier paddedModifier = PaddingKt.f(fillWidthModifier, padding);
                    Alignment.a.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                    Arrangement.a.getClass();
                    // The column's measure policy combines Arrangement.d with the horizontal
                    // BiasAlignment taken from Alignment.Companion.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer2, 48);
                    // composer3 is the same Composer object as composer2, so calls on either act
                    // on one composition.
                    Composer composer3 = composer2;
                    // The hash, the local map and the column modifier are all taken before the
                    // setup calls below, then passed to the Updater calls together with
                    // ComposeUiNode.Companion members.
                    int hashCode = Long.hashCode(composer3.n());
                    PersistentCompositionLocalMap localMap = composer3.p();
                    Modifier columnModifier = ComposedModifierKt.c(composer3, paddedModifier);
                    ComposeUiNode.g0.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if ((composer3.k() == null)) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer3.F();
                    // Both branches are followed by the same Updater calls; only the first branch
                    // receives the ComposeUiNode factory.
                    if (composer3.g()) {
                        composer3.H(nodeFactory);
                    } else {
                        composer3.q();
                    }
                    // The order here is policy, local map, hash, then modifier. The nested box
                    // below repeats this order, so keep the two sequences in step when editing
                    // one.
                    Updater.d(composer3, columnPolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer3, localMap, ComposeUiNode.Companion.f);
                    Function2 hashUpdater = ComposeUiNode.Companion.j;
                    Updater.a(composer3, Integer.valueOf(hashCode), hashUpdater);
                    Updater.c(composer3, ComposeUiNode.Companion.k);
                    Updater.d(composer3, columnModifier, ComposeUiNode.Companion.d);
                    Modifier weightedModifier = ColumnScopeInstance.a.a(Modifier.d0, 1.0f, true);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode2 = Long.hashCode(composer3.n());
                    PersistentCompositionLocalMap localMap2 = composer3.p();
                    Modifier boxModifier = ComposedModifierKt.c(composer3, weightedModifier);
                    if ((composer3.k() == null)) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer3.F();
                    if (composer3.g()) {
                        composer3.H(nodeFactory);
                    } else {
                        composer3.q();
                    }
                    Updater.d(composer3, boxPolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer3, localMap2, ComposeUiNode.Companion.f);
                    // This helper receives the same hash, update function and
                    // ComposeUiNode.Companion.k that the column passes to Updater in two separate
                    // calls.
                    ComposeGraphqlHelpers.updateComposer(hashCode2, composer3, hashUpdater, composer3, ComposeUiNode.Companion.k);
                    Updater.d(composer3, boxModifier, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // Arguments run drawable id, an int flag of 0, the composer, then the success
                    // title and description strings resolved from resources through the composer.
                    MismatchResultContentKt.MismatchResultContent(R.drawable.ic_check_validation, 0, composer3, StringResources_androidKt.d(composer3, R.string.til_state_success_in_mismatch), StringResources_androidKt.d(composer3, R.string.desc_state_success_in_mismatch));
                    composer3.t();
                    // The button is emitted after the call that follows the box content and before
                    // the column's final composer call.
                    String continueLabel = StringResources_androidKt.d(composer3, R.string.continue_button);
                    ButtonStyle buttonStyle = ButtonStyle.Regular;
                    boolean changed2 = composer3.C(kycAndRiaIdentityMismatchViewModel);
                    Object cached2 = composer3.A();
                    if (changed2 || cached2 == Composer.Companion.b) {
                        cached2 = new MismatchViewModelAction(kycAndRiaIdentityMismatchViewModel, 1);
                        composer3.s(cached2);
                    }
                    // Only the label, action and Regular style are set; the remaining parameters
                    // get null, false or zero, and the three trailing ints are passed as given.
                    ThemedButtonKt.ThemedButton(continueLabel, (Function0) cached2, buttonStyle, null, false, null, null, null, 0L, null, false, null, 0.0f, null, composer2, 384, 0, 16376);
                    composer2.t();
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.r(1 & intValue5, (intValue5 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    boolean changed3 = composer5.C(kycAndRiaIdentityMismatchViewModel);
                    Object cached3 = composer5.A();
                    if (changed3 || cached3 == Composer.Companion.b) {
                        // Default path: code 0, otherwise identical to variant 0.
                        cached3 = new MismatchViewModelAction(kycAndRiaIdentityMismatchViewModel, 0);
                        composer5.s(cached3);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) cached3, composer5, 0);
                } else {
                    composer5.I();
                }
                return Unit.INSTANCE;
        }
    }
}
