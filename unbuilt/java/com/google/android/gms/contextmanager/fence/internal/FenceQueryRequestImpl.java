/*
 * Query request that wraps one QueryFenceOperation saying which fences to ask about, either all of
 * them or a named set of keys. The public constructors build the operation, and parceling writes
 * it as a nested object through FenceQueryRequestImplCreator.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class FenceQueryRequestImpl extends FenceQueryRequest {
    public static final Parcelable.Creator<FenceQueryRequestImpl> CREATOR = new FenceQueryRequestImplCreator();
    public final QueryFenceOperation operation;

    public static class QueryFenceOperation extends AbstractSafeParcelable {
        public static final Parcelable.Creator<QueryFenceOperation> CREATOR = new QueryFenceOperationCreator();
        /**
         * Type code for a query limited to fenceKeys, which the constructors pass as the literal
         * 2.
         */
        public static final int KEYS = 2;
        /**
         * Type code for a query over every fence, which the no-argument constructor builds with
         * fenceKeys set to null.
         */
        public static final int ALL = 1;
        public final int type;
        /**
         * Null for ALL queries built here and otherwise the list passed in, stored without
         * copying.
         */
        public final List<String> fenceKeys;

        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }

        public static QueryFenceOperation getQueryFenceOperation(int type, List<String> fenceKeys) {
            return new QueryFenceOperation(type, fenceKeys);
        }

        QueryFenceOperation(int type, List<String> fenceKeys) {
            this.type = type;
            this.fenceKeys = fenceKeys;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            QueryFenceOperationCreator.writeToParcel(this, dest, flags);
        }
    }

    FenceQueryRequestImpl(QueryFenceOperation operation) {
        this.operation = operation;
    }

    public FenceQueryRequestImpl() {
        this(QueryFenceOperation.getQueryFenceOperation(1, null));
    }

    public FenceQueryRequestImpl(Collection<String> keys) {
        // Copies the collection, so later changes to the caller's collection do not alter the
        // request.
        this(QueryFenceOperation.getQueryFenceOperation(2, new ArrayList<>(keys)));
    }

    public FenceQueryRequestImpl(String... keys) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. Calling this with no
        // keys gives a KEYS query with an empty list, not an ALL query.
        this(QueryFenceOperation.getQueryFenceOperation(2, Arrays.asList(keys)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FenceQueryRequestImplCreator.writeToParcel(this, dest, flags);
    }
}
