package unnamed;

public final class BalloonShaderProvider extends ShaderProviderBase {
    /**
     * Shared by every shader this provider creates; null until the first render finds a light.
     */
    public Vector3 lightDirection;

    @Override
    protected final Renderer2 createRenderer(RenderContext context) {
        return new BalloonShader(this, context);
    }
}
