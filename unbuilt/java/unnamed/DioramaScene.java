package unnamed;

/**
 * Describes a scene: the layouts the surface moves between, tween settings, assets and models.
 */
public interface DioramaScene {

    int getVersion();

    add getSettings();

    VectorPair getLockedLayout();

    VectorPair getPreviewLayout();

    VectorPair getDefaultLayout();

    VectorPair getTransitionLayout();

    VectorPair getUnlockedLayout();

    void initAssets(agm assets);

    void applyMaterial(akg model);

    akg[] loadModels(agm assets);

}
