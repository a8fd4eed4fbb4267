/*
 * Supplies three Light2 values through getters named A, B and C.
 */
package unnamed;

public interface TextureSetProvider {
    Light2 getTextureA();
    Light2 getTextureB();
    Light2 getTextureC();
}
