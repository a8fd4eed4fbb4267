package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * The balloon shadows of Monument Valley: the depth pass draws the balloons seen from the light
 * into frameBuffer, and the shadow pass lays that texture over the valley from the scene camera.
 */
final class DyeParams {
    /** Side of the square shadow map, in texels. */
    private static final int MAP_SIZE = 512;
    /** The light camera sits this far from the origin, towards the light, and sees this wide. */
    private static final float LIGHT_DISTANCE = 5f;
    private static final float LIGHT_VIEW = 4f;

    final FrameBuffer frameBuffer;
    final DepthShader depthPass;
    final ShadowShader shadowPass;

    DyeParams(DirectionalLight light, PerspectiveCamera camera, BalloonFlock flock) {
        OrthographicCamera lightCamera = new OrthographicCamera(LIGHT_VIEW, LIGHT_VIEW);
        lightCamera.position.set(light.direction).scl(-LIGHT_DISTANCE);
        lightCamera.lookAt(0f, 0f, 0f);
        lightCamera.near = 0.1f;
        lightCamera.far = LIGHT_DISTANCE * 2f;
        lightCamera.update();

        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, MAP_SIZE, MAP_SIZE, false);
        depthPass = new DepthShader(lightCamera, flock);
        shadowPass = new ShadowShader(camera);
        // Set before the shadow mesh is, as the shadow draw reads them once the mesh exists.
        shadowPass.shadowTexture = frameBuffer.getColorBufferTexture();
        shadowPass.lightTransform = lightCamera.combined;
        shadowPass.texelSize = 1f / MAP_SIZE;
    }
}
