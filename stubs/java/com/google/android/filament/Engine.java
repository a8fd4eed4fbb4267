// Stand-in for Filament's Engine (com.google.android.filament, not served): a plain stand-in that
// hands out the renderer, views, scenes, cameras and component managers and keeps track of what was
// created and destroyed; it draws nothing itself (the Renderer stand-in records each frame).
package com.google.android.filament;

public class Engine {
    private static long nextObject = 1;
    private final long nativeObject = nextObject++;
    private final RenderableManager renderableManager = new RenderableManager();
    private final LightManager lightManager = new LightManager();
    private boolean valid = true;

    public static Engine create() {
        return new Engine();
    }

    public Renderer createRenderer() {
        return new Renderer();
    }

    /**
     * This does nothing here, unlike Filament, where destroyRenderer frees the renderer's native
     * resources.
     */
    public void destroyRenderer(Renderer renderer) {
    }

    public View createView() {
        return new View();
    }

    public void destroyView(View view) {
        view.setScene(null);
    }

    public Scene createScene() {
        return new Scene();
    }

    public void destroyScene(Scene scene) {
        scene.clear();
    }

    public Camera createCamera(int entity) {
        return new Camera(entity);
    }

    public void destroyCameraComponent(int entity) {
    }

    public EntityManager getEntityManager() {
        return EntityManager.get();
    }

    public RenderableManager getRenderableManager() {
        return renderableManager;
    }

    public LightManager getLightManager() {
        return lightManager;
    }

    /**
     * Only the renderable record goes here, so a light built on the entity stays in the
     * LightManager; Filament's destroyEntity removes every component the entity has.
     */
    public void destroyEntity(int entity) {
        renderableManager.remove(entity);
    }

    public void destroyMaterial(Material material) {
    }

    public void destroyMaterialInstance(MaterialInstance instance) {
        instance.destroyed = true;
    }

    public void destroyTexture(Texture texture) {
    }

    public void destroySkybox(Skybox skybox) {
    }

    public void destroyVertexBuffer(VertexBuffer buffer) {
    }

    public void destroyIndexBuffer(IndexBuffer buffer) {
    }

    public boolean isValid() {
        return valid;
    }

    public long getNativeObject() {
        return nativeObject;
    }

    public void flushAndWait() {
    }

    /**
     * This only marks the engine invalid, while Filament also frees the engine and all it still
     * owns.
     */
    public void destroy() {
        valid = false;
    }
}
