/*
 * Stores the callbacks, overlay settings and document type for one
 * MismatchCameraContentKt.MismatchCameraContent call and makes that call when invoked with a
 * Composer. It passes the six fields in declaration order plus RecomposeScopeImplKt.a(3073). The
 * int argument of invoke is unboxed and discarded.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.kyc.DocumentType;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.CameraOverlayConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MismatchCameraContentLambda implements Function2 {
    public final Function0<Unit> $onCloseCamera;
    public final CameraOverlayConfig $overlayConfig;
    /**
     * The three Function1 callbacks are raw-typed, so their argument types are not checked at
     * compile time. Their order must stay in sync with MismatchCameraContent's parameters, since
     * swapping two would still compile.
     */
    public final Function1 $onCaptured;
    public final Function1 $onCaptureError;
    public final DocumentType $documentType;
    public final Function1 $onCaptureResult;

    public MismatchCameraContentLambda(Function0<Unit> function0, CameraOverlayConfig cameraOverlayConfig, Function1 function1, Function1 function12, DocumentType documentType, Function1 function13, int changed) {
        this.$onCloseCamera = function0;
        this.$overlayConfig = cameraOverlayConfig;
        this.$onCaptured = function1;
        this.$onCaptureError = function12;
        this.$documentType = documentType;
        this.$onCaptureResult = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MismatchCameraContentKt.MismatchCameraContent(this.$onCloseCamera, this.$overlayConfig, this.$onCaptured, this.$onCaptureError, this.$documentType, this.$onCaptureResult, $composer, RecomposeScopeImplKt.a(3073));
        return Unit.INSTANCE;
    }
}
