/*
 * Handles SessionConfig errors in one of three ways, chosen by the int given at construction.
 * Modes 0 and 1 respond by rebuilding the session of an ImageCapture or a Preview, and do nothing
 * when c() returns null. Any other mode forwards the error to every listener collected in a
 * ValidatingBuilder, in list order.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.StreamSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class h implements androidx.camera.core.impl.SessionConfig.ErrorListener {
    public final int a;
    public final Object b;

    public h(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final void a(androidx.camera.core.impl.SessionConfig sessionConfig) {
        switch (this.a) {
            case 0:
                ImageCapture imageCapture = (ImageCapture) this.b;
                ImageCapture.Defaults defaults = ImageCapture.C;
                if (imageCapture.c() != null) {
                    // z is paused before the rebuild and resumed only after q(), so the whole
                    // rebuild sits between the two calls.
                    imageCapture.z.pause();
                    imageCapture.E(true);
                    String cameraId = imageCapture.e();
                    ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) imageCapture.h;
                    StreamSpec streamSpec = imageCapture.i;
                    // requireNonNull throws NullPointerException if i is null, before x is
                    // replaced.
                    Objects.requireNonNull(streamSpec);
                    imageCapture.x = imageCapture.F(cameraId, imageCaptureConfig, streamSpec);
                    Object[] configs = new Object[]{imageCapture.x.k()};
                    // The built config goes into a one-element unmodifiable list, so D gets a list
                    // it cannot change. A null from k() throws here instead.
                    ArrayList arrayList = new ArrayList(1);
                    Object builtConfig = configs[0];
                    Objects.requireNonNull(builtConfig);
                    arrayList.add(builtConfig);
                    imageCapture.D(Collections.unmodifiableList(arrayList));
                    imageCapture.q();
                    imageCapture.z.resume();
                    return;
                }
                return;
            case 1:
                Preview preview = (Preview) this.b;
                Preview.Defaults previewDefaults = Preview.y;
                if (preview.c() != null) {
                    preview.G((PreviewConfig) preview.h, preview.i);
                    preview.q();
                    return;
                }
                return;
            default:
                for (androidx.camera.core.impl.SessionConfig.ErrorListener listener : (ArrayList<androidx.camera.core.impl.SessionConfig.ErrorListener>) ((androidx.camera.core.impl.SessionConfig.ValidatingBuilder) this.b).n) {
                    listener.a(sessionConfig);
                }
                return;
        }
    }
}
