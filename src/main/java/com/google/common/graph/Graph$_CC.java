package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 10, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class Graph$_CC<N> {

    /**
     * Same delegation as in BaseGraph. A null graph throws NullPointerException before
     * predecessors runs.
     */
    public static Iterable $default$predecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable $default$successors(Graph graph, Object node) {
        return graph.successors(node);
    }
}
