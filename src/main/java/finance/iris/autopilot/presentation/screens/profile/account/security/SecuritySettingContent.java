/*
 * Composes the security settings section as a Compose Function2 that takes the Composer and an int
 * of change flags, with actionId picking one of two bodies. Body 0 lays out a column holding a
 * divider, an app-unlock heading and a biometric-authentication profile row. That row's trailing
 * slot is a second instance of this class with actionId 1, built from the same view model and
 * state. Body 1 draws a switch that takes its checked value from biometricState and passes its
 * change handler a reference to the view model.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.presentation.screens.kyc.phone.composable.ScreenEventHandler;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.DefaultStateFactory;
import finance.iris.autopilot.presentation.screens.profile.account.security.state.BiometricState;
import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfileItemViewKt;
import finance.iris.autopilot.presentation.screens.profile.profile.model.TrailingItemType;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecuritySettingContent implements Function2 {
    // 0 = settings column, anything else = biometric switch
    public final int actionId;
    /**
     * Passed on to the nested switch instance, and compared through C when deciding whether to
     * rebuild the switch handler.
     */
    public final SecuritySettingViewModel viewModel;
    /**
     * Holds a BiometricState; only the switch body reads it, for isSecurityEnabled.
     */
    public final State biometricState;

    /**
     * The int parameter becomes actionId; body 0 passes 1 here when it builds the switch content.
     */
    public SecuritySettingContent(SecuritySettingViewModel securitySettingViewModel, State state, int i) {
        this.actionId = i;
        this.viewModel = securitySettingViewModel;
        this.biometricState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.actionId;
        Composer.Companion composerCompanion = Composer.a;
        State state = this.biometricState;
        SecuritySettingViewModel securitySettingViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion baseModifier = Modifier.d0;
                    Modifier fillWidthModifier = SizeKt.f(baseModifier, 1.0f);
                    Arrangement.a.getClass();
                    Arrangement$Top$1 vertical = Arrangement.d;
                    Alignment.a.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                    // Folds the long returned by n into an int, the form Updater.a takes further
                    // down.
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, fillWidthModifier);
                    ComposeUiNode.g0.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When k returns null the body cannot go on: ComposablesKt.c runs, and the
                    // throw null after it ends the call with a NullPointerException.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    // These five Updater calls pair the measure policy, the local map, the hash
                    // and the materialized modifier with ComposeUiNode.Companion keys, in this
                    // order and before the divider and text calls.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    Dp.Companion dpCompanion = Dp.b;
                    Modifier dividerModifier = SizeKt.h(baseModifier, (float) 0.8);
                    APColor.instance.getClass();
                    DividerKt.b(0.0f, 6, 2, Color.c(0.5f, APColor.paletteT), composer, dividerModifier);
                    String appUnlockLabel = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_app_unlock);
                    APFont.instance.getClass();
                    FontWeight.b.getClass();
                    // The label style is bodyMedium with paletteN and FontWeight.n; every other
                    // argument is left at 0L, 0 or null.
                    TextStyle labelStyle = TextStyle.c(APFont.bodyMedium, APColor.paletteN, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    // The heading's padding comes from R.dimen.padding_medium, so its spacing
                    // follows that dimension resource.
                    TextKt.c(appUnlockLabel, PaddingKt.f(baseModifier, PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131068);
                    String biometricLabel = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_biometric_authentication);
                    // The trailing slot reuses this class with actionId 1 and the same view model
                    // and state, so the row and its switch read from one source.
                    TrailingItemType.Custom trailing = new TrailingItemType.Custom(ComposableLambdaKt.c(1862805755, composer, new SecuritySettingContent(securitySettingViewModel, state, 1)));
                    // A new DefaultStateFactory(5) is built and passed to s only when A returns
                    // Composer.Companion.b; any other value from A is reused as the click handler.
                    Object onClick = composer.A();
                    composerCompanion.getClass();
                    if (onClick == Composer.Companion.b) {
                        onClick = new DefaultStateFactory(5);
                        composer.s(onClick);
                    }
                    // The row receives the biometric label, the switch slot and the click handler;
                    // its remaining arguments stay at null, 0.0f or false.
                    ProfileItemViewKt.a(null, 0.0f, biometricLabel, trailing, null, null, (Function0) onClick, false, false, 0.0f, false, composer, 1572870, 4018);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // This value is read on every run of this body, so the switch shows
                    // isSecurityEnabled from the latest BiometricState.
                    boolean isChecked = ((BiometricState) state.getValue()).isSecurityEnabled;
                    SwitchDefaults switchDefaults = SwitchDefaults.a;
                    APColor.instance.getClass();
                    long checkedThumbColor = APColor.paletteM0;
                    long checkedTrackColor = APColor.paletteK0;
                    switchDefaults.getClass();
                    SwitchColors switchColors = SwitchDefaults.a(checkedThumbColor, checkedTrackColor, 0L, 0L, composer2, 65532);
                    // The handler is rebuilt when C returns true for the view model or when A
                    // returns Composer.Companion.b; otherwise the earlier handler is reused.
                    boolean changed = composer2.C(securitySettingViewModel);
                    Object onCheckedChange = composer2.A();
                    if (changed || onCheckedChange == Composer.Companion.b) {
                        onCheckedChange = new ScreenEventHandler(securitySettingViewModel, 6);
                        composer2.s(onCheckedChange);
                    }
                    // This body never writes to biometricState; a toggle goes to onCheckedChange,
                    // the ScreenEventHandler built with the view model.
                    SwitchKt.a(isChecked, (Function1) onCheckedChange, null, false, switchColors, composer2, 0, 92);
                } else {
                    composer2.I();
                }
                return Unit.INSTANCE;
        }
    }
}
