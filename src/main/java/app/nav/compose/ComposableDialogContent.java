/*
 * Supplies composable content for a DialogScene, called with the Composer and an Integer of change
 * flags. Index 0 passes the scene's f and e values to AndroidDialog_androidKt.a, with a
 * ScreenDispatcher built from the remembered LifecycleOwner as the body. Any other index calls the
 * scene's b content directly in the current composition.
 */
package app.nav.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.navigation3.scene.DialogScene;

import app.dispatch2.ScreenDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogContent implements Function2 {
    public final int index;
    public final DialogScene<?> scene;

    public ComposableDialogContent(DialogScene<?> dialogScene, int i) {
        this.index = i;
        this.scene = dialogScene;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        int i2 = this.index;
        DialogScene<?> dialogScene = this.scene;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    LifecycleOwner lifecycleOwner = RememberLifecycleOwnerKt.a(null, composer, 3);
                    // The ScreenDispatcher, built with tag 12, the lifecycle owner and the scene,
                    // is wrapped by ComposableLambdaKt.c and handed over as the body; i is still 0
                    // here.
                    AndroidDialog_androidKt.a(dialogScene.f, dialogScene.e, ComposableLambdaKt.c(-662606506, composer, new ScreenDispatcher(12, lifecycleOwner, dialogScene)), composer, 384, i);
                    break;
                } else {
                    composer.I();
                    break;
                }
            default:
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Skips the dialog wrapper entirely and calls the scene's b with the composer
                    // and 0.
                    dialogScene.b.a(composer, 0);
                    break;
                } else {
                    composer.I();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
