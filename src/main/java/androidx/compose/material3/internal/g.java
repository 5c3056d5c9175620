/*
 * Derives values from an AnchoredDraggableState on demand, and the id fixed at construction
 * chooses which one. Ids 0 and 1 resolve a target value: they prefer state m when it is set, and
 * otherwise fall back on the float offset in j and the value in g. Id 2 turns the offset into a
 * clamped progress fraction between two anchors. Id 3 returns the anchors, and any higher id pairs
 * them with the value held in h.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class g implements Function0 {
    public final int a;
    public final AnchoredDraggableState b;

    public g(AnchoredDraggableState anchoredDraggableState, int id) {
        this.a = id;
        this.b = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        float progress = 0.0f;
        AnchoredDraggableState anchoredDraggableState = this.b;
        switch (this.a) {
            case 0: {
                Object target;
                Object value = ((SnapshotMutableStateImpl) anchoredDraggableState.m).getValue();
                // A non-null value in m wins outright, and the rest of this branch runs only when
                // m holds null.
                if (value == null) {
                    SnapshotMutableFloatStateImpl snapshotMutableFloatStateImpl = (SnapshotMutableFloatStateImpl) anchoredDraggableState.j;
                    float offset = snapshotMutableFloatStateImpl.a();
                    // A NaN offset skips the c lookup and returns the value in g unchanged.
                    if (!Float.isNaN(offset)) {
                        target = anchoredDraggableState.c(offset, 0.0f, ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue());
                    } else {
                        target = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                    }
                    return target;
                }
                return value;
            }
            case 1: {
                Object value = ((SnapshotMutableStateImpl) anchoredDraggableState.m).getValue();
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.j).a();
                    if (!Float.isNaN(offset)) {
                        Object current = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                        DraggableAnchors anchors = anchoredDraggableState.e();
                        float currentPosition = anchors.c(current);
                        // No anchor is searched when the offset equals what anchors.c gives for
                        // the current value, or when that is NaN; the current value is then
                        // returned. Example: with the current value mapped to 0 and an offset of
                        // 40, anchors.a(40, true) is called, while an offset of -40 calls
                        // anchors.a(-40, false).
                        if (currentPosition != offset && !Float.isNaN(currentPosition)) {
                            // pick the anchor on the side the offset has moved towards
                            if (currentPosition < offset) {
                                value = anchors.a(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.a(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        // This line is also reached when anchors.a returns null, so a failed
                        // search falls back to the current value.
                        value = current;
                    } else {
                        value = ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                    }
                }
                return value;
            }
            case 2: {
                int stateConstant = AnchoredDraggableState.p;
                float from = anchoredDraggableState.e().c(((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue());
                float distance = anchoredDraggableState.e().c(anchoredDraggableState.i.getValue()) - from;
                float absDistance = Math.abs(distance);
                // fraction of the way between the two anchors, clamped to [0, 1]
                if (!Float.isNaN(absDistance) && absDistance > 1e-06f) {
                    float fraction = (anchoredDraggableState.g() - from) / distance;
                    if (!(fraction < 1e-06f)) {
                        if (!(fraction > 0.999999f)) {
                            progress = fraction;
                        } else {
                            progress = 1.0f;
                        }
                    }
                } else {
                    progress = 1.0f;
                }
                return progress;
            }
            case 3:
                return anchoredDraggableState.e();
            // Every id above 3 lands here.
            default: {
                DraggableAnchors anchors = anchoredDraggableState.e();
                Object value = anchoredDraggableState.h.getValue();
                return new Pair<>(anchors, value);
            }
        }
    }
}
