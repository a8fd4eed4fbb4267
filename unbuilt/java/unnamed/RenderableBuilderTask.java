/*
 * A Callable whose work depends on the mode given at construction, and which always returns null.
 * A nonzero mode treats the target as a DiskCache and, while holding its lock, trims it and
 * rebuilds its journal when needed. A zero mode treats the target as a RenderingController and
 * builds one Filament renderable per SceneElement in its scene. Each renderable gets its own
 * material instance, configured and registered with the controller.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.filament.Box;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;
import com.google.android.filament.View;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class RenderableBuilderTask implements Callable {
	private final int mode;
	final Object target;

	public RenderableBuilderTask(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}
	public final Object call() throws IOException, ExecutionException {
		int mode = this.mode;
		Object target = this.target;
		if(mode != 0) {
			// Trimming and the journal rebuild run under the cache's monitor, so they cannot
			// interleave with other code that synchronizes on the same object.
			synchronized(target) {
				// A null journal writer skips all cache work.
				if (((DiskCache) target).journalWriter != null) {
					((DiskCache) target).trimToSize();
					if (((DiskCache) target).journalRebuildRequired()) {
						((DiskCache) target).rebuildJournal();
						((DiskCache) target).redundantOpCount = 0;
					}
				}
				return null;
			}
		}
		RenderingController renderer = (RenderingController) target;
		// Nothing is built when entitiesCreated is already true.
		if (!renderer.entitiesCreated) {
			// Reads the result of the controller's scene future and treats it as a list of
			// SceneElement.
			Object elements = FutureUtils.getDone(renderer.flowerScene);
			elements.getClass();
			for (SceneElement sceneElement : (List<SceneElement>) elements) {
				// Each element gets a fresh entity and its own material instance, so textures and
				// parameters can differ per element.
				int entity = EntityManager.get().create();
				MaterialInstance materialInstance = renderer.material.createInstance();
				materialInstance.getClass();
				// The element's texture future gets a callback on the main executor, and that
				// callback receives this material instance.
				FutureUtils.addCallback(sceneElement.texture, new TaskCallback(target, materialInstance, 2), renderer.context.getMainExecutor());
				SceneConfig sceneConfig = renderer.config;
				materialInstance.setParameter("lightsOn", true);
				materialInstance.setParameter("dof", true);
				materialInstance.setParameter("perspectiveAdjustment", true);
				materialInstance.setParameter("ignoreDofTiling", false);
				Object settings = sceneConfig.cameraSetup.fieldOfView;
				// 1.0471975511965976 rad is 60 degrees. Half of that is 30 degrees, and tan(30°) ≈
				// 0.577, which is the value passed as tanHalfFov.
				float tanHalfFov = (float) Math.tan(1.0471975511965976d * 0.5d);
				materialInstance.setParameter("tanHalfFov", tanHalfFov);
				View view = renderer.view;
				float width = (float) view.getViewport().width;
				float height = (float) view.getViewport().height;
				// Aspect is viewport width over height. For example, a 1080×2400 viewport gives
				// 0.45.
				float aspectRatio = width / height;
				materialInstance.setParameter("aspect", aspectRatio);
				materialInstance.setParameter("scale", 0.6f);
				materialInstance.setParameter("resolution", (float) view.getViewport().width, (float) view.getViewport().height);
				// The instance is kept in materialInstances, so RenderingController's setFade,
				// setLensAperture and setFocalDistance reach it later.
				renderer.materialInstances.add(materialInstance);
				renderer.sceneTransition.store.register(materialInstance);
				Color color = new FlowerTransitionConfig(null).targetColor;
				materialInstance.setParameter("fadeColor", color.red(), color.green(), color.blue());
				// Every instance starts at fade 1.0 until RenderingController.setFade changes it.
				materialInstance.setParameter("fade", 1.0f);
				// The builder is sized for one primitive, and index 0 is used for both its
				// geometry and its material.
				RenderableManager.Builder builder = new RenderableManager.Builder(1);
				DyeParams geometry = sceneElement.geometry;
				builder.boundingBox((Box) geometry.boundingBox);
				Object vertices = geometry.vertexBuffer;
				Object indices = geometry.indexBuffer;
				RenderableManager.PrimitiveType topology = RenderableManager.PrimitiveType.TRIANGLES;
				IndexBuffer indexBuffer = (IndexBuffer) indices;
				int indexCount = indexBuffer.getIndexCount();
				// Draws the whole index buffer as triangles, from offset 0 through
				// getIndexCount().
				builder.geometry(0, topology, (VertexBuffer) vertices, indexBuffer, 0, indexCount);
				builder.material(0, materialInstance);
				builder.build(renderer.engine, entity);
				// The entity id is recorded in entities and added to the scene so it is drawn.
				renderer.entities.add(Integer.valueOf(entity));
				renderer.scene.addEntity(entity);
			}
		}
		return null;
	}
}
