/*
 * Long-to-Integer map that drops its least recently accessed entry once a put pushes it past ten.
 */
package com.google.android.libraries.places.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按访问顺序排列、最多保留 10 项的映射
 */
final class zzdg extends LinkedHashMap<Long, Integer> {

    @Override
    protected final boolean removeEldestEntry(Map.Entry<Long, Integer> eldest) {
        // Checked after each insertion: at size 11 the eldest entry goes, leaving 10.
        return this.size() > 10;
    }

    zzdg(int capacity, float loadFactor, boolean accessOrder) {
        super(16, 0.75F, true);
    }
}
