/*
 * Single-argument callback that unboxes its input and writes it into the scroll state manager; the
 * kind fixed at construction decides which property is set and whether a derived value follows.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards measured heights and scroll offsets to the scroll state manager, selected by kind
public final class ReviewScrollLambda implements Function1 {
    public ReviewScrollLambda(ReviewScrollStateManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        ReviewScrollStateManager manager = this.manager;
        switch (kind) {
            case 0: {
                // Kind 0 expects an Integer and every other kind a Float; a wrong boxed type
                // throws ClassCastException and null throws NullPointerException.
                int height = ((Integer)p1).intValue();
                manager.setPageHeight(height);
                return Unit.INSTANCE;
            }
            case 1: {
                float offset = ((Float)p1).floatValue();
                manager.setOffsetYBottomSheet(offset);
                return Unit.INSTANCE;
            }
            case 2: {
                float offset = ((Float)p1).floatValue();
                manager.setOffsetY(offset);
                manager.setOffsetYBodyContent(manager.getOffsetYBodyContent());
                return Unit.INSTANCE;
            }
            default: {
                float offset = ((Float)p1).floatValue();
                manager.setOffsetYBodyContent(offset);
                // Strict comparison: with a bottom-sheet offset of 300, a body offset of 320 sets
                // the flag true while 300 sets it false.
                manager.setHasScrolledPastBottom(manager.getOffsetYBottomSheet() < offset);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
        public final ReviewScrollStateManager manager;
}
