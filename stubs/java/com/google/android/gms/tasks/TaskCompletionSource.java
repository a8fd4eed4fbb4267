// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource (not served): makes a Task
// and completes it once; listeners added before or after completion run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
  private final TaskImpl<TResult> task = new TaskImpl<>();

  public TaskCompletionSource() {}

  public Task<TResult> getTask() {
    return task;
  }

  public void setResult(TResult result) {
    if (!trySetResult(result)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  public boolean trySetResult(TResult result) {
    return task.complete(result, null);
  }

  public void setException(Exception e) {
    if (!trySetException(e)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  /**
   * A null exception is accepted here and completes the task as a success with a null result,
   * unlike Play services, which rejects a null exception.
   */
  public boolean trySetException(Exception e) {
    return task.complete(null, e);
  }

  private static final class TaskImpl<TResult> extends Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    synchronized boolean complete(TResult result, Exception exception) {
      if (complete) {
        return false;
      }
      complete = true;
      this.result = result;
      this.exception = exception;
      for (Runnable r : pending) {
        post(r);
      }
      pending.clear();
      return true;
    }

    private synchronized void whenComplete(Runnable r) {
      if (complete) {
        post(r);
      } else {
        pending.add(r);
      }
    }

    private static void post(Runnable r) {
      new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public synchronized boolean isComplete() {
      return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
      return complete && exception == null;
    }

    @Override
    public boolean isCanceled() {
      // Always false in this stub, which has no way to cancel, while a Play services Task reports
      // true once it is cancelled.
      return false;
    }

    @Override
    public synchronized TResult getResult() {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (exception != null) {
        // A failed task throws a plain RuntimeException wrapping its failure in this stub, whereas
        // the Play services Task throws RuntimeExecutionException, a subclass of RuntimeException.
        throw new RuntimeException(exception);
      }
      return result;
    }

    @Override
    public synchronized Exception getException() {
      return exception;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
      whenComplete(() -> { if (isSuccessful()) listener.onSuccess(result); });
      return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
      whenComplete(() -> { if (exception != null) listener.onFailure(exception); });
      return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
      whenComplete(() -> listener.onComplete(this));
      return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
      TaskCompletionSource<R> next = new TaskCompletionSource<>();
      whenComplete(() -> {
        try {
          continuation.then(this).addOnCompleteListener(t -> {
            if (t.isSuccessful()) {
              next.trySetResult(t.getResult());
            } else {
              next.trySetException(t.getException());
            }
          });
        } catch (Exception e) {
          next.trySetException(e);
        }
      });
      return next.getTask();
    }
  }
}
