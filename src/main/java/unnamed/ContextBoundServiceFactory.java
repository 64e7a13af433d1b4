/*
 * Injection factory that builds a ContextBoundService from a context provider and two Clock
 * providers. Each get() reads all three providers again and returns a new service, because nothing
 * here caches the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class ContextBoundServiceFactory implements Factory<ContextBoundService> {
  public final Provider<Context> contextProvider;
  public final Provider<Clock> firstProvider;
  public final Provider<Clock> secondProvider;

  public ContextBoundServiceFactory(
      Provider<Context> contextProvider,
      Provider<Clock> firstProvider,
      Provider<Clock> secondProvider) {
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ContextBoundService get() {
    // Providers are read in constructor order: context, then the first clock, then the second.
    return newInstance(contextProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static ContextBoundServiceFactory create(
      Provider<Context> contextProvider,
      Provider<Clock> firstProvider,
      Provider<Clock> secondProvider) {
    return new ContextBoundServiceFactory(contextProvider, firstProvider, secondProvider);
  }

  /**
   * Lets callers build the service from ready values without providers; the two clocks must be
   * passed in the same order the constructor expects.
   */
  public static ContextBoundService newInstance(Context context, Clock first, Clock second) {
    return new ContextBoundService(context, first, second);
  }
}
