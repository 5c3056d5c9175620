package finance.iris.autopilot.presentation.activity;

import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.Display;

/**
 * Static helpers for creating a window context and a media recorder.
 */
public final class DisplayMediaHelper {
    public static Context createWindowContext(Context context, Display display) {
        // Ties the new context to the given display with the TYPE_APPLICATION window type. This
        // overload needs API 31.
        return context.createWindowContext(display, TYPE_APPLICATION, null /* options */);
    }

    public static MediaRecorder createMediaRecorder(Context windowContext) {
        // The MediaRecorder(Context) constructor needs API 31. Pass the window context so the
        // recorder is bound to that display.
        return new MediaRecorder(windowContext);
    }
}
