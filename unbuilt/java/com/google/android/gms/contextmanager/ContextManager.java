/*
 * Static entry points for reading context data and managing listeners through a GoogleApiClient.
 * Each call wraps its arguments in an anonymous ApiMethod and enqueues it. The work runs later in
 * doExecute, which receives the connected ContextManagerClientImpl and forwards the call, passing
 * the enqueued method so the result lands there. Filters are cast to ContextDataFilterImpl, so
 * they must come from ContextDataFilter.Builder. Listener calls take either a PendingIntent or a
 * ContextListener, and the unused slot is passed as null.
 */
package com.google.android.gms.contextmanager;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.AwarenessOptions;
import com.google.android.gms.awareness.FenceApi;
import com.google.android.gms.awareness.SnapshotApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.internal.ContextDataFilterImpl;
import com.google.android.gms.contextmanager.internal.ContextManagerApiMethodImpl;
import com.google.android.gms.contextmanager.internal.ContextManagerClientImpl;
import com.google.android.gms.contextmanager.internal.InterestUpdateBatchImpl;
import com.google.android.gms.contextmanager.internal.WriteBatchImpl;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import javax.annotation.Nullable;

public final class ContextManager
{
  /**
   * API, FenceApi and SnapshotApi are the same objects as the Awareness ones under other names.
   */
  public static final Api<AwarenessOptions> API = Awareness.API;
  public static final Api.ClientKey<ContextManagerClientImpl> CLIENT_KEY = new Api.ClientKey<>();
  public static final FenceApi FenceApi = Awareness.FenceApi;
  public static final SnapshotApi SnapshotApi = Awareness.SnapshotApi;

  /**
   * Private constructor, because the class holds only static members and nested types.
   */
  private ContextManager() {}

  @Deprecated
  public static PendingResult<CurrentContextResult> getCurrentContext(GoogleApiClient client, final ContextDataFilter contextDataFilter)
  {
    // Returns at once; the result arrives through the PendingResult after doExecute runs against
    // the connected client.
    return client.enqueue(new ContextManagerApiMethodImpl.CurrentContextMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        // Passing this lets clientImpl complete the enqueued method's result.
        clientImpl.getCurrentContext(this, (ContextDataFilterImpl)contextDataFilter);
      }
    });
  }

  @Deprecated
  public static InterestUpdateBatch updateInterests() {
    return new InterestUpdateBatchImpl();
  }

  @Deprecated
  public static PendingResult<Status> registerContextListener(GoogleApiClient client, @Nullable final ContextDataFilter contextDataFilter, final PendingIntent pendingIntent)
  {
    // The PendingIntent is checked before enqueueing, so a null fails in the caller's thread. The
    // filter may be null.
    Preconditions.checkNotNull(pendingIntent);
    return client.enqueue(new ContextManagerApiMethodImpl.StatusMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        // Only one delivery slot is filled: here the listener argument is null, and in the
        // listener overload the PendingIntent is null.
        clientImpl.registerContextListener(this, (ContextDataFilterImpl)contextDataFilter, null, pendingIntent);
      }
    });
  }

  @ResultIgnorabilityUnspecified
  @Deprecated
  public static PendingResult<Status> registerContextListener(GoogleApiClient client, @Nullable final ContextDataFilter contextDataFilter, final ContextListener listener)
  {
    // As with the PendingIntent overload, a null listener fails here rather than inside doExecute.
    Preconditions.checkNotNull(listener);
    return client.enqueue(new ContextManagerApiMethodImpl.StatusMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        clientImpl.registerContextListener(this, (ContextDataFilterImpl)contextDataFilter, listener, null);
      }
    });
  }

  @Deprecated
  public static PendingResult<ReadResult> read(GoogleApiClient client, final ContextDataFilter contextDataFilter)
  {
    return client.enqueue(new ContextManagerApiMethodImpl.ReadMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        clientImpl.read(this, (ContextDataFilterImpl)contextDataFilter);
      }
    });
  }

  @Deprecated
  public static PendingResult<Status> unregisterContextListener(GoogleApiClient client, final PendingIntent pendingIntent)
  {
    // Unregistering mirrors registration: exactly one of the listener and the PendingIntent is
    // non-null in the forwarded call.
    Preconditions.checkNotNull(pendingIntent);
    return client.enqueue(new ContextManagerApiMethodImpl.StatusMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        clientImpl.unregisterContextListener(this, null, pendingIntent);
      }
    });
  }

  @ResultIgnorabilityUnspecified
  @Deprecated
  public static PendingResult<Status> unregisterContextListener(GoogleApiClient client, final ContextListener listener)
  {
    Preconditions.checkNotNull(listener);
    return client.enqueue(new ContextManagerApiMethodImpl.StatusMethod(client)
    {
      @Override
      protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
        clientImpl.unregisterContextListener(this, listener, null);
      }
    });
  }

  @Deprecated
  public static WriteBatch writeBatch() {
    // Each call creates a separate WriteBatchImpl.
    return new WriteBatchImpl();
  }

  /**
   * add and remove return the batch, so changes can be chained. execute is the only method that
   * takes a GoogleApiClient, and it yields a status.
   */
  @Deprecated
  public static abstract interface InterestUpdateBatch
  {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public abstract InterestUpdateBatch add(String p0, int p1, LifetimePolicy p2, @Nullable ProductionPolicy p3, @Nullable RetentionPolicy p4, @Nullable DispatchPolicy p5);

    @ResultIgnorabilityUnspecified
    @Deprecated
    public abstract PendingResult<Status> execute(GoogleApiClient p0);

    @ResultIgnorabilityUnspecified
    @Deprecated
    public abstract InterestUpdateBatch remove(String p0);
  }

  @Deprecated
  public static class Options extends AwarenessOptions
  {
    @Deprecated
    public Options(String moduleId)
    {
      // Options sets only the module id; the other AwarenessOptions arguments are fixed constants.
      super(moduleId, 1, null, null, -1, null);
    }

    @Deprecated
    public Options(String moduleId, boolean useAnonymousAccount)
    {
      this(moduleId);
    }
  }

  /**
   * Follows the same pattern: write returns the batch for chaining, and execute takes the client.
   */
  public static abstract interface WriteBatch
  {
    @Deprecated
    public abstract PendingResult<Status> execute(GoogleApiClient p0);

    @ResultIgnorabilityUnspecified
    @Deprecated
    public abstract WriteBatch write(ContextData p0);
  }
}
