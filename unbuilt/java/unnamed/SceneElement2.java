/*
 * Immutable pair of geometry and texture; equality, hashing and the text form are all built from
 * both fields.
 */
package unnamed;

public final class SceneElement2 {
    public final DyeParams geometry;
    public final FlowerScene texture;

    public SceneElement2(DyeParams geometry, FlowerScene texture) {
        this.geometry = geometry;
        this.texture = texture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SceneElement2)) {
            return false;
        }
        SceneElement2 other2 = (SceneElement2)other;
        if (!Intrinsics.areEqual(this.geometry, other2.geometry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texture, other2.texture)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Geometry hash times 31 plus texture hash; a null field makes this throw
        // NullPointerException.
        return this.geometry.hashCode() * 31 + this.texture.hashCode();
    }

    @Override
    public final String toString() {
        return "SceneElement(geometry=" + this.geometry + ", texture=" + this.texture + ")";
    }
}
