/*
 * Delivers one outcome of an enqueued call to a Callback on whatever executor runs it. With a
 * equal to 0, d is passed on as the Response, unless the delegate call has been canceled by the
 * time run executes; then an IOException("Canceled") is reported instead. Any other a treats d as
 * a Throwable and reports it. Both paths name the wrapping call, not the delegate, as the source.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
  public final Callback c;
  public final Object d;
  public final int a;

  public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueueCallback, Callback callback, Object obj, int i) {
    this.a = i;
    this.b = enqueueCallback;
    this.c = callback;
    this.d = obj;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.a;
    DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.b.this$0;
    Callback callback = this.c;
    Object obj = this.d;
    switch (i) {
      case 0:
        Response response = (Response) obj;
        // The check happens when run executes, not when the response arrived, so a cancel in
        // between still becomes a failure.
        if (executorCallbackCall.delegate.isCanceled()) {
          callback.onFailure(executorCallbackCall, new IOException("Canceled"));
          return;
        } else {
          callback.onResponse(executorCallbackCall, response);
          return;
        }
      default:
        callback.onFailure(executorCallbackCall, (Throwable) obj);
        return;
    }
  }
}
