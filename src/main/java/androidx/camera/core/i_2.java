/*
 * Packs four objects and a mode number so that one of nine unrelated actions can be queued on an
 * executor or handler. The actions cover starting an image capture, setting up a surface processor
 * for a dynamic range, releasing an audio track, cancelling and rescheduling work, calling static
 * helpers of other libraries, and scheduling a transport event. The mode decides the casts of b
 * through e, so the mode and the fields must match, or run() throws ClassCastException.
 */
package androidx.camera.core;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchCameraContentKt$captureImage$2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import lambdas.CriticalSectionAction;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class i_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The general constructor, where field roles depend on the mode. For example, mode 4 expects a
     * scheduler list, a work id, a Configuration and a WorkDatabase, in that order.
     */
    public i_2(Object owner, Object payload, Object extra, Object callback, int i) {
        this.a = i;
        this.b = owner;
        this.c = payload;
        this.d = extra;
        this.e = callback;
    }

    /**
     * Fixes mode 1 and puts the shared empty map in d. run() takes the empty map from Collections
     * again and does not read it back from d.
     */
    public i_2(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, CallbackToFutureAdapter.Completer completer) {
        this.a = 1;
        Map emptyMap = Collections.EMPTY_MAP;
        this.b = processor;
        this.c = dynamicRange;
        this.d = emptyMap;
        this.e = completer;
    }

    public i_2(DualSurfaceProcessor processor, DynamicRange dynamicRange, CallbackToFutureAdapter.Completer completer) {
        this.a = 2;
        Map emptyMap = Collections.EMPTY_MAP;
        this.b = processor;
        this.c = dynamicRange;
        this.d = emptyMap;
        this.e = completer;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ImageCapture imageCapture = (ImageCapture) this.b;
                ImageCapture.OutputFileOptions outputFileOptions = (ImageCapture.OutputFileOptions) this.c;
                Executor executor = (Executor) this.d;
                MismatchCameraContentKt$captureImage$2 captureCallback = (MismatchCameraContentKt$captureImage$2) this.e;
                ImageCapture.Defaults defaults = ImageCapture.C;
                // The capture call is deferred, so it runs on whichever thread executes this
                // Runnable, not on the caller's thread.
                imageCapture.J(outputFileOptions, executor, captureCallback);
                return;
            case 1:
                DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.b;
                DynamicRange dynamicRange = (DynamicRange) this.c;
                Map emptyMap = Collections.EMPTY_MAP;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.e;
                // A RuntimeException from processor setup fails the future instead of propagating
                // out of run(), so the caller sees it through the future. On success the future
                // completes with null. Mode 2 follows the same rule for the dual processor.
                try {
                    defaultSurfaceProcessor.a.e(dynamicRange);
                    completer.set(null);
                    return;
                } catch (RuntimeException exception) {
                    completer.setException(exception);
                    return;
                }
            case 2:
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.b;
                DynamicRange dualDynamicRange = (DynamicRange) this.c;
                Map dualEmptyMap = Collections.EMPTY_MAP;
                CallbackToFutureAdapter.Completer dualCompleter = (CallbackToFutureAdapter.Completer) this.e;
                try {
                    dualSurfaceProcessor.a.e(dualDynamicRange);
                    dualCompleter.set(null);
                    return;
                } catch (RuntimeException exception) {
                    dualCompleter.setException(exception);
                    return;
                }
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.b;
                AudioSink.Listener listener = (AudioSink.Listener) this.c;
                Handler handler = (Handler) this.d;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.e;
                // flush and release sit inside try, so the listener notification and the shared
                // counter update in finally still happen if either call throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The notification is skipped when there is no listener or when the handler's
                    // looper thread has died. A handler must be given whenever a listener is, or
                    // this line throws NullPointerException.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new androidx.activity.d(28, listener, audioTrackConfig));
                    }
                    // The decrement and the zero check share the j0 lock, so only one run can see
                    // l0 reach 0. Starting from 2, the first run leaves 1 and only the second
                    // shuts down k0 and sets it to null.
                    synchronized (DefaultAudioSink.j0) {
                        if (--DefaultAudioSink.l0 == 0) {
                            DefaultAudioSink.k0.shutdown();
                            DefaultAudioSink.k0 = null;
                        }
                    }
                }
                return;
            case 4:
                List list = (List) this.b;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.c;
                Configuration configuration = (Configuration) this.d;
                WorkDatabase workDatabase = (WorkDatabase) this.e;
                String tag = Schedulers.a;
                // Every scheduler cancels by the id's a field before Schedulers.b gets the same
                // list, so rescheduling never starts while a scheduler has yet to cancel.
                for (Scheduler scheduler : (List<Scheduler>) list) {
                    scheduler.cancel(workGenerationalId.a);
                }
                Schedulers.b(configuration, workDatabase, list);
                return;
            case 5:
                // Modes 5 to 7 only cast the four fields in order and pass them to static helpers,
                // where the work happens.
                AFj1rSDK.c((AFj1rSDK) this.b, (Context) this.c, (Runnable) this.d, (AFd1zSDK) this.e);
                return;
            case 6:
                GeckoResult.c((GeckoResult) this.b, (GeckoResult) this.c, (GeckoResult.OnValueListener) this.d, (GeckoResult.OnExceptionListener) this.e);
                return;
            case 7:
                GeckoSession.h((GeckoSession) this.b, (GeckoSession.NavigationDelegate) this.c, (GeckoSession.NavigationDelegate.LoadRequest) this.d, (GeckoResult) this.e);
                return;
            default:
                DefaultScheduler defaultScheduler = (DefaultScheduler) this.b;
                TransportContext transportContext = (TransportContext) this.c;
                TransportScheduleCallback scheduleCallback = (TransportScheduleCallback) this.d;
                EventInternal eventInternal = (EventInternal) this.e;
                java.util.logging.Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up by the context's name. An unknown name is logged,
                    // reported to the callback as IllegalArgumentException, and the event is not
                    // stored.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // The backend decorates the event before the critical section runs, and
                    // success is reported only after that section returns.
                    EventInternal decoratedEvent = transportBackend.decorate(eventInternal);
                    defaultScheduler.e.runCriticalSection(new CriticalSectionAction(defaultScheduler, transportContext, decoratedEvent, 13));
                    scheduleCallback.onSchedule(null);
                    return;
                } catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    scheduleCallback.onSchedule(exception);
                    return;
                }
        }
    }
}
