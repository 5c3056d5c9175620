package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImageKt;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are composable bodies, while 3 and every larger or
     * negative value store a Float.
     */
    public final int value;
    /**
     * Raw state whose content is cast per branch: AllocationSharedState for 0, Boolean for 1 and
     * 2, and Float is written for the rest. For branches 0 to 2, a mismatch throws
     * ClassCastException when the state is read.
     */
    public final MutableState state;

    public PortfolioComposeContentLambda(MutableState state, int value) {
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableState = this.state;
        switch (this.value) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same gate as the other composable branches: the second argument is false exactly
                // when changed & 3 equals 2, for example changed = 2 or 6.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Modifier.Companion companion = Modifier.d0;
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.b, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier modifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.g0.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When composer.k() returns null, ComposablesKt.c() runs and this branch
                    // throws before any row is emitted.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // composer.g() chooses between composer.H with ComposeUiNode.Companion.b and
                    // composer.q(); either way, the same Updater calls follow.
                    if (composer.g()) {
                        composer.H(function0);
                    } else {
                        composer.q();
                    }
                    // The measure policy, composition local map, composite key hash, a
                    // ComposeUiNode.Companion.k update and the modifier are applied in this order.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The master portfolio may be null, in which case null goes into
                    // ValidationNullKt.orEmpty instead of a call on a null reference. The state is
                    // read again for the title below rather than kept from this read.
                    AutoPilotMasterPortfolio autoPilotMasterPortfolio = ((AllocationSharedState) mutableState.getValue()).pilotPortfolioDetail.masterPortfolio;
                    String imageUrl = ValidationNullKt.orEmpty(autoPilotMasterPortfolio != null ? autoPilotMasterPortfolio.getProfileImageUrl() : null);
                    Dp.Companion companion2 = Dp.b;
                    // The avatar's modifier is passed through
                    // ComposeGraphqlHelpers.clipToAvatarShape after padding and sizing have been
                    // added.
                    APAsyncImageKt.APAsyncImage(imageUrl, ComposeGraphqlHelpers.clipToAvatarShape(SizeKt.p(PaddingKt.j(companion, 0.0f, 0.0f, 6, 0.0f, 11), 24)), null, null, null, null, composer, 48, 120);
                    AutoPilotMasterPortfolio autoPilotMasterPortfolio2 = ((AllocationSharedState) mutableState.getValue()).pilotPortfolioDetail.masterPortfolio;
                    String title = ValidationNullKt.orEmpty(autoPilotMasterPortfolio2 != null ? autoPilotMasterPortfolio2.getTitle() : null);
                    APFont.INSTANCE.getClass();
                    // The title pairs FontWeight.n with APFont.titleTextStyle; the other style
                    // arguments are left at zero, null or false.
                    TextKt.c(title, PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, 2, 7), 0L, 0L, FontWeight.n, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.titleTextStyle, composer, 1572912, 0, 131004);
                    // Runs after both children, mirroring the composer.F() call that preceded
                    // them.
                    composer.t();
                } else {
                    composer.I();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // The state must hold a Boolean; unboxing a null content throws
                    // NullPointerException.
                    boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
                    CheckboxDefaults checkboxDefaults = CheckboxDefaults.a;
                    long j = APColor.checkboxAccent;
                    Color.b.getClass();
                    long j2 = Color.e;
                    long j5 = Color.g;
                    // Colors come from CheckboxDefaults with APColor.checkboxAccent, Color.e and
                    // Color.g; branch 2 builds identical colors.
                    CheckboxColors colors = checkboxDefaults.a(j, j2, j5, 0L, composer2, 56);
                    Modifier.Companion companion3 = Modifier.d0;
                    Dp.Companion companion4 = Dp.b;
                    Modifier checkboxModifier = SizeKt.p(PaddingKt.j(companion3, 16, 0.0f, 0.0f, 0.0f, 14), 24);
                    Object remembered = composer2.A();
                    Object obj3 = Composer.Companion.b;
                    // The callback is built only when composer2.A() returns Composer.Companion.b,
                    // and is then passed to composer2.s. Nothing else is checked, which holds
                    // because mutableState is a final field of this object.
                    if (remembered == obj3) {
                        // The callback captures the same mutableState, with 28 here and 29 in
                        // branch 2.
                        remembered = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 28);
                        composer2.s(remembered);
                    }
                    // This checkbox receives the padded, sized modifier, whereas branch 2 passes
                    // null in that slot.
                    CheckboxKt.a(checked, (Function1) remembered, checkboxModifier, false, colors, composer2, 432, 40);
                } else {
                    composer2.I();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.r(changed3 & 1, (changed3 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    boolean checked2 = ((Boolean) mutableState.getValue()).booleanValue();
                    Object remembered2 = composer3.A();
                    Object obj4 = Composer.Companion.b;
                    if (remembered2 == obj4) {
                        remembered2 = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 29);
                        composer3.s(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    CheckboxDefaults checkboxDefaults2 = CheckboxDefaults.a;
                    long j3 = APColor.checkboxAccent;
                    Color.b.getClass();
                    long j4 = Color.e;
                    long j6 = Color.g;
                    CheckboxColors colors2 = checkboxDefaults2.a(j3, j4, j6, 0L, composer3, 56);
                    CheckboxKt.a(checked2, function1, null, false, colors2, composer3, 48, 44);
                } else {
                    composer3.I();
                }
                break;
            // Both arguments must be non-null Float values: floatValue and getClass throw
            // NullPointerException on null, and the casts throw ClassCastException on other types.
            // Only the first argument is stored; the second is checked and dropped.
            case 3:
                ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                mutableState.setValue((Float) obj);
                break;
            // Every value other than 0 to 3 lands here, for example 4 or -1, with the same
            // behavior as case 3.
            default:
                ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                mutableState.setValue((Float) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
