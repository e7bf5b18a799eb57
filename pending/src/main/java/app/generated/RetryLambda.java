/*
 * Replays PickerContent.picker from a fixed set of captured arguments. The id, timeout, retry
 * count, the two callbacks and the remaining stored values are passed in declaration order,
 * followed by the composer. The flag word is always y1.g_2.I(1), so every call sends the same
 * value.
 */
package app.generated;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {
   public final Long id;
   public final long timeoutMillis;
   public final int retries;
   public final Function1 onRetry;
   public final Function1 onFailed;
   public final u1.f0_2 colorScheme;
   public final yr.h_2 scrollState;
   public final PickerOptions modifiers;
   public final AudioCallbackDispatcher contentProvider;
   public final DeviceInfo interactionSource;
   public final T1.I_2 fallbackContent;

   public RetryLambda(Long id, long timeoutMillis, int retries, Function1 onRetry, Function1 onFailed, u1.f0_2 colorScheme, yr.h_2 scrollState, PickerOptions modifiers, AudioCallbackDispatcher contentProvider, DeviceInfo interactionSource, T1.I_2 fallbackContent, int changed) {
      this.id = id;
      this.timeoutMillis = timeoutMillis;
      this.retries = retries;
      this.onRetry = onRetry;
      this.onFailed = onFailed;
      this.colorScheme = colorScheme;
      this.scrollState = scrollState;
      this.modifiers = modifiers;
      this.contentProvider = contentProvider;
      this.interactionSource = interactionSource;
      this.fallbackContent = fallbackContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y1.m composer = (y1.m)composerArg;
      ((Integer)changedArg).getClass();
      int changedFlags = y1.g_2.I(1);
      PickerContent.picker(this.id, this.timeoutMillis, this.retries, this.onRetry, this.onFailed, this.colorScheme, this.scrollState, this.modifiers, this.contentProvider, this.interactionSource, this.fallbackContent, composer, changedFlags);
      return dr.D_2.a;
   }
}
