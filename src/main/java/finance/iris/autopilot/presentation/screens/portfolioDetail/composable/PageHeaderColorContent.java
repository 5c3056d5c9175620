/*
 * Stores a PortfolioDetailsViewModel, three paddings, a modifier, a ColorByImageController and a
 * changed mask. It replays PageHeaderKt.PageHeader with them whenever Compose invokes it with a
 * Composer. The second argument only has to be a non-null Integer; its value is not read.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.image.ColorByImageController;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageHeaderColorContent implements Function2 {
    public final PortfolioDetailsViewModel viewModel;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final Modifier modifier;
    public final ColorByImageController colorByImageController;
    public final int changedFlags;

    public PageHeaderColorContent(PortfolioDetailsViewModel portfolioDetailsViewModel, float f, float f2, float f3, Modifier modifier, ColorByImageController colorByImageController, int i) {
        this.viewModel = portfolioDetailsViewModel;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.modifier = modifier;
        this.colorByImageController = colorByImageController;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured mask before it is adjusted, so PageHeader sees the
        // replay as forced rather than receiving the caller's bits verbatim.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PageHeaderKt.PageHeader(this.viewModel, this.startPadding, this.topPadding, this.endPadding, this.modifier, this.colorByImageController, composer, a);
        return Unit.INSTANCE;
    }
}
