package com.google.common.graph;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 10, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class Network$_CC<N, E> {

    /**
     * Delegates to the network's own predecessors, so each Network implementation's version is
     * used.
     */
    public static Iterable $default$predecessors(Network network, Object node) {
        return network.predecessors(node);
    }

    public static Iterable $default$successors(Network network, Object node) {
        return network.successors(node);
    }
}
