/*
 * A libGDX live-wallpaper engine that draws a sphere of glowing fibres over a two-colour gradient,
 * with sparkle sprites at the fibre tips, and reacts to touches, home-screen page swipes, zoom,
 * lock and always-on-display states. onInitialize compiles the shaders, builds the camera, pick
 * sphere and pick quad, and queues the fibre source mesh for async loading. onUpdate finishes that
 * load once by building the line and sparkle meshes, then each frame advances the tweens, lights,
 * touch trail, swipe rotation and camera. targetFrameRate draws the frame from that shared state
 * and picks the next frame rate. The colour index lives in preferences and selects the SceneStyle
 * that feeds every uniform.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.utils.Array;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.tactile.core.SeedLoader;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import java.util.Random;

public abstract class ColorWallpaperEngine2 extends GlRenderer implements IntSetter, ThemeColors, ReceiverRegistrar {
	static {
		ColorWallpaperEngine2.class.toString();
	}

	/**
	 * Number of points along each fibre, and also the number of slots in the touch trail uploaded
	 * as the "touch" vec4 array.
	 */
	private static final int pointCount = 16;
	protected final Context context;
	private final CustomizedSharedPreferences prefs;

	private AssetManager assetManager;
	protected PerspectiveCamera camera;
	private Model icoModel;

	private Mesh icoMesh;
	private Mesh linesMesh;
	private ShaderProgram linesShader;

	private Mesh pointsMesh;
	private ShaderProgram pointsShader;
	private Mesh backgroundMesh;
	private ShaderProgram backgroundShader;

	private boolean meshesBuilt = false;
	protected SceneStyle colorSet;

	private double time = 0;
	private float zoomScale = 1;
	private float lineWidth = 2f, zoomOffset;

	/**
	 * Fixed at construction: 1.08 when the chosen style is a Dimensions2, else 1, so setZoom's
	 * upper range end is 1 and zoom has no effect for other styles.
	 */
	private final float scaleLimit;
	private float density = 1;
	float scrollOffset;

	private final PropertyTween wave;
	final PropertyTween fadeSpring;
	final PropertyTween fadeOutSpring;

	protected final Vector3 light1 = new Vector3(), light2 = new Vector3(), light3 = new Vector3();
	BufferState trail;
	/**
	 * Target for the trail scale: 1 after a touch hits the pick sphere, 0.5 after a miss; the
	 * trail eases toward it in onUpdate.
	 */
	private float pressScale = 1;
	protected float swipeAmount = 0;

	protected final Vector3 swipe = new Vector3();
	public float targetAngle = 0;
	public long lastFrame = 0;
	private float direction = 1;
	private final Matrix4 swipeRotation = new Matrix4();
	private final Matrix4 counterSwipe = new Matrix4();
	/**
	 * Six xyz vertices (18 floats) of a screen-sized quad used as a fallback pick surface; filled
	 * in onInitialize, with the z values rewritten on each missed touch.
	 */
	private float[] quadVertices;

	public RayPicker pickHelper;
	private final ColorReceiver touchHandler;
	private GestureTouchListener loadCallback;
	private long touchTime;
	private boolean tapPending = false;
	private float waveLevel = 0;
	private boolean landscape, aodMode = false;
	private float aodLevel = 0;

	private final Vector3 aodLight = new Vector3();
	private final Vector3 aodLight2 = new Vector3();
	private final SphericalCoords swipeOffset = new SphericalCoords(0f, 0f, 1f);
	private final SphericalCoords counterSwipeOffset = new SphericalCoords(0f, 0f, 1f);
	private float lockLevel = 1;
	/**
	 * Last state passed to onStateChanged; setLevel only starts the wave while this is "locked" or
	 * "unlocked".
	 */
	private String lockState = "unlocked";
	/** The home-screen page offset, eased over scrollTracker.duration seconds (the page swipe). */
	final PropertyTween scrollTracker = new PropertyTween();

	/* ------- Constructor ------- */
	public ColorWallpaperEngine2(WallpaperColors colors, Context context) {
		super();
		this.context = context;
		this.prefs = new CustomizedSharedPreferences(context, getPrefsName());
		// colorSet must be read before scaleLimit, which depends on its type.
		this.colorSet = getColorSet(this.colorIndex(false));
		this.scaleLimit = this.colorSet instanceof Dimensions2 ? 1.08f : 1f;
		this.zoomScale = 1;

		this.wave = new PropertyTween();
		this.wave.jumpTo(0f);

		this.fadeSpring = new PropertyTween();
		this.fadeOutSpring = new PropertyTween();
		// fadeOutSpring starts at 1, so lockLevel (1 minus its value) starts at 0 and sparkles are
		// drawable before the first state change.
		this.fadeSpring.jumpTo(0f);
		this.fadeOutSpring.jumpTo(1f);

		this.touchHandler = new ColorReceiver(context, this);
		wallpaperColors = colors;
		themeProvider = this;
	}

	protected abstract String getSettingsPath();

	protected abstract String getBasePath();

	protected abstract String getPrefsName();

	protected abstract ColorOption[] getColorGroups();

	protected abstract SceneStyle getColorSet(int colorIndex);

	protected abstract Uri getContentUri();

	/**
	 * Loads the preference store first, passing applySaved through, then reads the stored index,
	 * defaulting to 0 when none is saved.
	 */
	private final int colorIndex(boolean applySaved) {
		CustomizedSharedPreferences prefsStore = this.prefs;
		prefsStore.load(applySaved);
		return prefsStore.getInt("COlOR_INDEX", 0);
	}

	private final String resourcePath(String path) {
		return this.getBasePath().concat(path);
	}

	private final void loadColorSet(int colorIndex) {
		this.colorSet = this.getColorSet(colorIndex);
	}

	protected abstract WallpaperColors getColors(int colorIndex);

	/**
	 * Only acts when a tap wave is pending; it cancels the 10-second timeout path in onUpdate and
	 * snaps the wave to 0 instead of easing it down.
	 */
	private final void resetTap() {
		if (this.tapPending) {
			this.tapPending = false;
			this.wave.jumpTo(0f);
		}
	}

	private final void saveColorIndex(int colorIndex, boolean applySaved) {
		CustomizedSharedPreferences prefsStore = this.prefs;
		prefsStore.putInt("COlOR_INDEX", colorIndex);
		prefsStore.save(applySaved);
	}

	/**
	 * Binds each program before setting its uniforms, so it needs all three shaders and screenSize
	 * to exist; onInitialize calls it last for that reason. targetFrameRate calls it after
	 * drawing, so a colorSet swapped in by handleIntent or reloadConfig reaches the shaders on the
	 * next frame.
	 */
	private final void uploadColors() {
		this.backgroundShader.bind();
		com.badlogic.gdx.graphics.Color color = this.colorSet.topColor;
		this.backgroundShader.setUniformf("color1", color.r, color.g, color.b);
		color = this.colorSet.bottomColor;
		this.backgroundShader.setUniformf("color2", color.r, color.g, color.b);
		Dimensions3 dim = this.screenSize;
		this.backgroundShader.setUniformf("resolution", dim.width, dim.height);
		this.linesShader.bind();
		color = this.colorSet.edgeColor;
		this.linesShader.setUniformf("centerColor", color.r, color.g, color.b);
		color = this.colorSet.shadowColor;
		this.linesShader.setUniformf("aodColor", color.r, color.g, color.b);
		color = this.colorSet.outlineColor;
		this.linesShader.setUniformf("aodColor2", color.r, color.g, color.b);
		color = this.colorSet.rimColor;
		this.linesShader.setUniformf("glowColor", color.r, color.g, color.b);
		color = this.colorSet.lightColor;
		this.linesShader.setUniformf("strandColor", color.r, color.g, color.b);
		this.linesShader.setUniformf("aodLightArea", this.colorSet.zoom);
		// The tip colour and step uniforms only exist when COLOR_MODE was compiled as 1, since
		// onInitialize injects shadowEnabled into the lines shader as that define.
		if (this.colorSet.shadowEnabled == 1) {
			color = this.colorSet.accentColor;
			this.linesShader.setUniformf("tipColor", color.r, color.g, color.b);
			this.linesShader.setUniformf("centerStep", this.colorSet.reflectivity);
			this.linesShader.setUniformf("midStep", this.colorSet.specularity);
		}

		this.pointsShader.bind();
		color = this.colorSet.floorColor;
		this.pointsShader.setUniformf("dotColor", color.r, color.g, color.b);
		color = this.colorSet.gridColor;
		this.pointsShader.setUniformf("glowColor", color.r, color.g, color.b);
		color = this.colorSet.topColor;
		this.pointsShader.setUniformf("bgColor1", color.r, color.g, color.b);
		color = this.colorSet.bottomColor;
		this.pointsShader.setUniformf("bgColor2", color.r, color.g, color.b);
	}

	/**
	 * Shared by the lines and points passes; the caller must have bound the program already. The
	 * touch array is pointCount × 4 = 64 floats, one xyz-plus-strength vec4 per trail slot.
	 */
	private final void uploadCommonUniforms(ShaderProgram shaderStore) {
		shaderStore.setUniformMatrix("modelViewMatrix", this.camera.view);
		shaderStore.setUniformMatrix("projectionViewMatrix", this.camera.combined);
		shaderStore.setUniformf("time", (float)this.time);
		shaderStore.setUniformf("turbulence", 0.2f);
		Vector3 vector = this.light1;
		shaderStore.setUniformf("F1", vector.x, vector.y, vector.z, 1f);
		vector = this.light2;
		shaderStore.setUniformf("F2", vector.x, vector.y, vector.z, 1f);
		vector = this.light3;
		shaderStore.setUniformf("F3", vector.x, vector.y, vector.z, 1f);
		vector = this.swipe;
		shaderStore.setUniformf("swipe", vector.x, vector.y, vector.z, this.swipeAmount);
		shaderStore.setUniform4fv("touch", this.trail.values, 0, pointCount * 4);

		shaderStore.setUniformf("notF", this.waveLevel);
		shaderStore.setUniformf("zoomOffset", this.zoomOffset);
		shaderStore.setUniformMatrix("swipeRotation", this.swipeRotation);
		shaderStore.setUniformMatrix("counterSwipe", this.counterSwipe);
	}

	/**
	 * Casts a ray through the screen point at the sphere stored in the model's first node, using
	 * its x scale as radius (9 after onInitialize) and its translation as centre. A hit stores the
	 * hit point as the trail target and returns true; a miss halves the press scale and defers to
	 * a triangle pick on the quad.
	 */
	public final boolean onTouch(int screenX, int screenY) {
		RayPicker pickHelperInst = this.pickHelper;
		Model icoModel = this.icoModel;
		Ray ray = pickHelperInst.camera.getPickRay(screenX, screenY);
		Array<Node> nodes = icoModel.nodes;
		Node node = nodes.get(0);
		float radius = node.scale.x;
		Vector3 center = node.translation;
		Vector3 hitPoint = pickHelperInst.hitPoint;
		int rayIntersect = Intersector.intersectRaySphere(ray, center, radius, hitPoint) ? 1 : 0;
		if (1 == rayIntersect) {
			pickHelperInst.lastHit.set(hitPoint);
		}

		this.pressScale = 1 != rayIntersect ? 0.5f : 1f;
		if (rayIntersect == 0) {
			// Missed the sphere: pick on a screen-sized quad at the pointer's depth
			float[] quadVertices = this.quadVertices;
			float depth = pickHelperInst.lastHit.z;
			// Indices 2, 5, 8, 11, 14 and 17 are the z components of the quad's six vertices, so
			// the quad is moved to the depth of the last hit.
			quadVertices[17] = depth;
			quadVertices[14] = depth;
			quadVertices[11] = depth;
			quadVertices[8] = depth;
			quadVertices[5] = depth;
			quadVertices[2] = depth;
			return pickHelperInst.pickTriangle(screenX, screenY, quadVertices);
		}

		return true;
	}

	@Override
	public final void handleIntent(Intent intentData) {
		// Ignored until the meshes are built and initialized, and when the intent lacks a colour
		// index.
		if (!this.initialized || intentData == null || !intentData.hasExtra("extra_color_index")) {
			return;
		}
		int colorIndex = intentData.getIntExtra("extra_color_index", 0);
		// The style is swapped in memory first, then persisted with applySaved true, then
		// listeners are told the wallpaper colours changed.
		this.loadColorSet(colorIndex);
		this.saveColorIndex(colorIndex, true);
		this.notifyColorsChanged(true);
	}

	@Override
	public final void applyColor() {
		// Reads the index with applySaved true and writes it back with false. The logged value is
		// the matching ColorOption's value, or 0 when the index is outside the option array, e.g.
		// index 5 with four options logs 0.
		int colorIdx = this.colorIndex(true);
		this.saveColorIndex(colorIdx, false);
		String moduleName = StatusLogWrapper.getModuleName(this.context);
		StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, colorIdx >= 0 && colorIdx < this.getColorGroups().length ? this.getColorGroups()[colorIdx].value : 0, 0, 0));
	}

	@Override
	protected final void onSizeChanged(int width, int height) {
		super.onSizeChanged(width, height);

		// Square sizes count as portrait, because width must strictly exceed height.
		this.landscape = width > height;
		PerspectiveCamera cam = this.camera;
		cam.viewportWidth = width;
		cam.viewportHeight = height;
		cam.update();
	}

	@Override
	protected final void onPreUpdate(float deltaTime) {
	}

	@Override
	protected final void onUpdate(float deltaTime) {
		// Each frame pumps the async loader; the fibre and sparkle meshes are built on the first
		// frame its progress reaches 1.
		this.assetManager.update();
		if (this.assetManager.getProgress() == 1f && !this.meshesBuilt) {
			// Build the fibre lines from the icosphere's positions and normals
			Mesh icoLoadedMesh = this.assetManager.get(this.resourcePath("/geo/ico.bin"), Mesh.class);
			this.icoMesh = icoLoadedMesh;
			int vertexCount = icoLoadedMesh.getNumVertices();
			// The loaded mesh is read as six floats per vertex: position xyz followed by normal
			// xyz.
			float[] busyFibers = new float[vertexCount * 6];
			icoLoadedMesh.getVertices(busyFibers);

			float[] lineVertexBuffer = new float[vertexCount * 64];
			short[] lineIndexBuffer = new short[vertexCount * 30];

			Vector3 lineFiberOrigin = new Vector3();
			Vector3 lineFiberDirection = new Vector3();
			Random rng = new Random();

			for (int i = 0; i < vertexCount; ++i) {
				// Fibre length is 7 to 7.25 units. The normal is scaled by length/15, so the 16
				// points run from the surface (weight 0) to the full length (weight 15).
				float height = rng.nextFloat() * 0.25f + 7f;

				int lineO = i * 6;
				lineFiberOrigin.set(busyFibers[lineO], busyFibers[lineO + 1], busyFibers[lineO + 2]);
				lineFiberDirection.set(busyFibers[lineO + 3], busyFibers[lineO + 4], busyFibers[lineO + 5]);
				lineFiberDirection.scl(height / 15f);

				for (int ptIdx = 0; ptIdx < pointCount; ++ptIdx) {
					float weight = (float)ptIdx;
					float fx = lineFiberOrigin.x + lineFiberDirection.x * weight;
					float fy = lineFiberOrigin.y + lineFiberDirection.y * weight;
					float fz = lineFiberOrigin.z + lineFiberDirection.z * weight;
					// Each fibre owns 16 points × 4 floats = 64 floats: xyz plus a_weight from 0
					// to 1; e.g. point 15 gets a_weight 1 at the tip.
					int dataO = i * 64 + ptIdx * 4;
					lineVertexBuffer[dataO] = fx;
					lineVertexBuffer[dataO + 1] = fy;
					lineVertexBuffer[dataO + 2] = fz;
					lineVertexBuffer[dataO + 3] = weight / 15f;
				}
			}

			int p = 0;
			for (int fiber = 0; fiber < vertexCount; ++fiber) {
				for (int j = 0; j < pointCount -1; ++j) {
					// Each fibre yields 15 segments, 30 indices, joining point j to j+1; e.g.
					// fibre 2, j 0 gives indices 32 and 33. Fibres are never joined to each other.
					int dataI = fiber * pointCount + j;
					lineIndexBuffer[p] = (short)dataI;
					lineIndexBuffer[p + 1] = (short)(dataI + 1);
					p += 2;
				}
			}

			Mesh lineMesh = new Mesh(true, vertexCount * 64, vertexCount * 30,
					new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
					new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_weight")
					);
			lineMesh.setVertices(lineVertexBuffer);
			lineMesh.setIndices(lineIndexBuffer);
			this.linesMesh = lineMesh;

			SceneStyle traceColors = this.colorSet;
			// ambientStrength and depthBias bound each sparkle's random size; depthBias also gates
			// the sparkle pass in uploadPointsMesh.
			float pointScale = traceColors.ambientStrength;
			float pointShadow = traceColors.depthBias;

			// Heptagon sprite used for every sparkle at the fibre tips
			float[] pointTriData = new float[40];
			short[] pointTriIndices = new short[21];
			// Vertex 0 is the fan centre at the origin, five floats per vertex (xyz, uv).
			pointTriData[0] = pointTriData[1] = pointTriData[2] = 0f;
			// The texture's whole region: u and v run from 0 to 1.
			pointTriData[3] = 1f;
			pointTriData[4] = 0f;

			int cellIdx = 0;
			float cellRatio;

			// Seven rim vertices at 1/7-turn steps, each with u set to its fraction of the turn,
			// fanned into seven triangles around the centre. The last triangle wraps: cellIdx 6
			// uses vertices 0, 7 and 1. The buffers hold 8 vertices (40 floats) and 21 indices.
			while (cellIdx < 7) {
				cellRatio = (float)cellIdx / 7f;
				float cellX = (float)Math.cos(cellRatio * Math.PI * 2.0);
				float cellY = (float)Math.sin(cellRatio * Math.PI * 2.0);

				int dataIndex = cellIdx + 1;
				pointTriData[dataIndex * 5 + 0] = cellX;
				pointTriData[dataIndex * 5 + 1] = cellY;
				pointTriData[dataIndex * 5 + 2] = 0F;
				pointTriData[dataIndex * 5 + 3] = cellRatio;
				pointTriData[dataIndex * 5 + 4] = 0f;
				pointTriIndices[cellIdx * 3 + 0] = 0;
				pointTriIndices[cellIdx * 3 + 1] = (short)dataIndex;
				pointTriIndices[cellIdx * 3 + 2] = (short) (dataIndex + 1 > 7 ? 1 : dataIndex + 1);

				++cellIdx;
			}

			Mesh miniTriMesh = new Mesh(true, 40, 21,
					new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
					VertexAttribute.TexCoords(0)
					);

			miniTriMesh.setVertices(pointTriData);
			miniTriMesh.setIndices(pointTriIndices);
			// Reads the sprite back from the mesh, so the copy loops below use the mesh's own
			// vertex and index counts.
			float[] miniTriVertexData = new float[miniTriMesh.getNumVertices() * 5];
			short[] miniTriIndices = new short[miniTriMesh.getNumIndices()];
			miniTriMesh.getVertices(miniTriVertexData);
			miniTriMesh.getIndices(miniTriIndices);

			float[] sparkleVertexData = new float[lineMesh.getNumVertices() * 4];
			lineMesh.getVertices(sparkleVertexData);

			// The line mesh holds 16 vertices of 4 floats per fibre, 64 floats, so shifting by 6
			// gives the fibre count; e.g. 42 fibres give 2688 floats and 42. Each sparkle vertex
			// takes seven floats.
			cellRatio = sparkleVertexData.length >> 6;
			float[] massiveSparkleArray = new float[miniTriMesh.getNumVertices() * (int)(cellRatio) * 7];
			short[] massiveSparkleIndices = new short[miniTriMesh.getNumIndices() * (int)(cellRatio)];

			Random rand = new Random(System.currentTimeMillis());
			Vector3 linePos = new Vector3();

			for (int fiber = 0; fiber < (int)(cellRatio); ++fiber) {
				// Offset 15 × 4 selects each fibre's last point, its tip.
				int baseIndex = fiber * pointCount * 4 + 15 * 4;
				linePos.set(sparkleVertexData[baseIndex],
						sparkleVertexData[baseIndex + 1],
						sparkleVertexData[baseIndex + 2]);

				// Alpha ends up in 0.1 to 0.7 after the 0.1 added below; size is uniform between
				// ambientStrength and depthBias.
				float alphaMod = rand.nextFloat() * 0.6F;
				float sizeMod = pointScale + rand.nextFloat() * (pointShadow - pointScale);

				for (int k = 0; k < miniTriMesh.getNumVertices(); ++k) {
					int tempIndex;
					tempIndex = miniTriMesh.getNumVertices() * fiber + k;
					tempIndex *= 7;
					int vertStart = k * 5;

					// a_position holds the scaled sprite offset and a_seed the tip position; every
					// vertex of one sprite shares the same seed and alpha.
					massiveSparkleArray[tempIndex] = miniTriVertexData[vertStart] * sizeMod;
					massiveSparkleArray[tempIndex + 1] = miniTriVertexData[vertStart + 1] * sizeMod;
					massiveSparkleArray[tempIndex + 2] = miniTriVertexData[vertStart + 2] * sizeMod;
					massiveSparkleArray[tempIndex + 3] = linePos.x;
					massiveSparkleArray[tempIndex + 4] = linePos.y;
					massiveSparkleArray[tempIndex + 5] = linePos.z;
					massiveSparkleArray[tempIndex + 6] = alphaMod + 0.1F;
				}

				for (int startIndex = 0; startIndex < miniTriMesh.getNumIndices(); ++startIndex) {
					// Sprite indices are shifted by fiber × 8 vertices, so fibre 1's fan centre is
					// vertex 8.
					massiveSparkleIndices[miniTriMesh.getNumIndices() * fiber + startIndex] = (short)(miniTriIndices[startIndex] + (short)fiber * miniTriMesh.getNumVertices());
				}
			}

			Mesh pointsMesh = new Mesh(true, massiveSparkleArray.length, massiveSparkleIndices.length,
					new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
					new VertexAttribute(VertexAttributes.Usage.Generic, 3, "a_seed"),
					new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_alpha")
					);

			pointsMesh.setVertices(massiveSparkleArray);
			pointsMesh.setIndices(massiveSparkleIndices);
			this.pointsMesh = pointsMesh;

			// Setting meshesBuilt makes this build run only once, and the gesture listener exists only
			// from here on, which dispose relies on.
			this.meshesBuilt = true;
			// markInitialized must follow the build: handleIntent and reloadConfig do nothing
			// until then.
			this.addTouchListener(this.loadCallback = new GestureTouchListener(this));
			this.markInitialized();
		}

		// Until the meshes exist none of the animation or camera state below is advanced.
		if (!this.meshesBuilt) {
			return;
		}
		this.time += deltaTime;
		this.fadeSpring.update(deltaTime);
		this.fadeOutSpring.update(deltaTime);
		PropertyTween waveInst = this.wave;
		this.wave.update(deltaTime);
		this.waveLevel = waveInst.value;

		// A tap wave older than 10 seconds eases back to 0 over 8 time units with easing mode 2.
		if (this.tapPending && SystemClock.elapsedRealtime() - this.touchTime > 10000f) {
			this.tapPending = false;
			waveInst.animateWithEasing(0f, 8f, 2);
		}
		float waveLevel = waveInst.value;
		float depthSin = waveLevel;
		// For quality-2 styles the lights stay at the low position unless a tap is pending, even
		// while the wave eases back down.
		if (this.colorSet.quality == 2 && !this.tapPending) {
			depthSin = 0f;
		}

		// Wave 0..1 moves the lights' y from -15 to 15, and the side lights move inward by
		// sin(wave·π). E.g. wave 0.5 gives xShift 1 and y 0, so light1 is (-7, 0, 7) and light3 is
		// (7, 0, 7).
		float xShift = (float)Math.sin(depthSin * Math.PI);
		depthSin = depthSin * 30f + -15;

		this.light1.set(-8f + xShift, depthSin, 7f);
		this.light2.set(0f, depthSin, 12f);
		this.light3.set(8f - xShift, depthSin, 7f);

		BufferState trailState = this.trail;
		Object pointer = this.pickHelper.lastHit;
		float targetScale = this.pressScale;
		if (trailState.active) {
			float currentScale = trailState.scale;
			// Per-frame easing, not time-based: scale closes 6% of its gap to pressScale each
			// frame, speed 1.6% toward 1. E.g. a scale of 1 after a miss becomes 0.97 on the next
			// frame.
			float newScale = trailState.scale = (float)(currentScale + (targetScale - currentScale) * 0.06);
			float currentSpeed = trailState.speed;
			float newSpeed = trailState.speed = currentSpeed + (1f - currentSpeed) * 0.016f;
			// Only the current slot follows the pointer, 7% of the way per frame, and its w
			// becomes speed × scale.
			int frameIndex = trailState.frameIndex * 4;
			Vector3 pointerVec = (Vector3)pointer;
			float prevValue = trailState.values[frameIndex];
			trailState.values[frameIndex] = prevValue + (pointerVec.x - prevValue) * 0.07f;
			prevValue = trailState.values[frameIndex + 1];
			trailState.values[frameIndex + 1] = prevValue + (pointerVec.y - prevValue) * 0.07f;
			prevValue = trailState.values[frameIndex + 2];
			trailState.values[frameIndex + 2] = prevValue + (pointerVec.z - prevValue) * 0.07f;
			trailState.values[frameIndex + 3] = newSpeed * newScale;

			// Fade out the other trail points
			for (int index = 0; index < trailState.count; ++index) {
				if (index != trailState.frameIndex) {
					int alphaIndex = index * 4 + 3;
					prevValue = trailState.values[alphaIndex];
					// The other slots' strength decays 1.6% per frame and snaps to 0 once its
					// magnitude reaches 0.001 or less.
					trailState.values[alphaIndex] = Math.abs(prevValue + 0.0f) > 0.001 ? prevValue + -prevValue * 0.016f : 0f;
				}
			}
		} else {
			trailState.state.update(deltaTime);

			// With the trail inactive, every point's z is pushed up by 0.1 each frame.
			for (int i = 0; i < trailState.count; ++i) {
				trailState.values[i * 4 + 2] = (float)(trailState.values[i * 4 + 2] + 0.1);
			}
		}

		// In low-power mode the scroll tween is not advanced, so swipe state and rotations keep
		// their last values.
		if (!this.lowPower) {
			this.scrollTracker.update(deltaTime);
			float targetOffset = this.scrollTracker.value;
			boolean swiping = this.scrollTracker.running;

			// swipeAmount climbs 9% of its gap to 1 per frame while the page tween runs and decays
			// 1% per frame after it stops. Values within 0.001 of 0 or 1 snap to that end.
			if (this.swipeAmount < 1f && swiping) {
				this.swipeAmount = this.swipeAmount + (1f - this.swipeAmount) * 0.09f;
			} else if (this.swipeAmount > 0f && !swiping) {
				this.swipeAmount = this.swipeAmount + -this.swipeAmount * 0.01f;
			}

			this.swipeAmount = java.lang.Math.abs(this.swipeAmount) < 0.001 ? 0f : (java.lang.Math.abs(1f - this.swipeAmount) < 0.001 ? 1f : this.swipeAmount);
			// Direction heads toward -1 while the offset is above targetAngle and toward 1
			// otherwise, easing 1.6% per frame, so the swipe.y flip is gradual.
			float directionNext = targetOffset > this.targetAngle ? -1.0f : 1.0F;
			directionNext = this.direction + (directionNext - this.direction) * 0.016f;
			this.direction = directionNext;
			this.swipe.y = directionNext;

			Vector3 swipeVec = this.swipe;
			this.swipe.x = targetOffset;
			// swipe.z is a cosine of the page offset scaled by 8; offset 0 gives 8.
			swipeVec.z = (float)java.lang.Math.cos(targetOffset * 1.2566370614359172) * 8f;

			// swipeRotation tilts around the x axis by cutoffAngle per unit of page offset, and
			// counterSwipe is the inverse rotation; both are uploaded every pass.
			float stageRotation = -this.colorSet.cutoffAngle * targetOffset;
			this.swipeRotation.setToRotation(1.0F, 0.0F, 0.0F, stageRotation);
			this.counterSwipe.setToRotation(1.0F, 0.0F, 0.0F, -stageRotation);
		}

		boolean landscape = this.landscape;
		SceneStyle colors = this.colorSet;
		float camZoom, camPitch, camY;

		// Landscape and portrait use separate look-at targets. The Y zoom fields are used only
		// when density equals 3.26875 exactly; every other density uses the X fields.
		Vector3 cameraPos = landscape ? colors.cameraTarget : colors.shadowOffset;
		if (this.density == 3.26875f) {
			colors = this.colorSet;
			camZoom = landscape ? colors.zoomY : colors.fovY;
		} else {
			colors = this.colorSet;
			camZoom = landscape ? colors.zoomX : colors.fovX;
		}

		camPitch = this.zoomScale;
		// zoomOffset is the extra camera distance beyond the unzoomed one; e.g. camZoom 20 at
		// zoomScale 1.08 puts the camera 21.6 units out, with offset 1.6.
		this.zoomOffset = (-1.0f + camPitch) * camZoom;

		// The camera always sits straight out along +z from the target and looks back at it with y
		// up.
		this.camera.position.set(cameraPos.x, cameraPos.y, cameraPos.z + camZoom * camPitch);
		this.camera.lookAt(cameraPos.x, cameraPos.y, cameraPos.z);
		this.camera.up.set(0.0F, 1.0F, 0.0F);
		this.camera.update();

		colors = this.colorSet;
		this.lineWidth = colors.exposure;
		this.aodLevel =  this.fadeSpring.value;
		// lockLevel is 0 when fully unlocked, since fadeOutSpring then targets 1, and 1 otherwise.
		this.lockLevel = 1 - fadeOutSpring.value;

		SphericalCoords swipeOffsetTransform = this.swipeOffset;
		colors = this.colorSet;
		SphericalCoords lightEnd = colors.lightOrbitA;
		SphericalCoords lightStart = colors.lightOrbitC;
		PropertyTween smokeTween = this.fadeSpring;
		// Both AOD light paths blend between two orbit points by the fadeSpring value, which
		// equals aodLevel at this point.
		swipeOffsetTransform.lerpTo(lightStart, lightEnd, smokeTween.value);

		swipeOffsetTransform = this.counterSwipeOffset;
		colors = this.colorSet;
		swipeOffsetTransform.lerpTo(colors.lightOrbitD, colors.lightOrbitB, this.aodLevel);

		this.aodLight.set(this.swipeOffset.position);
		this.aodLight2.set(this.counterSwipeOffset.position);
		// Requests continuous animation while the AOD fade has not reached 1.
		this.setAnimating(this.aodLevel < 1f);
	}

	@Override
	public final void setLevel(int level) {
		String moduleState = this.lockState;

		if (!"unlocked".equals(moduleState) && !"locked".equals(moduleState)) {
			return;
		}
		// The timestamp feeds the 10-second timeout in onUpdate; the wave rises to 1 over 8 time
		// units.
		touchTime = SystemClock.elapsedRealtime();
		this.tapPending = true;
		this.wave.animateWithEasing(1.0F, 8.0F, 2);
	}


	@Override
	protected final void onSwipe(float scrollX) {
		// Each new page offset restarts the 3-second eased tween (values set in onInitialize) from
		// where it is.
		this.scrollTracker.animateTo(scrollX, this.scrollTracker.duration);
	}

	@Override
	public final void setZoom(float offset) {
		// scrollOffset is also read by targetFrameRate to drop to 30 fps mid-swipe.
		this.scrollOffset = offset;
		this.zoomScale = MathUtils2.mapRange(offset, 0f, 1f, 1f, this.scaleLimit);
	}

	@Override
	public final void onStateChanged(String state, String previous, boolean animate) {
		super.onStateChanged(state, previous, animate);

		// State changes before the meshes exist are ignored and lockState is not updated.
		if (!this.meshesBuilt) {
			return;
		}
		float fadeOutDuration = 1.5f;
		float wakeFactor = 1f;
		float fadeOutTarget = 0f;
		float delay;

		// Durations: locked and aod fade the unlock spring over 1 s, the others over 1.5 s; the
		// AOD spring always takes 2.5 s. "off" adds a 0.2 s delay unless paused, and when paused
		// it jumps instead of animating. It also restarts shader time.
		switch (state) {
			case "locked":
				this.aodMode = false;
				fadeOutDuration = 1f;
				delay = 0f;
				wakeFactor = 0f;
				break;
			case "unlocked":
				this.aodMode = false;
				delay = 0f;
				fadeOutTarget = 1f;
				wakeFactor = 0f;
				break;
			case "aod":
				this.aodMode = true;
				this.resetTap();
				fadeOutDuration = 1f;
				delay = 0f;
				break;
			case "off": {
				boolean instant = this.paused;
				animate = !instant;
				delay = true != instant ? 0.2f : 0f;
				this.aodMode = true;
				this.time = 0.0;
				this.resetTap();
				break;
			}
			default:
				delay = 0f;
				wakeFactor = 0f;
				break;
		}
		// animate selects animating rather than jumping; the AOD level targets 1 only for "aod" and
		// "off", and the unlock fade targets 1 only for "unlocked".
		if (!animate) {
			this.fadeSpring.jumpTo(wakeFactor);
			this.fadeOutSpring.jumpTo(fadeOutTarget);
		} else {
			this.fadeSpring.animateWithDelay(wakeFactor, 2.5f, delay, 6);
			this.fadeOutSpring.animateWithDelay(fadeOutTarget, fadeOutDuration, delay, 6);
		}
		this.lockState = state;
	}

	private final void uploadPointsMesh() {
		// Sparkles only draw when not fully locked, outside AOD, and when the style gives them a
		// positive size bound. Their alpha is 1 - lockLevel, so they fade in as the unlock spring
		// rises.
		if (this.lockLevel < 0.999 && !this.aodMode && this.colorSet.depthBias > 0f) {
			// Clearing depth first puts the sparkles over the fibres instead of being hidden by
			// them.
			GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
			this.pointsShader.bind();
			Dimensions3 dim = this.screenSize;
			this.pointsShader.setUniformf("resolution", dim.width, dim.height);
			this.pointsShader.setUniformf("globalAlpha", 1f - this.lockLevel);
			this.uploadCommonUniforms(this.pointsShader);
			this.pointsMesh.render(this.pointsShader, GLES20.GL_TRIANGLES);
		}
	}

	@Override
	protected final int targetFrameRate() {
		// Besides choosing the rate, this method draws the frame; before the meshes exist it only
		// clears to black and asks for 60 fps.
		if (!this.meshesBuilt) {
			GLES20.glClearColor(0f, 0f, 0f, 1f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
			return 60;
		}
		GLES20.glClearColor(0f, 0f, 0f, 1f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		this.backgroundShader.bind();
		this.backgroundShader.setUniformf("notF", this.waveLevel);
		this.backgroundShader.setUniformf("aodF", this.aodLevel);
		this.backgroundMesh.render(this.backgroundShader, GLES20.GL_TRIANGLES);
		// The background quad's depth is discarded before the 3D passes.
		GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_CULL_FACE);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Line width is scaled by display density so strokes keep their physical thickness.
		GLES20.glLineWidth(this.lineWidth * this.density);
		this.linesShader.bind();
		this.uploadCommonUniforms(this.linesShader);
		// Outside AOD the fibres brighten by up to 0.3 as the tap wave rises, e.g. wave 1 gives
		// 0.93.
		this.linesShader.setUniformf("globalAlpha", aodMode == false ? 0.63f + this.waveLevel * 0.3f : 0.63f);
		this.linesShader.setUniformf("lockF", this.lockLevel);
		this.linesShader.setUniformf("aodF", this.aodLevel);
		Vector3 vec31 = this.aodLight;
		this.linesShader.setUniformf("aodL", vec31.x, vec31.y, vec31.z);
		vec31 = this.aodLight2;
		this.linesShader.setUniformf("aodL2", vec31.x, vec31.y, vec31.z);
		this.linesMesh.render(this.linesShader, GLES20.GL_LINES);
		this.uploadPointsMesh();
		this.uploadColors();
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_BLEND);

		// Full frame rate only while something is still moving
		boolean bl = !this.lowPower && (this.trail.active || this.trail.state.value < 0.9f || this.scrollTracker.running || this.wave.running || this.fadeOutSpring.running || this.fadeSpring.running);

		double scroll = this.scrollOffset;
		// Mid-swipe offsets (strictly between 0.001 and 0.999) always get 30 fps. Otherwise it is
		// 60 while any animation listed above is moving and 18 when idle. E.g. offset 0.5 gives 30
		// even during a tap wave.
		return scroll > 0.001 && scroll < 0.999 ? 30 : (!bl ? 18 : 60);
	}

	@Override
	public final synchronized void dispose() {
		super.dispose();

		// The gesture listener is created in the same step that sets meshesBuilt, so this flag
		// tells whether there is one to remove.
		if (this.meshesBuilt) {
			this.removeTouchListener(this.loadCallback);
		}
		if (this.assetManager != null) {
			this.assetManager.dispose();
		}
		if (this.backgroundMesh != null) {
			this.backgroundMesh.dispose();
		}
		if (this.icoModel != null) {
			this.icoModel.dispose();
		}
		if (this.linesShader != null) {
			this.linesShader.dispose();
		}
		if (this.backgroundShader != null) {
			this.backgroundShader.dispose();
		}
		if (this.pointsShader != null) {
			this.pointsShader.dispose();
		}
		if (this.pointsMesh != null) {
			this.pointsMesh.dispose();
		}
		if (this.linesMesh != null) {
			this.linesMesh.dispose();
		}
		// Undoes the register call made in onInitialize.
		if (this.touchHandler != null) {
			this.touchHandler.unregister();
		}
		this.releaseResources();
	}
	
	@Override
	public final IntentFilter createIntentFilter() {
		// The action is the app's package name plus ".action.SET_COLOR", matching what
		// handleIntent processes.
		return new IntentFilter(String.valueOf(this.context.getPackageName()).concat(".action.SET_COLOR"));
	}
	
	@Override
	public final void reloadConfig(boolean preview) {
		super.reloadConfig(preview);
		// The colour set is only reloaded after initialization; the preview flag chooses which
		// preferences the index is read from.
		if (!this.initialized) {
			return;
		}
		this.loadColorSet(this.colorIndex(preview));
	}

	@Override
	public final android.graphics.Color getPrimaryColor() {
		// Each getter reloads preferences and reads the index afresh, so it reflects the latest
		// saved choice for the current preview mode.
		return this.getColors(this.colorIndex(this.previewMode)).getPrimaryColor();
	}

	@Override
	public final android.graphics.Color getSecondaryColor() {
		return this.getColors(this.colorIndex(this.previewMode)).getSecondaryColor();
	}

	@Override
	public final android.graphics.Color getAccentColor() {
		// The accent colour comes from WallpaperColors' tertiary colour.
		return this.getColors(this.colorIndex(this.previewMode)).getTertiaryColor();
	}

	@Override
	protected final Texture createSprite() {
		return new Texture(Gdx.files.internal(this.getSettingsPath()));
	}

	@Override
	protected final void onInitialize() {
		// Orientation is set from screenSize here because onSizeChanged may not have run yet.
		Dimensions3 dim = this.screenSize;
		this.landscape = dim.width > dim.height;

		this.backgroundMesh = new QuadMesh(2f, 2f);
		this.density = this.context.getResources().getDisplayMetrics().density;
		this.touchHandler.register(true);
		
		(this.assetManager = new AssetManager()).setLoader(Mesh.class, new SeedLoader(new InternalFileHandleResolver()));
		String icoPath = this.resourcePath("/geo/ico.bin");
		this.assetManager.load(icoPath, Mesh.class);
		this.backgroundShader = ShaderLoader.loadProgram(this.resourcePath("/glsl/bg"));
		
		String linesPath = this.resourcePath("/glsl/lines");
		String vertexSource = ShaderLoader.loadVertexSource(this.resourcePath("/glsl/lines"));
		String fragmentSource = ShaderLoader.loadFragmentSource(linesPath);
		// The style's shadowEnabled and gridEnabled values are baked into the lines vertex shader
		// as COLOR_MODE and ALPHA_MODE defines. A style change after this point does not recompile
		// them.
		String colorModeDefine = "#define COLOR_MODE  " + this.colorSet.shadowEnabled + "\n";
		this.linesShader = ShaderLoader.createProgram(
			ShaderLoader.injectMethods(
				vertexSource,
				colorModeDefine + 
				"#define ALPHA_MODE  " + this.colorSet.gridEnabled + "\n"
			),
		fragmentSource);
		this.pointsShader = ShaderLoader.loadProgram(this.resourcePath("/glsl/points"));

		(this.camera = new PerspectiveCamera(50f, this.screenSize.width, this.screenSize.height)).position.set(this.colorSet.shadowOffset);
		// A sphere of diameter 2 scaled by 9 has radius 9, which matches onTouch's use of scale.x
		// as the pick radius.
		this.icoModel = new ModelBuilder().createSphere(2f, 2f, 2f, 32, 32, new Material(), VertexAttributes.Usage.Position);

		this.icoModel.nodes.get(0).scale.set(9f, 9f, 9f);
		this.icoModel.nodes.get(0).calculateTransforms(true);
		this.scrollTracker.easing = 3;
		this.scrollTracker.duration = 3f;
		// Each trail slot matches one vec4 in the shaders' touch array.
		this.trail = new BufferState(pointCount);
		this.quadVertices = new float[18];
		float halfW = this.screenSize.width / 2.0f;
		float halfH = this.screenSize.height / 2.0f;
		// Screen-sized quad (two triangles), z filled in when picking
		this.quadVertices[0] = this.quadVertices[12] = this.quadVertices[15] = -halfW;
		this.quadVertices[3] = this.quadVertices[6] = this.quadVertices[9] = halfW;
		this.quadVertices[1] = this.quadVertices[4] = this.quadVertices[16] = halfH;
		this.quadVertices[7] = this.quadVertices[10] = this.quadVertices[13] = -halfH;
		this.quadVertices[2] = this.quadVertices[5] = this.quadVertices[8] = this.quadVertices[11] = this.quadVertices[14] = this.quadVertices[17] = 0f;
		this.pickHelper = new RayPicker(this.camera);
		// Needs the shaders and screenSize above, and gives the first drawn frame its colours.
		this.uploadColors();
		// Tells observers of the content URI that the wallpaper is ready.
		this.context.getContentResolver().notifyChange(this.getContentUri(), null);
	}
}
