/*
 * Holds an integer kind and code; the one-argument constructor fixes the kind at 2.
 */
package unnamed;

final class SnapshotResult {
    public final int kind;
    public final int code;

    public SnapshotResult(int code) {
        this.kind = 2;
        this.code = code;
    }

    public SnapshotResult(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
