package com.google.android.libraries.places.api.internal.impl.task;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Manages the timeout of tasks.
 *
 * <p>Fails tasks that do not complete within the given timeout.
 */
public class TaskTimeoutManager {

  // Factory that creates and starts a HandlerThread for each monitored task source.
  private final HandlerThreadFactory handlerThreadFactory;

  // Map connects the failing tasks to dedicated HandlerThreads.
  // HashMap not sync() on method level and not thread safe.
  private final Map<TaskCompletionSource<?>, HandlerThread> taskSourceHandlerThreadMap;

  @Inject
  public TaskTimeoutManager(HandlerThreadFactory handlerThreadFactory) {
    this.handlerThreadFactory = handlerThreadFactory;
    taskSourceHandlerThreadMap = new HashMap<>();
  }

  /**
   * Sets a time-out function for a specific {@link TaskCompletionSource}, if not set previously.
   *
   * @param finalTaskSource TaskCompletionSource to be failed on time-out.
   * @param maxWaitTimeMs time-out limit in milliseconds.
   * @param statusErrorMessage the error message if time-out.
   * @return {@code false} if the task source already has a time-out, otherwise whether the
   *     time-out function was successfully scheduled.
   */
  @ResultIgnorabilityUnspecified
  public <T> boolean addTimeout(
      TaskCompletionSource<T> finalTaskSource, long maxWaitTimeMs, String statusErrorMessage) {
    // This check runs before any thread is created, so a repeat call never starts a thread that no
    // entry would own.
    if (taskSourceHandlerThreadMap.containsKey(finalTaskSource)) {
      // The given task source already has an active timeout monitor.
      return false;
    }
    // Activate this timeout monitoring process by creating a new Handler on a new HandlerThread
    // and use the handler to invoke a delayed function to complete the timeout.
    HandlerThread handlerThread = handlerThreadFactory.createAndStart("timeoutHandlerThread");
    // The thread is registered before posting so that removeTimeout and cleanUp can find and quit
    // it. This holds even if postDelayed returns false.
    taskSourceHandlerThreadMap.put(finalTaskSource, handlerThread);
    // The time-out function will still be invoked after completion time unless the handler thread
    // maintain by finalTaskSource is killed.
    Handler handler = new Handler(handlerThread.getLooper());
    // The delay counts uptime, e.g. 5000 fails the task about 5 s after posting unless it
    // completed first. trySetException makes a late callback a no-op on a completed task.
    return handler.postDelayed(
        () ->
            finalTaskSource.trySetException(
                new ApiException(new Status(CommonStatusCodes.TIMEOUT, statusErrorMessage))),
        maxWaitTimeMs);
  }

  /**
   * Wraps the task with TaskCompletionSource and triggers a timeout mechanism.
   *
   * @param originalTask the original task would be monitored.
   * @param cancellationToken allows task be cancelled.
   * @param maxWaitTimeMs time out limit in milliseconds.
   * @param statusErrorMessage the error message if time out.
   */
  public <T> Task<T> wrapTaskToAddTimeout(
      Task<T> originalTask,
      CancellationToken cancellationToken,
      long maxWaitTimeMs,
      String statusErrorMessage) {
    // Wrap the original task into a TaskCompletionSource.
    TaskCompletionSource<T> wrappedTaskSource =
        cancellationToken == null
            ? new TaskCompletionSource<>()
            : new TaskCompletionSource<T>(cancellationToken);
    // The result is ignored because a fresh source always gets a timeout.
    addTimeout(wrappedTaskSource, maxWaitTimeMs, statusErrorMessage);

    // TaskCompletionSource are bounded 1 to 1 with the Task that results
    // either in success, failure, or cancellation.
    originalTask.continueWithTask(task -> convertTaskResultIntoWrappedTask(wrappedTaskSource, task));
    // This runs whichever way the wrapper completes: original result, timeout or cancellation
    // token. It quits the thread and drops the entry, which discards any pending timeout callback.
    wrappedTaskSource.getTask().addOnCompleteListener(task -> removeTimeout(wrappedTaskSource));
    return wrappedTaskSource.getTask();
  }

  // When the original task completes, convert its result into the wrapper task.
  private <T> Task<T> convertTaskResultIntoWrappedTask(
      TaskCompletionSource<T> wrappedTaskCompletionSource, Task<T> task) {
    // Attempt to retrieve the exception associated with the input task.
    Exception taskException = task.getException();

    // Check if the input task has completed successfully.
    if (task.isSuccessful()) {
      // If the task completed successfully, use its result as the wrapped task's result.
      wrappedTaskCompletionSource.setResult(task.getResult());
    } else if (!task.isCanceled() && taskException != null) {
      // If the task was not canceled and an exception occurred, set the wrapped task's
      // completion source with the same exception.
      wrappedTaskCompletionSource.setException(taskException);
    }
    // This returned task only satisfies continueWithTask, and wrapTaskToAddTimeout discards it.
    return wrappedTaskCompletionSource.getTask();
  }

  /**
   * Removes the time-out function for a specific {@link TaskCompletionSource}.
   *
   * @param finalTaskSource TaskCompletionSource to be removed from time-out watch list.
   * @return {@code true} if the task source had a time-out and its handler thread was quit.
   */
  @ResultIgnorabilityUnspecified
  public boolean removeTimeout(TaskCompletionSource<?> finalTaskSource) {
    // Given task source is not participating in any timeout process, nothing to be removed.
    HandlerThread handlerThread = taskSourceHandlerThreadMap.remove(finalTaskSource);
    // quit() discards pending messages, including the delayed timeout callback. A source with no
    // entry yields false.
    return handlerThread == null ? false : handlerThread.quit();
  }

  // Removes all active timeouts.
  void cleanUp() {
    // The keys are copied first because removeTimeout removes entries while the loop runs.
    // Iterating keySet directly would throw ConcurrentModificationException.
    for (TaskCompletionSource<?> taskSource :
        new ArrayList<>(taskSourceHandlerThreadMap.keySet())) {
      removeTimeout(taskSource);
    }
  }
}
