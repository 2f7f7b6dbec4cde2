/*
 * Builds fixed coroutine service lists in code. Each method returns an iterator over a single
 * instance: the Android main dispatcher factory or the Android exception pre-handler.
 */
package app.ui.screens;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ServiceLoaders {
   // Fixed list of main dispatcher factories
   public static Iterator loadMainDispatcherFactories() {
      try {
         return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         // Any Throwable during construction becomes a ServiceConfigurationError, the type a
         // service lookup reports, and keeps the original as its cause.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   // Fixed list of exception handlers
   public static Iterator loadExceptionHandlers() {
      try {
         return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }
}
