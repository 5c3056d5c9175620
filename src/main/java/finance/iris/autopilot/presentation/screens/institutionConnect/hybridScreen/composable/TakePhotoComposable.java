/*
 * Wraps the photo-capture frame step and the web view delegate as a composable lambda. It renders
 * through the step manager when type is 0 and through the live photo content otherwise. invoke
 * casts its first argument to the Composer, ignores the second and always returns Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.TakePhotoFrameStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TakePhotoComposable implements Function2 {

    /**
     * The route is passed directly as the last argument rather than chosen by constructor
     * overload.
     */
    public TakePhotoComposable(TakePhotoFrameStep takePhotoBaseStep, WebViewBuilderDelegate webViewBuilderDelegate, int i, int type) {
        this.takePhotoBaseStep = takePhotoBaseStep;
        this.delegate = webViewBuilderDelegate;
        this.changed = i;
        this.type = type;
    }

    public final TakePhotoFrameStep takePhotoBaseStep;
    public final WebViewBuilderDelegate delegate;
    public final int changed;

    // 0 renders through the step manager, otherwise the live photo content directly
    public final int type;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (type) {
            case 0: {
                // changed | 1 sets the lowest bit, so changed = 6 reaches updateChangedFlags as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentStepManagerKt.renderTakePhotoFrameStep(takePhotoBaseStep, delegate, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TakeLivePhotoContentKt.TakeLivePhotoContent(takePhotoBaseStep, delegate, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
