/*
 * Carries two untyped values, a float size, a changed mask and a selector. On invocation it either
 * renders a gift card through AutopilotHolidaysScreenKt.giftCard or delegates to
 * PortfoliosWidget.recomposeCircleBox. The selector decides how first and second are cast.
 * Selector 0 must be paired with a HolidayInformation and a GiftCardState, and any other selector
 * with a PortfoliosWidget and a ColorProvider, or the cast throws ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.unit.ColorProvider;

import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState;
import finance.iris.autopilot.presentation.screens.holidays.state.HolidayInformation;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolidayCardLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final float size;
    // 0 renders the gift card, anything else recomposes the portfolios widget box.
    public final int switchingField;

    public HolidayCardLambda(Object obj, Object obj2, float f, int i, int i2) {
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.size = f;
        this.switchingField = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                HolidayInformation item = (HolidayInformation) this.first;
                GiftCardState state = (GiftCardState) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in bit 1 turns a stored mask of 4 into 5 before conversion. The Integer
                // argument is unboxed but otherwise unused on this path.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AutopilotHolidaysScreenKt.giftCard(item, state, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                PortfoliosWidget widget = (PortfoliosWidget) this.first;
                ColorProvider backgroundColor = (ColorProvider) this.second;
                Composer composer2 = (Composer) obj;
                // Unlike the gift card path, the Integer is kept and forwarded unchanged with the
                // stored mask, and the helper's own result is returned instead of Unit.
                int intValue = (Integer) obj2;
                return PortfoliosWidget.recomposeCircleBox(widget, backgroundColor, this.size, this.changed, composer2, intValue);
        }
    }
}
