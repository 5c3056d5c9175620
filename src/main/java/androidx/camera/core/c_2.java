/*
 * Handles rejected tasks in one of two ways, chosen by the int given at construction. Mode 0 only
 * logs under the tag CameraExecutor and returns, so the rejected task never runs and no exception
 * is thrown. Any other mode passes the task and the pool to a static handler in another library.
 */
package androidx.camera.core;

import com.appsflyer.internal.AFc1cSDK;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public final class c_2 implements RejectedExecutionHandler {
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        switch (this.a) {
            case 0:
                ThreadFactory threadFactory = CameraExecutor.c;
                Logger.c("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
                return;
            default:
                AFc1cSDK.a(runnable, threadPoolExecutor);
                return;
        }
    }
}
