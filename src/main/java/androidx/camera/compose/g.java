/*
 * Takes a SurfaceRequest, calls its c() method and returns Unit, so it can be passed wherever a
 * Kotlin lambda returning Unit is expected.
 */
package androidx.camera.compose;

import androidx.camera.core.SurfaceRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    @Override
    public final Object invoke(Object value) {
        SurfaceRequest surfaceRequest = (SurfaceRequest) value;
        SurfaceRequestScope.Companion companion = SurfaceRequestScope.c;
        surfaceRequest.c();
        return Unit.INSTANCE;
    }
}
