/*
 * Stores the arguments of one of four Compose calls and makes that call again when invoked with a
 * Composer and an int, choosing the call by a. The int fields d, e and f play different roles per
 * kind: ordinary arguments, saved changed flags, or the value passed as defaults. The objects sit
 * in g, h, b and c. Kinds 0 to 2 rebuild flags with updateChangedFlags and return Unit, while the
 * default branch forwards all three ints and the incoming int unchanged and returns the callee's
 * result.
 */
package androidx.camera.viewfinder.compose;

import androidx.camera.viewfinder.core.ImplementationMode;
import androidx.camera.viewfinder.core.TransformationInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.unit.ColorProvider;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioConfiguration;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioItemKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewKt;
import finance.iris.autopilot.widgets.utils.GlanceKtxKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d implements Function2 {
    public final int a;
    /**
     * Kind 0 uses d and e as leading arguments and f as flags. Kinds 1 and 2 use d as an argument,
     * e as flags and f as defaults. Kind 3 passes all three straight through.
     */
    public final int d;
    public final int e;
    public final Object g;
    public final Object h;
    public final Object b;
    /**
     * c is typed only as kotlin.Function, so each case casts it to the arity it expects: Function1
     * in kinds 0 and 1, Function3 in kind 2 and Function2 in the default branch.
     */
    public final Function c;
    public final int f;

    /**
     * Kind 3, handled by the default branch, which forwards intValue, intValue2 and intValue3
     * without change.
     */
    public d(GlanceModifier glanceModifier, Alignment alignment, ColorProvider colorProvider, int intValue, Function2 function2, int intValue2, int intValue3) {
        this.a = 3;
        this.g = glanceModifier;
        this.h = alignment;
        this.b = colorProvider;
        this.d = intValue;
        this.c = function2;
        this.e = intValue2;
        this.f = intValue3;
    }

    /**
     * Kind 1. intValue goes to d as a plain argument, intValue2 becomes the flags source and
     * intValue3 the defaults value.
     */
    public d(MainPortfolio portfolio, BaseTagPortfolioConfiguration baseTagPortfolioConfiguration, Modifier modifier, Function1 function1, int intValue, int intValue2, int intValue3) {
        this.a = 1;
        this.g = portfolio;
        this.h = baseTagPortfolioConfiguration;
        this.b = modifier;
        this.c = function1;
        this.d = intValue;
        this.e = intValue2;
        this.f = intValue3;
    }

    /**
     * Kind 2, with the same int layout as kind 1: d is the argument, e the flags and f the
     * defaults.
     */
    public d(String str, String str2, int intValue, Modifier modifier, Function3 function3, int intValue2, int intValue3) {
        this.a = 2;
        this.g = str;
        this.h = str2;
        this.d = intValue;
        this.b = modifier;
        this.c = function3;
        this.e = intValue2;
        this.f = intValue3;
    }

    /**
     * Kind 0. The first two ints are leading arguments, and intValue3 is the only int that becomes
     * flags.
     */
    public d(int intValue, int intValue2, TransformationInfo transformationInfo, ImplementationMode implementationMode, Modifier modifier, Function1 function1, int intValue3) {
        this.a = 0;
        this.d = intValue;
        this.e = intValue2;
        this.g = transformationInfo;
        this.h = implementationMode;
        this.b = modifier;
        this.c = function1;
        this.f = intValue3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerObj, Object changedObj) {
        // a selects which composable this restart lambda calls again
        switch (this.a) {
            case 0:
                TransformationInfo transformationInfo = (TransformationInfo) this.g;
                ImplementationMode implementationMode = (ImplementationMode) this.h;
                Modifier modifier = (Modifier) this.b;
                Function1 function1 = (Function1) this.c;
                // Bit 0 is forced on before conversion: with f = 0 the input is 1, and with f = 6
                // it is 7.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
                ((Integer) changedObj).getClass();
                ViewfinderKt.a(this.d, this.e, transformationInfo, implementationMode, modifier, function1, (Composer) composerObj, changed);
                return Unit.INSTANCE;
            case 1:
                MainPortfolio portfolio = (MainPortfolio) this.g;
                BaseTagPortfolioConfiguration portfolioConfiguration = (BaseTagPortfolioConfiguration) this.h;
                Modifier modifier2 = (Modifier) this.b;
                Function1 onItemClick = (Function1) this.c;
                // Flags come from e here, not f, because f holds the defaults value passed
                // separately at the end of the call.
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                ((Integer) changedObj).getClass();
                int defaults = this.f;
                // d is passed as a plain argument between the callback and the Composer, and
                // defaults follows the flags.
                DiscoverPortfolioItemKt.DiscoverPortfolioItem(portfolio, portfolioConfiguration, modifier2, onItemClick, this.d, (Composer) composerObj, changed2, defaults);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.g;
                String str2 = (String) this.h;
                Modifier modifier3 = (Modifier) this.b;
                Function3 function3 = (Function3) this.c;
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.e | 1);
                ((Integer) changedObj).getClass();
                int defaults2 = this.f;
                // Same layout as kind 1: d sits between the strings and the Modifier, and f is
                // passed last as defaults.
                InstitutionConnectInfoViewKt.LabeledInfoRow(str, str2, this.d, modifier3, function3, (Composer) composerObj, changed3, defaults2);
                return Unit.INSTANCE;
            default:
                GlanceModifier glanceModifier = (GlanceModifier) this.g;
                Alignment alignment = (Alignment) this.h;
                ColorProvider colorProvider = (ColorProvider) this.b;
                Function2 function2 = (Function2) this.c;
                // No flag conversion here. The raw incoming int is passed along with d, e and f,
                // and coloredBox's return value is returned instead of Unit.
                int changedValue = ((Integer) changedObj).intValue();
                return GlanceKtxKt.coloredBox(glanceModifier, alignment, colorProvider, this.d, function2, this.e, this.f, (Composer) composerObj, changedValue);
        }
    }
}
