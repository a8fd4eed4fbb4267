/*
 * Three getters, each returning an asset path as a String and taking no arguments.
 */
package unnamed;

public interface SceneTextureSource {
    String aoTexturePath();
    String ambientOcclusionPath();
    String modelPath();
}
