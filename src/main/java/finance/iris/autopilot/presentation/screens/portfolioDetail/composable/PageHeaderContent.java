/*
 * Captures the eleven inputs of PageHeaderKt.HeaderContent and replays that call under the
 * Composer passed to invoke. The inputs are the title, four paddings, density, subtitle, share
 * option, the share and access callbacks, and the effective access. Unlike the sibling header
 * wrappers, it keeps no changed mask of its own.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;

import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption;
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageHeaderContent implements Function2 {
    public final String title;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float bottomPadding;
    public final Density density;
    public final String subtitle;
    public final ShareOption shareOption;
    public final Function0 onShareClick;
    public final Function1 onAccessChange;
    /**
     * This is forwarded as the last content argument, after the two callbacks.
     */
    public final PortfolioContentAccess.EffectiveAccess access;

    public PageHeaderContent(String str, float f, float f2, float f3, float f4, Density density, String str2, ShareOption shareOption, Function0 function0, Function1 function1, PortfolioContentAccess.EffectiveAccess effectiveAccess, int i) {
        this.title = str;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.bottomPadding = f4;
        this.density = density;
        this.subtitle = str2;
        this.shareOption = shareOption;
        this.onShareClick = function0;
        this.onAccessChange = function1;
        this.access = effectiveAccess;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only bit 0 is passed as the mask, so HeaderContent gets no per-argument change bits on a
        // replay.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        PageHeaderKt.HeaderContent(this.title, this.startPadding, this.topPadding, this.endPadding, this.bottomPadding, this.density, this.subtitle, this.shareOption, this.onShareClick, this.onAccessChange, this.access, composer, a);
        return Unit.INSTANCE;
    }
}
