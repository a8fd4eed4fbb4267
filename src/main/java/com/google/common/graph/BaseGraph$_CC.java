package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 10, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class BaseGraph$_CC<N> {

    /**
     * Default body kept as a static method. The graph arrives as an argument, and predecessors
     * is dispatched on its actual class.
     */
    public static Iterable $default$predecessors(BaseGraph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable $default$successors(BaseGraph graph, Object node) {
        return graph.successors(node);
    }
}
