/*
 * Holds a stroke width and two colour values, and passes them to StarRatingKt.a together with the
 * DrawScope it is called with.
 */
package io.intercom.android.sdk.survey.ui.questiontype.numericscale;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class StarRatingDrawer implements Function1 {
    public final long ratingColor;
    public final float strokeWidth;
    public final long fillColor;

    /**
     * Parameters arrive as width, ratingColor, fillColor, but invoke() passes ratingColor first.
     * Both colours are long, so swapping them at a call site still compiles.
     */
    public StarRatingDrawer(float strokeWidth, long ratingColor, long fillColor) {
        this.ratingColor = ratingColor;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
    }

@Override
    public final Object invoke(Object p0) {
        return StarRatingKt.a(ratingColor, strokeWidth, fillColor, (DrawScope) p0);
    }
}
