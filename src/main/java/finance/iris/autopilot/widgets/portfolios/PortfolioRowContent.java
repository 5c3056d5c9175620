/*
 * Packs three row-scoped renderers for one portfolio info object into a single three-argument
 * callback; the selector given at construction decides which PortfoliosWidget method each invoke
 * call forwards to, with the row scope, composer and int passed through unchanged.
 */
package finance.iris.autopilot.widgets.portfolios;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.RowScope;

import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo;

import kotlin.jvm.functions.Function3;

public final class PortfolioRowContent implements Function3 {
    public final int selector;
    public final MySlavePortfolioInfo info;

    public PortfolioRowContent(final MySlavePortfolioInfo entity, final int callbackKey) {
        this.selector = callbackKey;
        this.info = entity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int integer = (Integer) p3;
        // Selector 0 calls composePilotName and 1 calls composePortfolioValue; any other value,
        // such as 2 or -1, calls composePnlIndicator.
        switch (selector) {
            case 0 -> {
                return PortfoliosWidget.composePilotName(info, rowScope, composer, integer);
            }
            case 1 -> {
                return PortfoliosWidget.composePortfolioValue(info, rowScope, composer, integer);
            }
            default -> {
                return PortfoliosWidget.composePnlIndicator(info, rowScope, composer, integer);
            }
        }
    }
}
