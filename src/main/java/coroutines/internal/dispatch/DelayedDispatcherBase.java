package coroutines.internal.dispatch;

import app.ui.screens.context.CoroutineContext;
import app.ui.screens.checks.DefaultConstructorMarker;
import app.ui.screens.coroutines.BaseDispatcher;
import app.ui.screens.coroutines.TimeoutHandle;
import app.ui.screens.coroutines.TimeoutScheduler;

public abstract class DelayedDispatcherBase extends BaseDispatcher implements TimeoutScheduler {
   public DelayedDispatcherBase() {
   }

   @Override
   public TimeoutHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      // Delegates to the interface's default implementation. Override here to change how timeouts
      // are scheduled.
      return TimeoutScheduler.DefaultImpls.scheduleTimeout(this, timeMillis, block, context);
   }

   /**
    * The marker argument is ignored. This behaves exactly like the no-argument constructor.
    */
   public DelayedDispatcherBase(DefaultConstructorMarker marker) {
      this();
   }
}
