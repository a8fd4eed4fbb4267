/*
 * Pairs an optional snapshot blob with a required result as a value type, with field-wise
 * equality, hashing and a readable string.
 */
package unnamed;

final class SnapshotBlobAndResult {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult other = (SnapshotBlobAndResult) o;
            SnapshotBlob blob = this.snapshotBlob;
            // A null blob equals only a null blob. The result is compared with its own equals, so
            // it must not be null.
            if (blob == null ? other.snapshotBlob == null : blob.equals(other.snapshotBlob)) {
                if (this.snapshotResult.equals(other.snapshotResult)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // With a null blob, the hash is (0 ^ 1000003) * 1000003 ^ the result's hash, computed in
        // wrapping int arithmetic.
        return (((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        SnapshotResult snapshotResult = this.snapshotResult;
        return "SnapshotBlobAndResult{snapshotBlob=" + this.snapshotBlob + ", snapshotResult=" + snapshotResult.toString() + "}";
    }

    public SnapshotBlobAndResult() {
        throw null;
    }
}
