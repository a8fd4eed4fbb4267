/*
 * Marker interface binding split-install listeners to the StateListener contract.
 */
package unnamed;

public interface SplitInstallStateListener extends StateListener {
}
