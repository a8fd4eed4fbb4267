package com.google.android.libraries.places.internal;

import unnamed.bgk;

/**
 * 提供取消 Token 的接口
 */
public interface zzcz {

    /**
     * This is the only method implementers must supply.
     */
    bgk getCancellationToken();
}
