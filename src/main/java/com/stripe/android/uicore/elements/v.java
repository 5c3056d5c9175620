/*
 * Packs three composable calls into one Function2. Each constructor fixes a at 0, 1 or 2 and
 * spreads its arguments over the shared fields. invoke switches on a to re-issue SectionUIKt.b,
 * TypewriterAnimationKt.TypewriterLine or ImageBlockKt.a with those fields. g, h and i hold
 * different types under each constructor and are cast back in the matching case, so their meaning
 * depends entirely on a.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimationKt;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v implements Function2 {
    public final int a;
    public final Modifier e;
    public final Object g;
    public final boolean c;
    public final long d;
    public final Object h;
    public final Object i;
    /**
     * b and f swap roles between cases: case 0 gives bit 0 to b, case 1 gives it to f, and case 2
     * adjusts neither.
     */
    public final int b;
    public final int f;

    public v(Modifier modifier, Shape shape, boolean isEnabled, long drawingModifier, BorderStroke borderStroke, ComposableLambdaImpl content, int changed, int defaults) {
        this.a = 0;
        this.e = modifier;
        this.g = shape;
        this.c = isEnabled;
        this.d = drawingModifier;
        this.h = borderStroke;
        this.i = content;
        this.b = changed;
        this.f = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // a selects which of the merged lambda bodies runs
        switch (this.a) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // b receives bit 0, and f is passed through as the final defaults argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.b | 1);
                SectionUIKt.b(this.e, (Shape) this.g, this.c, this.d, (BorderStroke) this.h, (ComposableLambdaImpl) this.i, composer, changedFlags, this.f);
                return Unit.INSTANCE;
            case 1:
                Composer lineComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here f, stored from the parameter named defaults, becomes the changed mask with
                // bit 0 set. The value in b goes in as TypewriterLine's second argument.
                int lineFlags = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
                TypewriterAnimationKt.TypewriterLine((List) this.g, this.b, this.c, (TextStyle) this.h, (Alignment.Horizontal) this.i, this.d, this.e, lineComposer, lineFlags);
                return Unit.INSTANCE;
            default:
                // No mask is adjusted here. b and f are passed raw, and the second argument is
                // unboxed with intValue, so anything but an Integer throws. The callee's result is
                // returned as is rather than Unit.
                return ImageBlockKt.a((Block) this.g, this.e, (Function1) this.h, this.c, (ImageRenderType) this.i, this.d, this.b, this.f, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Selector 1 stores the list in g, the text style in h and the alignment in i.
     */
    public v(List list, int changed, boolean isEnabled, TextStyle textStyle, Alignment.Horizontal horizontal, long drawingModifier, Modifier modifier, int defaults) {
        this.a = 1;
        this.g = list;
        this.b = changed;
        this.c = isEnabled;
        this.h = textStyle;
        this.i = horizontal;
        this.d = drawingModifier;
        this.e = modifier;
        this.f = defaults;
    }

    /**
     * Selector 2 stores the block in g, the callback in h and the render type in i. Both ints are
     * kept raw for the direct call in the default case.
     */
    public v(Block block, Modifier modifier, Function1 callback, boolean isEnabled, ImageRenderType imageRenderType, long drawingModifier, int changed, int defaults) {
        this.a = 2;
        this.g = block;
        this.e = modifier;
        this.h = callback;
        this.c = isEnabled;
        this.i = imageRenderType;
        this.d = drawingModifier;
        this.b = changed;
        this.f = defaults;
    }
}
