package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 10, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class ValueGraph$_CC<N, V> {

    /**
     * The receiver is passed explicitly, and the Iterable from predecessors is returned as is.
     */
    public static Iterable $default$predecessors(ValueGraph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable $default$successors(ValueGraph graph, Object node) {
        return graph.successors(node);
    }
}
