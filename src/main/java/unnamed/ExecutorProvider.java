/*
 * Supplies the Executor from ExecutorModule through a stateless factory. create() always returns
 * the one holder instance, while each get() asks ExecutorModule again.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory<Executor> {
  public static ExecutorProvider create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }

  public static Executor provideExecutor() {
    // If ExecutorModule.executor() returns null, this throws with the given message instead of
    // handing out null.
    return Preconditions.checkNotNull(ExecutorModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public static ExecutorProvider getInstance() {
      return INSTANCE;
    }
  }
}
