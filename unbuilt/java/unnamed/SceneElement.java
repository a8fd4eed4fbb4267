/*
 * Pairs a geometry with a texture scene and compares by value. equals checks both fields, hashCode
 * returns 31 × geometry hash + texture hash, and toString prints both. RenderableBuilderTask turns
 * each element into one renderable.
 */
package unnamed;

public final class SceneElement {
	public final DyeParams geometry;
	public final FlowerScene texture;

	public SceneElement(DyeParams dyeParams, FlowerScene flowerScene) {
		this.geometry = dyeParams;
		this.texture = flowerScene;
	}
	public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof SceneElement)) return false;
		SceneElement element = (SceneElement)other;
		if(!Intrinsics.areEqual(geometry, element.geometry)) return false;
		if(!Intrinsics.areEqual(texture, element.texture)) return false;
		return true;
	}
	public final int hashCode() {
		// hashCode calls hashCode on both fields directly, so a null field throws
		// NullPointerException here.
		int hashCode = geometry.hashCode();
		return hashCode * 31 + texture.hashCode();
	}
	public final String toString() {
		String str = "SceneElement(geometry=";
		String str2 = ", texture=";
		String str3 = ")";
		return str + geometry + str2 + texture + str3;
	}

}
