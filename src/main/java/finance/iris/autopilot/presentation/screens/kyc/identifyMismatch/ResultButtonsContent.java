/*
 * Draws the identity-mismatch error screen, or hands off to it, depending on mode. In mode 0 it
 * emits a column holding a box with MismatchResultContent (close icon, error title, and either
 * descriptionOverride or a default description). Below the box come a Try Again button, a small
 * spacer and a stroked Continue button. The buttons' callbacks are ProceedIntentAction instances
 * with codes 3 and 4, which send OnBackPressed and PressedIdentityNoVerify. Mode 1 calls
 * KycAndRiaIdentityMismatchScreenKt.ErrorContent with the same view model and description. For
 * each layout node, the key hash, local map and materialized modifier are captured first, then the
 * node is opened and its properties are set through Updater in a fixed order.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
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
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchResultContentKt;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Content for the Error state; mode 1 recomposes the error screen composable
public final class ResultButtonsContent implements Function2 {

    /**
     * 0 selects inline drawing of the error layout; any other value delegates to ErrorContent.
     * Only the constructors set it, to 0 or 1.
     */
    public final int mode;

    public final KycAndRiaIdentityMismatchViewModel viewModel;

    /**
     * May be null; in mode 0 a null value means the default error description resource is shown
     * instead.
     */
    public final String descriptionOverride;

    public ResultButtonsContent(KycAndRiaIdentityMismatchViewModel viewModel, String descriptionOverride) {
        mode = 0;
        this.viewModel = viewModel;
        this.descriptionOverride = descriptionOverride;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        String description = this.descriptionOverride;
        KycAndRiaIdentityMismatchViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same flag test as the other composable callbacks: the second argument is
                    // false only when intValue & 3 equals 2, for example for 2 or 6. In that case
                    // the whole layout is skipped and composer.I is called instead.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier columnModifier = PaddingKt.f(SizeKt.e(companion, 1.0F),
                                PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)); for example, 0x100000001 gives 1 ^ 1 = 0. The hash, the local map
                        // and the materialized modifier are all taken before the node is opened.
                        int compositeKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // If composer.k() is null, ComposablesKt.c() runs, and the throw null
                        // after it raises a NullPointerException should that call return, so no
                        // node is emitted.
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        // The two branches differ only in whether the ComposeUiNode constructor is
                        // handed to composer.H. The Updater calls after them run either way, and
                        // this composer.F() pairs with the final composer.t().
                        if (composer.g()) {
                            composer.H(constructor);
                        } else {
                            composer.q();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                        // The order set here (measure policy, local map, key hash, node init,
                        // modifier) is repeated for the inner box below.
                        Updater.d(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer hashKey = compositeKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
                        Updater.a(composer, hashKey, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> onNodeInit = ComposeUiNode.Companion.k;
                        Updater.c(composer, onNodeInit);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, materializedColumn, setModifier);
                        // The box modifier is built in the column's scope with 1.0F and true, and
                        // the box's measure policy uses Alignment.Companion.f.
                        Modifier boxModifier = ColumnScopeInstance.INSTANCE.a(companion, 1.0F, true);
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                        int boxKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap boxLocalMap = composer.p();
                        Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        // Second F()/t() pair: this node is closed by the composer.t() right after
                        // MismatchResultContent, before the buttons are added to the column.
                        composer.F();
                        if (composer.g()) {
                            composer.H(constructor);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, boxPolicy, setMeasurePolicy);
                        Updater.d(composer, boxLocalMap, setLocalMap);
                        // Receives the same setCompositeKeyHash and onNodeInit functions that the
                        // column passes to Updater.a and Updater.c, together with the box's own
                        // hash.
                        ComposeGraphqlHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer,
                                onNodeInit);
                        Updater.d(composer, materializedBox, setModifier);
                        int closeIcon = R.drawable.ic_fill_close;
                        String title = StringResources_androidKt.d(composer, R.string.til_state_error_in_mismatch);
                        // A null override loads desc_state_error_in_mismatch, and any non-null
                        // text is used as given. Each branch passes its own constant to composer.Q
                        // before composer.K.
                        if (description == null) {
                            composer.Q(-1166897814);
                            description = StringResources_androidKt.d(composer, R.string.desc_state_error_in_mismatch);
                        } else {
                            composer.Q(-1166898310);
                        }
                        composer.K();
                        MismatchResultContentKt.MismatchResultContent(closeIcon, 0, composer, title, description);
                        composer.t();
                        String tryAgainLabel = StringResources_androidKt.d(composer, R.string.lbl_try_again);
                        // The action is rebuilt only when composer.C(viewModel) is true or the
                        // slot holds the Empty sentinel. Code 3 maps to OnBackPressed, so Try
                        // Again sends the same intent as a back press.
                        boolean viewModelChanged = composer.C(viewModel);
                        Object tryAgainAction = composer.A();
                        if (viewModelChanged || tryAgainAction == Composer.Companion.Empty) {
                            tryAgainAction = new ProceedIntentAction(viewModel, 3);
                            composer.s(tryAgainAction);
                        }
                        ThemedButtonKt.ThemedButton(tryAgainLabel, (Function0) tryAgainAction, ButtonStyle.Regular, null,
                                false, null, null, null, 0L, null, false, null, 0.0F, null, composer, 384, 0, 16376);
                        // A spacer of padding_small height separates the two buttons.
                        ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_small, composer, companion, composer);
                        String continueLabel = StringResources_androidKt.d(composer, R.string.continue_button);
                        // A one-unit border in APColor.strokeColor, passed only to the Continue
                        // button, whose style is StrokedBorder.
                        BorderStroke stroke = BorderStrokeKt.a(1, APColor.strokeColor);
                        boolean viewModelChanged2 = composer.C(viewModel);
                        Object continueAction = composer.A();
                        if (viewModelChanged2 || continueAction == Composer.Companion.Empty) {
                            // Code 4 sends PressedIdentityNoVerify to the view model.
                            continueAction = new ProceedIntentAction(viewModel, 4);
                            composer.s(continueAction);
                        }
                        ThemedButtonKt.ThemedButton(continueLabel, (Function0) continueAction, ButtonStyle.StrokedBorder,
                                null, false, null, null, stroke, 0L, null, false, null, 0.0F, null, composer, 12583296, 0,
                                16248);
                        composer.t();
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Mode 1 path. It passes descriptionOverride as stored, possibly null, because
                    // the default text is resolved only in mode 0.
                    KycAndRiaIdentityMismatchScreenKt.ErrorContent(viewModel, description, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Choosing this overload sets mode 1 regardless of the int value.
     */
    public ResultButtonsContent(KycAndRiaIdentityMismatchViewModel viewModel, String descriptionOverride, int i) {
        mode = 1;
        this.viewModel = viewModel;
        this.descriptionOverride = descriptionOverride;
    }
}
