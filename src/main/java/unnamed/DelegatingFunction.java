package unnamed;

/**
 * Function that applies the function held by a {@link CacheFiles}. The second value is stored but
 * not used by {@link #apply}.
 */
public final class DelegatingFunction implements ObjectFunction {
  public final CacheFiles delegateHolder;
  public final Object fallbackValue;
  
  public DelegatingFunction(CacheFiles delegateHolder, Object fallbackValue) {
    this.delegateHolder = delegateHolder;
    this.fallbackValue = fallbackValue;
  }
  
  /**
   * The holder is read on every call, so replacing its value changes later results.
   */
  @Override
  public final Object apply(Object t) {
    return ((ObjectFunction) delegateHolder.target).apply(t);
  }
}
