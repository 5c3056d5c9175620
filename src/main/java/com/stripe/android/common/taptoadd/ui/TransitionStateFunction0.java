/*
 * Uses one shared MutableTransitionState as a no-argument lambda, with the index picking the
 * branch. Indices 0 and 1 return a Boolean test of the state, and any other index passes
 * Boolean.TRUE into it and returns Unit.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.composable.InstitutionInfoAnimationLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransitionStateFunction0 implements Function0 {
    public final int index;
    /**
     * Held by reference, so every invoke works on the state's current values.
     */
    public final MutableTransitionState state;

    public TransitionStateFunction0(MutableTransitionState mutableTransitionState, int i) {
        this.index = i;
        this.state = mutableTransitionState;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        MutableTransitionState mutableTransitionState = this.state;
        switch (this.index) {
            case 0:
                // The result is true only when f() returns true and the Boolean held in b is also
                // true. When f() is false, b is not read.
                if (!mutableTransitionState.f() || !((Boolean) ((SnapshotMutableStateImpl) mutableTransitionState.b).getValue()).booleanValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                if (!mutableTransitionState.f() || !((Boolean) ((SnapshotMutableStateImpl) mutableTransitionState.b).getValue()).booleanValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                float dotSize = InstitutionInfoAnimationLoadingKt.DotSize;
                // Passes Boolean.TRUE to the state's g on every call of this branch.
                mutableTransitionState.g(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
