/*
 * Holds a zzp and a TaskCompletionSource. then() writes an ApiException wrapping a Status into
 * that source when the task went wrong, and returns the same task as its result.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;

import unnamed.ApiException;
import unnamed.Continuation;
import unnamed.Task;
import unnamed.TaskCompletionSource;

public final class zzm implements Continuation {
    public final zzp zza;
    public final TaskCompletionSource zzb;

    public zzm(zzp locationClient, TaskCompletionSource taskCompletionSource) {
        this.zza = locationClient;
        this.zzb = taskCompletionSource;
    }

    // Reports a cancelled or failed location task as an API error on the completion source.
    @Override // unnamed.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = this.zzb;
        // A task that is still incomplete, or that finished successfully, leaves zzb untouched.
        if (task.isComplete()) {
            // Cancellation is tested before success, so a cancelled task gets status 16 with the
            // retry text and never reaches the status 8 branch.
            if (task.isCanceled()) {
                taskCompletionSource.setException(new ApiException(new Status(16, "Location request was cancelled. Please try again.")));
            } else if (!task.isSuccessful()) {
                // The failed task's own exception message becomes the Status text.
                taskCompletionSource.setException(new ApiException(new Status(8, task.getException().getMessage())));
            }
        }
        return task;
    }
}
