/*
 * Stores the adapter's completer in an AtomicReference, so code outside this resolver can complete
 * the future later, and returns a debug label built from the given prefix. Each call overwrites
 * whatever completer the reference held. The mode only picks the suffix: with prefix "req", mode 0
 * gives "req-cancellation", mode 1 gives "req-status", and any other mode gives "req-Surface".
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class o implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final AtomicReference b;
    public final String c;

    public o(AtomicReference atomicReference, String str, int i) {
        this.a = i;
        this.b = atomicReference;
        this.c = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        String str = this.c;
        AtomicReference atomicReference = this.b;
        switch (i) {
            case 0:
                int ignored = SurfaceRequest.o;
                atomicReference.set(completer);
                return str + "-cancellation";
            case 1:
                ignored = SurfaceRequest.o;
                atomicReference.set(completer);
                return str + "-status";
            default:
                ignored = SurfaceRequest.o;
                atomicReference.set(completer);
                return str + "-Surface";
        }
    }
}
