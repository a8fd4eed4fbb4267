/*
 * Pluto shader. c() builds the program from pluto.vert and pluto.frag and must run first.
 * a(camera, renderContext) calls shader.e(), sets u_projViewTrans and stores both arguments, which
 * d(renderable) then reads to set per-object uniforms before handing the program to
 * renderable.b.a. f() forwards to shader.f(). Both constructors leave every field null until c().
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public final class PlutoShader implements aki {
    private aon shader;
    private Matrix4 normalMatrix;
    private Matrix4 modelViewMatrix;
    private aie camera;
    private anq renderContext;
    private apf lightDirection;


    public PlutoShader() {
    }


    @Override
    public final void a(aie camera, anq renderContext) {
        this.camera = camera;
        this.renderContext = renderContext;
        this.shader.e();
        this.shader.k("u_projViewTrans", camera.f);
        renderContext.e();
        // cull back faces
        renderContext.d(1029);
        // blend with source alpha / one minus source alpha
        renderContext.c(true, 770, 771);
    }


    @Override
    public final void b() {
    }


    @Override
    public final void c() {
        this.shader = new aon(AppContext.files.n("pluto/pluto.vert"), AppContext.files.n("pluto/pluto.frag"));
        this.normalMatrix = new Matrix4();
        this.modelViewMatrix = new Matrix4();
        this.lightDirection = new apf(0);
        aon shader = this.shader;
        // When shader.d is false, c() throws arh built from shader.d(), after the matrices and
        // lightDirection have already been created.
        if (!shader.d)
            throw new arh(shader.d());
    }


    @Override
    public final void d(akh renderable) {
        eop dayTexture = (eop)renderable.c.b(eop.b);
        eop normalTexture = (eop)renderable.c.b(eop.e);
        normalMatrix.u(camera.e).i(renderable.a);
        // When normalMatrix.c() returns 0, the renderable gets no uniforms and renderable.b.a is
        // not called.
        if (normalMatrix.c() == 0.0f)
            return;
        normalMatrix.g().q();
        modelViewMatrix.u(camera.e).i(renderable.a);
        apf lightDirection = ((akw)((akq)renderable.d.b(akq.b)).c.c()).b;
        this.lightDirection.t(lightDirection).q(camera.e).w();
        shader.w("u_dayMap", renderContext.b.a(dayTexture.g));
        shader.w("u_normalMap", renderContext.b.a(normalTexture.g));
        shader.q("u_lightDirection", this.lightDirection);
        shader.n("u_intensity", 1.0f);
        shader.k("u_modelViewTrans", modelViewMatrix);
        shader.k("u_worldTrans", renderable.a);
        shader.k("u_normalMatrix", normalMatrix);
        renderable.b.a(this.shader);
    }


    @Override
    public final boolean e(akh renderable) {
        return true;
    }

    @Override
    public final void f() {
        this.shader.f();
    }

    /**
     * The int constructor does nothing, the same as the no-argument one.
     */
    public PlutoShader(int i) {
    }
}
