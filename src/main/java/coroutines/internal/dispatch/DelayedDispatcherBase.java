/*
 * Abstract main coroutine dispatcher that also implements Delay. Timeout scheduling goes to
 * Delay's default implementation, and subclasses provide the other dispatcher and delay methods.
 */
package coroutines.internal.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Delay;

public abstract class DelayedDispatcherBase extends MainCoroutineDispatcher implements Delay {
   public DelayedDispatcherBase() {
   }

   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
   }

   /**
    * Ignores the marker argument and delegates to the no-argument constructor.
    */
   public DelayedDispatcherBase(DefaultConstructorMarker marker) {
      this();
   }
}
