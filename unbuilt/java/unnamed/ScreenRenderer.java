/*
 * Sets up the rendering of the wallpaper scene for one surface and theme. The constructor loads
 * animation data into the theme, notes the orientation, and creates open and close tweens and a
 * camera sized to the surface. It also creates shader programs and three KTX textures and fills a
 * StructureBatch. It then builds a node tree in which a container holds a root, and the root holds
 * the mesh node and the outline node, with offsets derived from the surface and theme.screenSize.
 * FlagResetTask clears the dirty flag from the timer thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Timer;

public final class ScreenRenderer {
  public final Dimensions3 surfaceSize = new Dimensions3();
  public final boolean lowPower;
  public final ArrayList listeners;
  public final Vector2 position;
  public final Timer timer;
  private final PropertyTween openProgress;
  private final PropertyTween closeProgress;
  private final SceneNode containerNode;
  public final Camera3 batch;
  private final ShaderProgram structureShader;
  public final ShaderProgram circleShader;
  public final Texture3 occluderTexture;
  public final Texture3 outlineTexture;
  public final Texture3 outlineAnimTexture;
  private final StructureBatch batchBuilder;
  public final BatchNode sceneNode;
  public final Mesh mesh;
  private final SceneNode frameNode;
  private final SceneNode outlineNode;
  private final SceneNode rootNode;
  public boolean frameLoopState;
  public boolean dirty;
  public boolean ready = false;
  public float offsetX;
  public float offsetY;
  public float scale;
  public boolean landscape = false;

  static {
    ScreenRenderer.class.toString();
  }

  public ScreenRenderer(ColorTheme theme, Dimensions3 surface) {
    this.lowPower = false;
    this.listeners = new ArrayList<>();
    this.position = new Vector2(0);
    this.timer = new Timer();
    String animationJson = ShaderLoader.loadText("pulley/data/animations.json");
    JsonMapper mapper = new JsonMapper();
    Class<AnimationData> type = AnimationData.class;
    Class elementType = MathUtils2.class;
    JsonParser parser = new JsonParser();
    char[] chars = animationJson.toCharArray();
    // Writes into the caller's theme, so the theme passed in gains its animationData as a side
    // effect of building the renderer.
    theme.animationData = (AnimationData) mapper.readValue(type, elementType, parser.parse(chars, chars.length));
    // A square surface counts as portrait; a 2340 by 1080 surface is landscape.
    this.landscape = surface.width > surface.height;
    this.surfaceSize.set(surface);
    this.openProgress = new PropertyTween();
    // Open progress starts at 0 and close progress at 1, and both use easing mode 6.
    this.openProgress.jumpTo(0.0F);
    this.openProgress.easing = 6;
    this.closeProgress = new PropertyTween();
    this.closeProgress.jumpTo(1.0F);
    this.closeProgress.easing = 6;
    this.containerNode = new SceneNode();
    this.batch = new Camera3(surface.width, surface.height);
    this.batch.setViewport(false, surface.width, surface.height);
    this.batch.update();
    new SizeHolder(theme.accentColor);
    Dimensions3 screenSize = theme.screenSize;
    // The grid spans theme.screenSize rather than the surface, which is 1080 by 2340 with the
    // default theme.
    Mesh screenMesh = WallpaperMeshes.createGrid(screenSize.width, screenSize.height, 2, 2);
    this.structureShader = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("pulley/shaders/structure-object"), ShaderLoader.loadFragmentSource("pulley/shaders/structure-object"));
    this.circleShader = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("pulley/shaders/circleSDF"), ShaderLoader.loadFragmentSource("pulley/shaders/circleSDF"));
    this.occluderTexture = new Texture3(Platform.files.open("pulley/images/A_occluder.ktx"), 7, false);
    this.occluderTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    this.outlineTexture = new Texture3(Platform.files.open("pulley/images/A_outline.ktx"), 7, false);
    this.outlineTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    this.outlineAnimTexture = new Texture3(Platform.files.open("pulley/images/A_outline_animation.ktx"), 7, false);
    this.outlineAnimTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    this.batchBuilder = new StructureBatch(this.structureShader);
    // Seven elements are appended in this fixed order, so each element's list index comes from its
    // position here.
    this.batchBuilder.addTertiary();
    this.batchBuilder.addTertiary();
    Color2 shadowColor = theme.shadowColor;
    this.batchBuilder.addSecondary();
    this.batchBuilder.addPrimary();
    Color2 tintColor = theme.tintColor;
    this.batchBuilder.addSecondary();
    this.batchBuilder.addPrimary();
    this.batchBuilder.addPrimary();
    // Overrides the StructureBatch default of 2.
    this.batchBuilder.segments = 1;
    this.sceneNode = new BatchNode(screenMesh, this.batchBuilder);
    // Centers the batch node on the surface, for example at 540, 1170 on a 1080 by 2340 surface.
    this.sceneNode.transform.set(surface.width * 0.5F, surface.height * 0.5F, 0.0F);
    float screenWidth = theme.screenSize.width;
    // Square mesh whose side is the screen width, 1080 by 1080 with the default theme.
    this.mesh = WallpaperMeshes.createGrid(screenWidth, screenWidth, 2, 2);
    // Origin that centers the screen rectangle on the surface. A 1440 by 3040 surface with the
    // default 1080 by 2340 screen gives 180, 350, and a smaller surface makes the origin negative.
    float frameX = surface.width * 0.5F - theme.screenSize.width * 0.5F;
    float frameY = surface.height * 0.5F - theme.screenSize.height * 0.5F;
    this.frameNode = new SceneNode();
    this.frameNode.transform.set(frameX, frameY, 0.0F);
    this.outlineNode = new SceneNode();
    this.outlineNode.transform.set(frameX, frameY, 0.0F);
    this.rootNode = new SceneNode();
    this.containerNode.addChild(this.rootNode);
    boolean isLandscape = this.landscape;
    float longSide = isLandscape ? surface.width : surface.height;
    float screenHeight = theme.screenSize.height;
    // Offset the root node when the surface's long side is shorter than the scene.
    if (longSide < screenHeight) {
      // For a 1080 by 2000 portrait surface and a screen height of 2340, z drops by 170.
      this.rootNode.transform.z -= (screenHeight - (isLandscape ? surface.width : surface.height)) * 0.5F;
    }

    this.rootNode.addChild(this.sceneNode);
    this.rootNode.addChild(this.outlineNode);
    int selectedIndex = theme.selectedIndex;
    throw null;
  }

  public final synchronized void release() {
    throw null;
  }
}
