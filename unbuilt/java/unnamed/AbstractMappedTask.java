/*
 * Presents a ResultFuture of one result type as a ResultFuture of another. get waits on the source
 * with the same timeout and passes the source's result through transform. isDone and addObserver
 * forward directly, and each listener is wrapped in a TransformingListener. The source passes
 * through TaskUtils.wrap once, in the constructor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Delegates to another future and maps its result through {@link #transform}. */
public abstract class AbstractMappedTask<T1 extends akq, T2 extends akq> extends ResultFuture<T1> {
  private final ResultFuture<T2> source;

  protected AbstractMappedTask(ResultFuture<T2> source) {
    this.source = TaskUtils.wrap(source);
  }

  @Override
  public T1 get(long timeout, TimeUnit unit) {
    return transform(source.get(timeout, unit));
  }

  @Override
  public boolean isDone() {
    return source.isDone();
  }

  @Override
  public void addListener(final Listener<? super T1> listener) {
    source.addListener(new TransformingListener<T1, T2>(this, listener));
  }

  @Override
  public void addObserver(Observer observer) {
    source.addObserver(observer);
  }

  protected abstract T1 transform(T2 source);
}
