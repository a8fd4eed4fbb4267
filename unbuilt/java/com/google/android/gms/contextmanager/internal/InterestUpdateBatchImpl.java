/*
 * Collects an ordered list of interest changes, each one adding an interest record or removing one
 * by key, and sends the whole list to the context manager service as a single request. add and
 * remove append Operation entries to the operations list and return this, so calls can be chained.
 * execute enqueues a status-returning call on the GoogleApiClient, and when that call runs it
 * hands this batch to updateInterests. Parceling of both the batch and each Operation is done by
 * separate creator classes.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.contextmanager.interest.DispatchPolicyImpl;
import com.google.android.contextmanager.interest.InterestRecordStub;
import com.google.android.contextmanager.interest.LifetimePolicyImpl;
import com.google.android.contextmanager.interest.ProductionPolicyImpl;
import com.google.android.contextmanager.interest.RetentionPolicyImpl;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.DispatchPolicy;
import com.google.android.gms.contextmanager.LifetimePolicy;
import com.google.android.gms.contextmanager.ProductionPolicy;
import com.google.android.gms.contextmanager.RetentionPolicy;

import java.util.ArrayList;

public class InterestUpdateBatchImpl extends AbstractSafeParcelable implements ContextManager.InterestUpdateBatch {
    public static final Parcelable.Creator<InterestUpdateBatchImpl> CREATOR = new InterestUpdateBatchImplCreator();
    /**
     * Operations are kept in the order they were queued. The reference is final but the list
     * itself is mutable, and add and remove append to it in place.
     */
    public final ArrayList<Operation> operations;

    /**
     * Holds one change: a type of 1 carries only interestRecordStub, and a type of 2 carries only
     * interestKey, with the other field left null.
     */
    public static class Operation extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Operation> CREATOR = new InterestUpdateBatchImplOperationCreator();
        public final InterestRecordStub interestRecordStub;
        public final String interestKey;
        /**
         * The values match Type.ADD and Type.REMOVE, although the factories and getters use the
         * literals 1 and 2 directly.
         */
        public final int type;

        public interface Type {
            public static final int ADD = 1;
            public static final int REMOVE = 2;
        }

        public static Operation add(InterestRecordStub interestRecordStub) {
            return new Operation(1, interestRecordStub, null);
        }

        public static Operation remove(String interestKey) {
            return new Operation(2, null, interestKey);
        }

        /**
         * Valid only on an ADD operation; it fails the state check when type is 2 and the null
         * check when the record is missing.
         */
        public InterestRecordStub getInterestRecordStub() {
            Preconditions.checkState(this.type == 1);
            return Preconditions.checkNotNull(this.interestRecordStub);
        }

        /**
         * The REMOVE counterpart of getInterestRecordStub: it fails unless type is 2 and the key
         * is non-null.
         */
        public String getInterestKey() {
            Preconditions.checkState(this.type == 2);
            return Preconditions.checkNotNull(this.interestKey);
        }

        Operation(int type, InterestRecordStub interestRecordStub, String interestKey) {
            this.type = type;
            this.interestRecordStub = interestRecordStub;
            this.interestKey = interestKey;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            InterestUpdateBatchImplOperationCreator.writeToParcel(this, dest, flags);
        }
    }

    /**
     * Takes the given list as is, without copying it.
     */
    InterestUpdateBatchImpl(ArrayList<Operation> list) {
        this.operations = list;
    }

    public InterestUpdateBatchImpl() {
        this.operations = new ArrayList<>();
    }

    /**
     * lifetimePolicy is always cast to LifetimePolicyImpl, so any other implementation throws
     * ClassCastException. The other three policies are applied only when they are non-null, which
     * leaves the builder's own settings in place otherwise.
     */
    @Override
    public ContextManager.InterestUpdateBatch add(String interestKey, int contextName, LifetimePolicy lifetimePolicy, ProductionPolicy productionPolicy, RetentionPolicy retentionPolicy, DispatchPolicy dispatchPolicy) {
        InterestRecordStub.Builder builder = new InterestRecordStub.Builder(interestKey, contextName, (LifetimePolicyImpl) lifetimePolicy);
        if (productionPolicy != null) {
            builder.setProductionPolicy((ProductionPolicyImpl) productionPolicy);
        }
        if (retentionPolicy != null) {
            builder.setRetentionPolicy((RetentionPolicyImpl) retentionPolicy);
        }
        if (dispatchPolicy != null) {
            builder.setDispatchPolicy((DispatchPolicyImpl) dispatchPolicy);
        }
        this.operations.add(Operation.add(builder.build()));
        return this;
    }

    @Override
    public ContextManager.InterestUpdateBatch remove(String interestKey) {
        // Queues a REMOVE operation; the key is not checked here, so a null key shows up only when
        // getInterestKey is called.
        this.operations.add(Operation.remove(interestKey));
        return this;
    }

    @Override
    public PendingResult<Status> execute(GoogleApiClient client) {
        // The batch is captured by reference, not copied, so operations added before doExecute
        // runs may be included in what is sent.
        return client.enqueue(new ContextManagerApiMethodImpl.StatusMethod(client) {
            @Override
            protected void doExecute(ContextManagerClientImpl clientImpl) throws RemoteException {
                // this is the enqueued StatusMethod, which receives the service's status for the
                // call.
                clientImpl.updateInterests(this, InterestUpdateBatchImpl.this);
            }
        });
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        InterestUpdateBatchImplCreator.writeToParcel(this, out, flags);
    }
}
