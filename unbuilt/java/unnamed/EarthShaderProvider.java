package unnamed;

public final class EarthShaderProvider extends ShaderProviderBase
{
  @Override
  protected final Renderer2 createShader(akh ctx)
  {
    // Contexts other than "earth" fall back to the base provider's shader.
    if(ctx.g.equals("earth")) {
      return new EarthShader(ctx);
    } else {
      return super.createShader(ctx);
    }
  }
}
