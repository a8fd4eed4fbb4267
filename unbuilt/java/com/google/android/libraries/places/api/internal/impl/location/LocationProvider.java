package com.google.android.libraries.places.api.internal.impl.location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.internal.impl.task.TaskTimeoutManager;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * {@link com.google.android.libraries.places.api.internal.impl.location.LocationProvider} provides
 * an api to get the current location available to the client.
 *
 * <p>It uses FusedLocationProviderClient to provide the update.
 */
public class LocationProvider {
  /**
   * Used both as the fused request duration and as the outer task timeout, so the two limits stay
   * equal: 30 s = 30000 ms.
   */
  private static final long MAX_LOCATION_WAIT_TIME_MS = TimeUnit.SECONDS.toMillis(30);

  private static final String LOCATION_TIMEOUT_ERROR_MESSAGE = "Location timeout.";

  private static final String LOCATION_UNAVAILABLE_ERROR_MESSAGE = "Location unavailable.";

  private final FusedLocationProviderClient fusedLocationProviderClient;

  private final TaskTimeoutManager taskTimeoutManager;

  @Inject
  LocationProvider(
      FusedLocationProviderClient fusedLocationProviderClient,
      TaskTimeoutManager taskTimeoutManager) {
    this.fusedLocationProviderClient = fusedLocationProviderClient;
    this.taskTimeoutManager = taskTimeoutManager;
  }

  /**
   * Fetches the current location with high accuracy priority.
   *
   * <p>The request times out after {@link #MAX_LOCATION_WAIT_TIME_MS}. If the request is cancelled
   * or no location is available, the returned Task fails with an {@link ApiException}.
   *
   * @see com.google.android.gms.common.api.ApiException
   * @param cancellationToken cancels the location request.
   * @return a Task containing the current location, or an exception if it could not be obtained.
   */
  public Task<Location> getRecentLocation(CancellationToken cancellationToken) {
    CurrentLocationRequest currentLocationRequest =
        new CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setDurationMillis(MAX_LOCATION_WAIT_TIME_MS)
            .build();

    Task<Location> currentLocationTask;
    // A call compiled against the interface form links differently from one against the class
    // form. So when the loaded FusedLocationProviderClient is a class, the method is looked up by
    // name instead of being called directly.
    if (FusedLocationProviderClient.class.isInterface()) {
      currentLocationTask =
          fusedLocationProviderClient.getCurrentLocation(currentLocationRequest, cancellationToken);
    } else {
      // When FusedLocationProviderClient is a class, the method is called via reflection.
      try {
        Method getCurrentLocationMethod =
            FusedLocationProviderClient.class.getMethod(
                "getCurrentLocation", CurrentLocationRequest.class, CancellationToken.class);
        currentLocationTask =
            (Task<Location>)
                getCurrentLocationMethod.invoke(
                    fusedLocationProviderClient, currentLocationRequest, cancellationToken);
      } catch (ReflectiveOperationException e) {
        // Reflection failures are thrown unchecked to the caller, not delivered as a failed Task.
        throw new IllegalStateException(e);
      }
    }

    // The continuation runs whether the wrapped task succeeds, fails, times out or is cancelled,
    // so every outcome passes through the result check.
    return taskTimeoutManager
        .<Location>wrapTaskToAddTimeout(
            currentLocationTask,
            cancellationToken,
            MAX_LOCATION_WAIT_TIME_MS,
            LOCATION_TIMEOUT_ERROR_MESSAGE)
        .continueWithTask(
            new Continuation<Location, Task<Location>>() {
              @Override
              public Task<Location> then(Task<Location> currentLocationLocationTask) {
                // currentLocationLocationTask will be failed Task when it timed out so it is the
                // result to inspect.
                return handleGetCurrentLocationTaskResult(currentLocationLocationTask);
              }
            });
  }

  /**
   * Maps a cancelled task to a CANCELED ApiException and a successful null location to
   * INTERNAL_ERROR. Any other task, including one that failed, is returned unchanged.
   */
  private Task<Location> handleGetCurrentLocationTaskResult(Task<Location> locationTask) {
    final TaskCompletionSource<Location> locationExceptionTaskSource =
        new TaskCompletionSource<Location>();

    if (locationTask.isCanceled()) {
      locationExceptionTaskSource.trySetException(
          new ApiException(
              new Status(
                  CommonStatusCodes.CANCELED,
                  "Location request was cancelled. Please try again.")));
    } else if (locationTask.getException() == null && locationTask.getResult() == null) {
      // Checking the exception first keeps getResult from being read on a failed Task, where it
      // would throw. A null result means the provider produced no location.
      locationExceptionTaskSource.trySetException(
          new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, "Location unavailable.")));
    }

    // The source is only ever given an exception, so a non-null one means one of the two cases
    // above applied.
    if (locationExceptionTaskSource.getTask().getException() != null) {
      return locationExceptionTaskSource.getTask();
    } else {
      return locationTask;
    }
  }
}
