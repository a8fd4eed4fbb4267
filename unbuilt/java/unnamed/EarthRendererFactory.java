package unnamed;

public final class EarthRendererFactory extends ShaderProviderBase {
    /**
     * Only the name "earth" gets an EarthRenderer. Any other name goes to the base class.
     */
    @Override
    protected final Renderer2 createRenderer(RenderContext renderContext) {
        if (renderContext.name.equals("earth")) {
            return new EarthRenderer(renderContext);
        }

        return super.createRenderer(renderContext);
    }
}
