/*
 * Root node for a scene graph; adds nothing to Object3D.
 */
package com.torvatec.wallpapers20.stack.utils.object;

public class Scene extends Object3D {
    public Scene() {
        super();
    }
}
