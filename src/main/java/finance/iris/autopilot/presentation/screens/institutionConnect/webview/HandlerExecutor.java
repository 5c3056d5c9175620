package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Executor that posts each command to the given handler. Both variants behave the same.
 */
public final class HandlerExecutor implements Executor {
  public final int variant;
  public final android.os.Handler handler;

  public HandlerExecutor(Handler handler, int variant) {
    this.variant = variant;
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    // The variant does not change behavior. Every command is posted to the handler's queue, and
    // execute returns without waiting for it to run.
    switch (variant) {
      case 0:
        handler.post(command);
        return;
      default:
        handler.post(command);
        return;
    }
  }
}
