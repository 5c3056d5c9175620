/*
 * Draws a bullet. Invoke asks the span's shape for an outline at the stored size, using the span's
 * density and a layout direction derived from direction, then paints that outline at startX,
 * centred vertically on centerY. Generic outlines and non-simple rounded rects are drawn as a
 * translated path between save and restore; simple rounded rects and rectangles are drawn directly
 * with the given paint.
 */
package outline;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import camera.surface.PreviewSurfaceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutlineDrawer implements Function0 {
    public final CustomBulletSpan bulletSpan;
    public final long size;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int startX;
    public final float centerY;

    public OutlineDrawer(CustomBulletSpan bulletSpan, long size, int direction, Canvas canvas, Paint paint, int startX, float centerY) {
        this.bulletSpan = bulletSpan;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = startX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.bulletSpan;
        Shape shape = customBulletSpan.a;
        int i2 = this.direction;
        // Only a positive direction means left to right; zero and negative values both give Rtl,
        // so 1 yields Ltr and -1 yields Rtl.
        LayoutDirection layoutDirection = i2 > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = customBulletSpan.f;
        Outline outline = shape.createOutline_Pq9zytI(this.size, layoutDirection, density);
        float f = this.startX;
        boolean z = outline instanceof Outline.Generic;
        Canvas canvas2 = this.canvas;
        Paint paint3 = this.paint;
        float f2 = this.centerY;
        if (z) {
            canvas2.save();
            Path path2 = ((Outline.Generic) outline).a;
            Rect bounds = path2.getBounds();
            // Moves the origin to startX and up by half the path's bounds height, centring it on
            // centerY. For example, bounds top 0, bottom 10 and centerY 20 place the path's top at
            // y 15.
            canvas2.translate(f, f2 - ((bounds.d - bounds.b) / 2.0F));
            // Only an AndroidPath exposes a platform Path that the canvas can draw, so any other
            // Path type ends with this exception.
            if (!(path2 instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            AndroidPath androidPath = (AndroidPath) path2;
            android.graphics.Path path3 = androidPath.a;
            canvas2.drawPath(path3, paint3);
            canvas2.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // Simple rounded rects are drawn directly, others go through a path
            if (RoundRectKt.c(roundRect)) {
                float radius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is startX plus b() times direction, so a negative direction draws
                // leftwards. For example, b() 8, direction -1 and startX 100 give a right edge of
                // 92. The vertical extent is a(), centred on centerY.
                canvas2.drawRoundRect(f, f2 - (roundRect.a() / 2.0F), (roundRect.b() * i2) + f, (roundRect.a() / 2.0F) + f2, radius, radius, paint3);
            } else {
                AndroidPath outlinePath = AndroidPath_androidKt.a();
                Path.r(outlinePath, roundRect);
                canvas2.save();
                canvas2.translate(f, f2 - (roundRect.a() / 2.0F));
                canvas2.drawPath(outlinePath.a, paint3);
                canvas2.restore();
            }
        } else if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).a;
            float f4 = (rect.d - rect.b) / 2.0F;
            canvas2.drawRect(f, f2 - f4, PreviewSurfaceProvider.scaleAndOffset(rect.c, rect.a, i2, f), f2 + f4, paint3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.a;
    }
}
