/*
 * Bundles five unrelated one-argument callbacks that read up to three captured objects, chosen by
 * the id passed last to the constructor. Ids 0 and 1 place a child at the offset of a draggable
 * anchors node. Id 2 registers a lifecycle observer and returns its disposal handle. Id 3 adds a
 * labelled accessibility action, and any other id stores a scaled size into a mutable state. The
 * constructor's second argument lands in field d and the third in c, so the field letters do not
 * follow argument order.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class l_2 implements Function1 {
    public final int a;
    public final Object b;
    public final Object d;
    public final Object c;

    public l_2(Object first, Object second, Object third, int id) {
        this.a = id;
        this.b = first;
        this.d = second;
        this.c = third;
    }

    @Override
    public final Object invoke(Object argument) {
        int id = this.a;
        Object third = this.c;
        Object second = this.d;
        Object first = this.b;
        switch (id) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) first;
                DraggableAnchorsNode draggableAnchorsNode = (DraggableAnchorsNode) second;
                Placeable placeable = (Placeable) third;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) argument;
                // When measureScope.S() is true, the offset is what anchors.c gives for the value
                // in h; otherwise it is g(). Case 1 makes the same choice with b() and e().
                float offset = measureScope.S() ? draggableAnchorsNode.a.e().c(draggableAnchorsNode.a.h.getValue()) : draggableAnchorsNode.a.g();
                Orientation orientation = draggableAnchorsNode.c;
                float y = 0.0f;
                // Only the axis named by the node's orientation receives the offset and the other
                // stays 0. For example, a horizontal node at offset 24 is placed at x MathKt.b(24)
                // and y 0.
                float x = orientation == Orientation.Horizontal ? offset : 0.0f;
                if (orientation == Orientation.Vertical) {
                    y = offset;
                }
                // layout.a is raised only for the l call and lowered right after, so later
                // placements in the same scope see it false.
                layout.a = true;
                layout.l(placeable, MathKt.b(x), MathKt.b(y), 0.0f);
                layout.a = false;
                return Unit.a;
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) first;
                DraggableAnchorsNodeV2 draggableAnchorsNodeV2 = (DraggableAnchorsNodeV2) second;
                Placeable placeable = (Placeable) third;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) argument;
                float offset = measureScope.S() ? draggableAnchorsNodeV2.a.b().c(draggableAnchorsNodeV2.a.i.getValue()) : draggableAnchorsNodeV2.a.e();
                boolean rtl = DelegatableNodeKt.f(draggableAnchorsNodeV2).getLayoutDirection() == LayoutDirection.Rtl;
                // horizontal offsets are mirrored in right-to-left layouts
                float direction = 1.0f;
                // Example: in a right-to-left layout, a horizontal node at offset 30 is placed at
                // x -30, while vertical nodes are never mirrored.
                if (rtl && draggableAnchorsNodeV2.c == Orientation.Horizontal) {
                    direction = -1.0f;
                }
                Orientation orientation = draggableAnchorsNodeV2.c;
                float x = orientation == Orientation.Horizontal ? direction * offset : 0.0f;
                // offset is reused as the y value: it is kept for vertical nodes and zeroed
                // otherwise.
                if (orientation != Orientation.Vertical) {
                    offset = 0.0f;
                }
                layout.a = true;
                layout.l(placeable, MathKt.b(x), MathKt.b(offset), 0.0f);
                layout.a = false;
                return Unit.a;
            }
            case 2: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                Function1 callback = (Function1) second;
                Function0 onDispose = (Function0) third;
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                // The same observer instance is handed to the dispose object below, so disposal
                // can refer to the exact object that was added.
                d observer = new d(callback, 0);
                lifecycleOwner.getLifecycle().a(observer);
                return new AccessibilityServiceStateProvider_androidKt$ObserveState$lambda$12$lambda$11$$inlined$onDispose$1(onDispose, lifecycleOwner, observer);
            }
            case 3: {
                String label = (String) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                TooltipState tooltipState = (TooltipState) third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                // The action wraps the captured coroutine scope and tooltip state, and label
                // becomes the action's label under SemanticsActions.d.
                b_2 action = new b_2(1, coroutineScope, tooltipState);
                KProperty<Object>[] properties = SemanticsPropertiesKt.a;
                SemanticsActions.a.getClass();
                semantics.b(SemanticsActions.d, new AccessibilityAction<>(label, action));
                return Unit.a;
            }
            default: {
                State scale = (State) second;
                MutableState sizeState = (MutableState) third;
                long packedSize = ((Size) argument).a;
                float f = TextFieldImplKt.a;
                float floatValue = ((Number) scale.getValue()).floatValue();
                // Size packs width into the high 32 bits and height into the low 32 bits of one
                // long. Example: 100 by 40 with a scale of 0.5 gives 50 by 20.
                float width = Float.intBitsToFloat((int) (packedSize >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (packedSize & 4294967295L)) * floatValue;
                // The state is written only when either scaled dimension differs from the stored
                // one, so an unchanged size causes no state write.
                if (Float.intBitsToFloat((int) (((Size) sizeState.getValue()).a >> 32)) != width || Float.intBitsToFloat((int) (((Size) sizeState.getValue()).a & 4294967295L)) != height) {
                    // width in the high 32 bits, height in the low 32 bits
                    long widthBits = Float.floatToRawIntBits(width);
                    long packed = (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
                    sizeState.setValue(new Size(packed));
                }
                return Unit.a;
            }
        }
    }
}
