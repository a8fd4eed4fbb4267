/*
 * Draws a planet model with day, normal and cloud textures, using a shader built from the mars
 * vertex and fragment files. init must run before begin, because it creates the shader and the
 * three matrices. begin stores the camera and GL state, which render then reads for each object.
 * render derives per-object matrices and a view-space light direction, binds the three textures,
 * and passes the shader to ctx.b. end does nothing.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public final class MarsRenderer2 implements Renderer2
{
  private aon shader;

  private Matrix4 normalMatrix,
                  modelViewMatrix,
                  cloudMatrix;

  private apf lightDirection;

  private Camera2 camera;
  private GlState context;


  public MarsRenderer2() {}

  @Override
  public final void begin(Camera2 camera, GlState context)
  {
    this.camera = camera;
    this.context = context;

    shader.e();
    shader.k("u_projViewTrans", camera.projectionView);

    context.begin();
    // GL_BACK
    context.setCullFace(1029);
    // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
    context.setBlending(true, 770, 771);
  }

  @Override
  public final void end() {}

  @Override
  public final void init()
  {
    shader = new aon(
      AppContext.files.get("mars/mars.vert"),
      AppContext.files.get("mars/mars.frag"));

    normalMatrix    = new Matrix4();
    modelViewMatrix = new Matrix4();
    cloudMatrix     = new Matrix4();

    lightDirection = new apf(0);

    // This check runs after every field is assigned, and a failure throws with the result of
    // shader.d().
    if(!shader.d) throw new ShaderException(shader.d());
  }

  @Override
  public final void render(akh ctx)
  {
    // Each entry is cast to EarthTextures, so an entry of any other type throws ClassCastException
    // here.
    final EarthTextures surface = (EarthTextures) ctx.c.b(EarthTextures.DAY),
        normal  = (EarthTextures) ctx.c.b(EarthTextures.NORMAL),
        clouds  = (EarthTextures) ctx.c.b(EarthTextures.CLOUDS);


    normalMatrix.u(camera.view);
    normalMatrix.i(ctx.a);


    // Skip when the normal matrix is not invertible
    if(normalMatrix.c() == 0f) return;


    normalMatrix.g();
    normalMatrix.q();

    // The model-view matrix is rebuilt from the camera view because normalMatrix has already been
    // changed in place by g and q.
    modelViewMatrix.u(camera.view);
    modelViewMatrix.i(ctx.a);

    // Skip when the cloud transform is not invertible
    if(clouds.transform.c() == 0f) return;

    cloudMatrix.u(clouds.transform);
    cloudMatrix.g();
    cloudMatrix.q();


    final akw light = (akw) ((akq) ctx.d.b(akq.b)).c.c();

    lightDirection.t(light.b);
    lightDirection.q(camera.view);
    lightDirection.w();


    shader.w("u_dayMap"  , context.textureBinder.bind(surface.texture) );
    shader.w("u_normalMap"  , context.textureBinder.bind(normal.texture) );
    shader.w("u_cloudMap" , context.textureBinder.bind(clouds.texture) );

    shader.q("u_lightDirection", lightDirection);

    shader.k("u_modelViewTrans"  , modelViewMatrix);
    shader.k("u_worldTrans"      , ctx.a);
    shader.k("u_normalMatrix"    , normalMatrix);
    shader.k("u_cloudMatrix"     , cloudMatrix);

    ctx.b.a(shader);
  }

  /**
   * Every context is accepted without checking, even though render assumes all three texture
   * entries exist.
   */
  @Override
  public final boolean canRender(akh ctx) { return true; }

  @Override
  public final void dispose()
  {
    // Only the shader is released, because the Matrix4 fields hold no native resources.
    shader.f();
  }

  // The argument is ignored.
  public MarsRenderer2(int i) {}
}
