/*
 * Caches the result of compute for each instance, running it at most once.
 */
package cytarel;

public abstract class LazyValue<T>
{
   private T value;
   private boolean initialized = false;

   public T get() {
      if (!initialized)
      {
         // Set before computing, so a compute that throws is never retried, and later calls return
         // null.
         initialized = true;
         value = compute();
      }
      return value;
   }

   protected abstract T compute();
}
