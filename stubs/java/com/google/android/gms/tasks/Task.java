// Stand-in for Play services' com.google.android.gms.tasks.Task (not served): the members the code calls.
// Listeners run on the main thread once the task is complete, as the real default executor does.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract boolean isCanceled();

  /** The result; throws when the task is not complete or failed. */
  public abstract TResult getResult();

  /** The failure, or null when the task is not complete or succeeded. */
  public abstract Exception getException();

  public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

  public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

  public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

  public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Continuation<TResult, Task<TContinuationResult>> continuation);
}
