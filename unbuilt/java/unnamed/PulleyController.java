/*
 * Drives a wallpaper scene made of a fixed outline structure plus a small, changing set of moving
 * marble elements. The constructor builds the camera, renderer, shaders, textures and structure
 * material, then creates the first marble. After that, update advances a frame (theme fade, dark
 * mix, material uniforms, then each marble), render draws it, and setters such as setDarkMix or
 * setTheme steer the colors. Spawning and repositioning run as Timer tasks 200 ms later and
 * synchronize on the controller, as update and render do, so the timer's changes to the marble
 * list don't interleave with a frame. Theme and dark colors are changed in place on the shared
 * config, which every marble also receives.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;

import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PulleyController
{

    private static final String logTag = PulleyController.class.toString();
    private final PulleyEngineConfig config;
    private float elapsed = 0f;
    private SceneNode2 rootNode;
    private GroupNode scene;
    private SceneRenderer2 renderer;
    private Camera2D2 camera;
    private SceneNode2 marbleRoot;
    private SceneNode2 occluderRoot;
    private ModelNode structureObject;
    private Texture2 outlineTexture;
    private Texture2 occluderTexture;
    private Texture2 outlineAnimationTexture;
    private ShaderProgram2 structureShader;
    private ShaderProgram2 circleShader;
    private Material2 structureMaterial;
    private Mesh2 circleMesh;

    /**
     * Index into config.themes of the theme the colors fade toward; setTheme reads the previous
     * value before replacing it.
     */
    public int themeIndex = 0;

    private float occluderValue;
    private float unlockValue;
    /**
     * u_fade_ambient receives 1 - fadeAmount, and each frame the clear color is mixed toward black
     * by this amount.
     */
    private float fadeAmount;
    /**
     * Runs from 0 to 1 after each setTheme; while it runs, update lerps the config colors toward
     * the new theme.
     */
    private Tween fadeTween;
    private Tween visibilityTween;
    /**
     * Blend weight toward the theme's dark variants, applied to the config colors by
     * applyDarkColors and to the clear color each frame.
     */
    private float darkMix;

    private Vector22 positionA = new Vector22();
    private Vector22 positionB = new Vector22();
    private Vector22 scratchPoint = new Vector22();
    /**
     * Set during update when any marble is animating or a spawn is pending; scheduleReposition
     * refuses to queue while it is true.
     */
    private boolean overlapping;

    /**
     * Tracks the current screen and is handed to every marble the timer spawns.
     */
    private Size2 screenSize = new Size2();
    private boolean landscape = false;
    private float sizeScale;

    public boolean unlocked = false;
    public boolean animating = false;

    /**
     * Live marble elements; each element also receives this same list in its constructor.
     */
    private ArrayList<WallpaperElement> marbles = new ArrayList<>();
    /**
     * Next marble definition to spawn, cycling through config.marblesDefinition.marbles and
     * wrapping to 0 at its size.
     */
    private int marbleIndex = 0;
    private int pendingMarbleIndex;
    /**
     * True from the moment a spawn or reposition is queued until its timer task starts; update
     * treats it as animating.
     */
    public boolean spawnScheduled;
    private float pendingFade;
    private Quaternion2 tmpBounds = new Quaternion2();
    private Vector22 targetPosition = new Vector22();

    /**
     * A single java.util.Timer background thread runs every delayed spawn and reposition task, one
     * after another.
     */
    private Timer timer = new Timer();
    /**
     * Sign of the last screen rotation picks the camera turn in onScreenChanged (negative -90,
     * positive 90, zero none); also handed to new marbles.
     */
    public float rotation;

    public PulleyController(final PulleyEngineConfig config_, Size2 screenSize_,Context context,float screenRotation_)
    {

        Console.log(logTag, "INITIALIZING THE CONTROLLER");
        config = config_;
        // The scene data is loaded before initScene, which reads wallpaper size, colors and themes
        // from the config.
        config.loadScene("pulley/data/animations.json");

        initScene(config_,screenSize_,context,screenRotation_);
        // With no marbles yet, assignMarbleSize picks size slot 0, so the first marble gets
        // config.sizesForMarbles[0]; marbleIndex then moves to 1 so timer spawns start from the
        // next definition.
        assignMarbleSize(config.marblesDefinition.marbles.get(marbleIndex));
        marbles.add(new WallpaperElement(config.marblesDefinition.marbles.get(marbleIndex),marbleRoot,occluderRoot,circleMesh,circleShader,screenSize_,config_,fadeAmount,marbles,marbleIndex,occluderTexture,screenRotation_));
        marbleIndex++;
    }



    /**
     * Builds the GPU resources and the node tree: rootNode holds the structure quad and
     * occluderRoot, and the marble and occluder roots are offset so a wallpaper-sized canvas is
     * centred on the screen.
     */
    private void initScene(final PulleyEngineConfig config_, Size2 screenSize_,Context context,float screenRotation_)
    {
        landscape = screenSize_.getWidth() >  screenSize_.getHeight();
        screenSize.copyFrom(screenSize_);
        rotation = screenRotation_;
        fadeTween = new Tween();
        // The fade starts idle at 0, and visibility starts at 1, the value setHidden(false)
        // restarts toward.
        fadeTween.jumpTo(0);
        fadeTween.setEasing(Tween.Easing.QUAD_OUT);
        visibilityTween = new Tween();
        visibilityTween.jumpTo(1);
        visibilityTween.setEasing(Tween.Easing.QUAD_OUT);
        scene = new GroupNode();

        //CAMERA
        camera = new Camera2D2(screenSize_.getWidth(), screenSize_.getHeight());
        // Orthographic projection in screen pixels, matching the pixel positions used below for
        // the structure and the canvas offsets.
        camera.setToOrtho(false,screenSize_.getWidth(), screenSize_.getHeight());
        camera.update();

        //Renderer
        renderer = new SceneRenderer2(config_.clearColor);

        //Loading meshes
        Mesh2 structureMesh = MeshBuilder2.subdividedQuad(config_.wallpaperSize.getWidth(), config.wallpaperSize.getHeight(),2,2);

        //Shaders
        structureShader = ShaderLoader.compile(ShaderLoader.loadVertex("pulley/shaders/structure-object"), ShaderLoader.loadFragment("pulley/shaders/structure-object"));
        circleShader = ShaderLoader.compile(ShaderLoader.loadVertex("pulley/shaders/circleSDF"), ShaderLoader.loadFragment("pulley/shaders/circleSDF"));

        occluderTexture = new Texture2(Platform.assets.load("pulley/images/A_occluder.ktx"), Pixmap2.Format.RGBA8888,false);
        occluderTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);

        outlineTexture = new Texture2(Platform.assets.load("pulley/images/A_outline.ktx"), Pixmap2.Format.RGBA8888,false);
        outlineTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);

        outlineAnimationTexture = new Texture2(Platform.assets.load("pulley/images/A_outline_animation.ktx"), Pixmap2.Format.RGBA8888,false);
        outlineAnimationTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);

        structureMaterial = new Material2(structureShader);
        structureMaterial.addTexture(outlineTexture,"map");
        structureMaterial.addTexture(outlineAnimationTexture,"animation_map");
        structureMaterial.addColor(config_.unlockAnimationColor,"animation_color");
        // Initial uniform values; update overwrites the fade, color and unlock entries every frame
        // by name, so these names must match the ones used there.
        structureMaterial.addFloat(1.0f-fadeAmount,"u_fade_ambient");
        structureMaterial.addColor(config_.outlineColor,"u_color");
        structureMaterial.addFloat(0.0f,"u_occluder_value");
        structureMaterial.addFloat(unlocked? 0.0f:unlockValue,"unlock_value");

        structureMaterial.cullFace = Material2.CullFace.BOTH_SIDES;
        structureObject = new ModelNode(structureMesh,structureMaterial);
        // Centred on the screen, so the wallpaper-sized quad straddles the middle of the screen.
        structureObject.position.set(screenSize_.getWidth() * 0.5f, screenSize_.getHeight() * 0.5f, 0);

        // Square quad, since both sides use the wallpaper width; every marble shares it together
        // with circleShader.
        circleMesh = MeshBuilder2.subdividedQuad(config_.wallpaperSize.getWidth(), config.wallpaperSize.getWidth(),2,2);

        // CANVAS OFFSET VARIABLES
        float offsetX = screenSize_.getWidth() * 0.5f - config_.wallpaperSize.getWidth() * 0.5f;
        float offsetY = screenSize_.getHeight() * 0.5f - config_.wallpaperSize.getHeight() * 0.5f;

        marbleRoot = new SceneNode2();
        marbleRoot.position.set(offsetX, offsetY, 0);

        occluderRoot = new SceneNode2();
        occluderRoot.position.set(offsetX, offsetY, 0);

        rootNode = new SceneNode2();
        scene.addChild(rootNode);

        // Shift the root down when the screen is shorter than the wallpaper
        float screenSize = landscape? screenSize_.getWidth():screenSize_.getHeight();
        // Uses the width in landscape and the height otherwise. Example: 1920 against a 2400-high
        // wallpaper lowers the root by (2400 - 1920) * 0.5 = 240.
        if(screenSize < config_.wallpaperSize.getHeight()) rootNode.position.y -= (config_.wallpaperSize.getHeight() - screenSize)*0.5f;


        rootNode.addChild(structureObject);

        rootNode.addChild(occluderRoot);

        // Runs after the material exists and while themeIndex is still 0, so the colors snap to
        // theme 0 and then fade toward the configured theme.
        setTheme(config.currentThemeIndex);
    }

    public void requestSpawn()
    {
        scheduleSpawn();
    }


    /**
     * Resets the camera's up vector before rotating so repeated calls don't stack turns, then
     * resizes each marble for the new size and orientation.
     */
    public void onScreenChanged(int screenWidth,int screenHeight,float screenRotation)
    {

        landscape = screenWidth > screenHeight;
        camera.viewportWidth = screenWidth;
        camera.viewportHeight = screenHeight;
        screenSize.set(screenWidth, screenHeight);
        Console.log(logTag, "screenwidth " + screenSize.getWidth() + " screenheight " + screenSize.getHeight()," screenrotation "+screenRotation);


        camera.up.set(0,1,0);
        camera.rotate(0);
        if(screenRotation < 0 ) camera.rotate(-90);
        if(screenRotation > 0 )  camera.rotate(90);
        camera.update();

        rotation = screenRotation;

        for(int h = 0; h < marbles.size(); h++)
            marbles.get(h).resize(screenWidth,screenHeight,landscape,screenRotation);

    }

    /**
     * Frame step; synchronized with render and with the timer tasks.
     */
    public synchronized void update(float delta)
    {

        elapsed += delta * 0.5f;
        // POP AND MIX
        if (fadeTween.isRunning())
        {
            fadeTween.update(delta);
            applyThemeTransition();
            applyDarkColors();
        }

        // Uniforms are pushed every frame because the setters and setTheme only change fields and
        // config colors.
        structureMaterial.setFloat(1.0f-fadeAmount,"u_fade_ambient");
        structureMaterial.setColor(config.outlineColor ,"u_color");
        structureMaterial.setColor(config.unlockAnimationColor,"animation_color");
        structureMaterial.setFloat(unlockValue,"unlock_value");

        // The clear color is rebuilt from the config color each frame, then mixed toward the dark
        // clear color by darkMix and after that toward black by fadeAmount.
        renderer.renderState.setClearColor(config.clearColor);
        renderer.renderState.mixClearColor(config.clearDarkColor, darkMix);
        renderer.renderState.mixClearColor(Color2.BLACK, fadeAmount);

        // Both flags are recomputed each frame: the tween state first, then any marble still
        // animating or a pending spawn sets both to true.
        animating = fadeTween.isRunning();

        overlapping = false;


        for(int i = 0; i < marbles.size(); i++)
        {
            WallpaperElement marble = marbles.get(i);

            marble.update(delta,fadeAmount);

            if (marble.animating || spawnScheduled == true)
            {
                animating = true;
                overlapping = true;
            }
        }

    }

    /**
     * Synchronized, so a timer task cannot run in the middle of a draw.
     */
    public synchronized void render()
    {
        renderer.render(scene, camera);
    }

    public void dispose()
    {
        Console.log(logTag,"Disposing Pulley Controller");
        // Cancelling the timer first discards queued spawn and reposition tasks before the meshes,
        // shaders and textures below are released.
        timer.cancel();

        structureObject.model.dispose();
        structureObject.shader.shader.dispose();

        circleMesh.dispose();
        circleShader.dispose();

        outlineTexture.dispose();
        occluderTexture.dispose();
        outlineAnimationTexture.dispose();

        for (int i = 0; i < marbles.size(); i++) {
            WallpaperElement m = marbles.get(i);
            // Marbles are only detached from the scene here; the circle mesh and shader they share
            // were disposed above.
            m.removeFromScene();
        }
    }

    public void onPause()
    {

    }

    public void onShow()
    {

    }

    public void setOccluderValue(float value)
    {
        occluderValue = value;
    }

    public void setUnlockValue(float value)
    {
        unlockValue = value;
    }

    /**
     * Takes effect on the next update, which feeds it to u_fade_ambient, the clear color and each
     * marble.
     */
    public void setFadeAmount(float value)
    {
        pendingFade = value;
        fadeAmount = value;
    }

    /**
     * Applies at once by lerping the config colors toward their dark variants; the colors are
     * changed in place, so each call blends from the already mixed colors rather than from the
     * theme base.
     */
    public void setDarkMix(float value)
    {
        darkMix = value;
        applyDarkColors();
    }

    /**
     * Moves each live config color toward the same-named color of themes[themeIndex] by the
     * tween's current value. It runs every frame while the tween is running and starts from the
     * colors the previous frame left, so the colors reach the target once the tween value reaches
     * 1.
     */
    private void applyThemeTransition()
    {
        config.clearColor.lerp(config.themes[themeIndex].clearColor, fadeTween.getValue());
        config.clearDarkColor.lerp(config.themes[themeIndex].clearDarkColor, fadeTween.getValue());
        config.fillColor.lerp(config.themes[themeIndex].fillColor, fadeTween.getValue());
        config.fillDarkColor.lerp(config.themes[themeIndex].fillDarkColor, fadeTween.getValue());
        config.outlineColor.lerp(config.themes[themeIndex].outlineColor, fadeTween.getValue());
        config.outlineDarkColor.lerp(config.themes[themeIndex].outlineDarkColor, fadeTween.getValue());
        config.outlineShapeColor.lerp(config.themes[themeIndex].outlineShapeColor, fadeTween.getValue());
        config.outlineShapeDarkColor.lerp(config.themes[themeIndex].outlineShapeDarkColor, fadeTween.getValue());

        config.fillColorOccluder.lerp(config.themes[themeIndex].fillColorOccluder, fadeTween.getValue());
        config.fillDarkColorOccluder.lerp(config.themes[themeIndex].fillDarkColorOccluder, fadeTween.getValue());
        config.outlineShapeColorOccluder.lerp(config.themes[themeIndex].outlineShapeColorOccluder, fadeTween.getValue());
        config.outlineShapeDarkColorOccluder.lerp(config.themes[themeIndex].outlineShapeDarkColorOccluder, fadeTween.getValue());

        config.unlockAnimationDarkColor.lerp(config.themes[themeIndex].unlockAnimationDarkColor, fadeTween.getValue());
        config.unlockAnimationColor.lerp(config.themes[themeIndex].unlockAnimationColor, fadeTween.getValue());


    }

    /**
     * Only the base colors change; the dark counterparts stay fixed and serve as the lerp targets.
     */
    public void applyDarkColors()
    {
        config.clearColor.lerp(config.clearDarkColor, darkMix);
        config.fillColor.lerp(config.fillDarkColor, darkMix);
        config.outlineColor.lerp(config.outlineDarkColor, darkMix);
        config.outlineShapeColor.lerp(config.outlineShapeDarkColor, darkMix);
        config.fillColorOccluder.lerp(config.fillDarkColorOccluder, darkMix);
        config.outlineShapeColorOccluder.lerp(config.outlineShapeDarkColorOccluder, darkMix);
        config.unlockAnimationColor.lerp(config.unlockAnimationDarkColor, darkMix);
    }

    public void onResume()
    {

    }

    public void setSizeScale(float value)
    {
        sizeScale = value;
    }

    /**
     * Restarts the visibility tween toward 0 when hidden and toward 1 otherwise, with a duration
     * argument of 2.
     */
    public void setHidden(boolean hidden)
    {
        visibilityTween.restart(hidden ? 0 : 1, 2f);
    }

    /**
     * Snaps the config colors to the theme at the old themeIndex, then switches to index and
     * restarts fadeTween from 0 toward 1 with a duration of 1, so update fades from the old theme
     * to the new one. index must be a valid position in config.themes by the time update reads it.
     */
    public void setTheme(int index)
    {
        config.clearColor.set(config.themes[themeIndex].clearColor);
        config.clearDarkColor.set(config.themes[themeIndex].clearDarkColor);
        config.fillColor.set(config.themes[themeIndex].fillColor);
        config.fillDarkColor.set(config.themes[themeIndex].fillDarkColor);
        config.outlineColor.set(config.themes[themeIndex].outlineColor);
        config.outlineDarkColor.set(config.themes[themeIndex].outlineDarkColor);
        config.outlineShapeColor.set(config.themes[themeIndex].outlineShapeColor);
        config.outlineShapeDarkColor.set(config.themes[themeIndex].outlineShapeDarkColor);
        config.fillColorOccluder.set(config.themes[themeIndex].fillColorOccluder);
        config.fillDarkColorOccluder.set(config.themes[themeIndex].fillDarkColorOccluder);
        config.outlineShapeColorOccluder.set(config.themes[themeIndex].outlineShapeColorOccluder);
        config.outlineShapeDarkColorOccluder.set(config.themes[themeIndex].outlineShapeDarkColorOccluder);

        config.unlockAnimationDarkColor.set(config.themes[themeIndex].unlockAnimationDarkColor);
        config.unlockAnimationColor.set(config.themes[themeIndex].unlockAnimationColor);

        fadeTween.jumpTo(0);
        themeIndex =index;
        fadeTween.restart(1, 1f);
    }

    public void onDestroy()
    {

    }

    /**
     * Queues one reposition 200 ms later, but only when no spawn or reposition is pending and no
     * marble was animating during the last update; otherwise the request is dropped.
     */
    public void scheduleReposition(int index)
    {
        if( !spawnScheduled && !overlapping)
        {
            spawnScheduled = true;
            pendingMarbleIndex = index;

            TimerTask task = new TimerTask()
            {
                @Override
                public void run() {
                    synchronized (PulleyController.this) {
                    // Cleared at the start of the task, so requests are accepted again from this
                    // point.
                    spawnScheduled = false;

                    resolveOverlaps();
                    // Marbles flagged finished by resolveOverlaps skip this advance and have the
                    // flag cleared, so each one is held back for a single round.
                    for(int i = 0; i < marbles.size(); i++)
                    {
                        WallpaperElement other = marbles.get(i);
                        if(!other.finished)
                            other.advance(false);
                        else
                            other.finished = false;
                    }
                    }

                }
            };

            timer.schedule(task, 200);

        }
    }

    /**
     * Queues without checking spawnScheduled, so each call adds its own task 200 ms out.
     */
    public void scheduleSpawn()
    {
        spawnScheduled = true;

        TimerTask task = new TimerTask()
        {
            @Override
            public void run() {
                synchronized (PulleyController.this) {

                spawnScheduled = false;

                // With three or more marbles no new one is created; the task only resolves
                // overlaps and advances the existing marbles, as a reposition does.
                if(marbles.size() > 2) {
                    resolveOverlaps();
                    for(int i = 0; i < marbles.size(); i++)
                    {
                        WallpaperElement other = marbles.get(i);
                        if(!other.finished)
                            other.advance(false);
                        else
                            other.finished = false;
                    }
                    return;
                }

                // Chooses the next marbleIndex value that no live marble holds in its count.
                int marbleIndexToSpawn = findFreeMarbleIndex();

                Console.log(logTag, "Marble Index To be created " + marbleIndexToSpawn);

                // The size slot is picked before construction from the slots the current marbles
                // occupy.
                assignMarbleSize(config.marblesDefinition.marbles.get(marbleIndexToSpawn));
                WallpaperElement newElement = new WallpaperElement(config.marblesDefinition.marbles.get(marbleIndexToSpawn),marbleRoot,occluderRoot,circleMesh,circleShader,screenSize,config,fadeAmount,marbles,marbleIndexToSpawn,occluderTexture,rotation);
                marbles.add(newElement);

                // Overlaps are checked with the new marble already in the list, so a marble that
                // would collide with it can be held back.
                resolveOverlaps();

                // The loop stops at size - 1, so the newly added last marble is not advanced in
                // this task.
                for(int i = 0; i <marbles.size()-1;i++)
                {
                    WallpaperElement other = marbles.get(i);
                    if(!other.finished)
                        other.advance(false);
                    else
                        other.finished = false;
                }
                // findFreeMarbleIndex left marbleIndex on the spawned definition, so this steps
                // past it, wrapping to 0 after the last definition.
                marbleIndex += 1;
                if(marbleIndex == config.marblesDefinition.marbles.size()) marbleIndex = 0;
                }

            }
        };
        timer.schedule(task, 200);
    }

    /**
     * Marks slots 0 to 2 as taken from each live marble's index field, then gives the definition
     * the first free slot: every path's scale becomes config.sizesForMarbles[slot] and marble.size
     * becomes the slot. Example: live marbles with index 0 and 2 leave slot 1. If all three slots
     * are taken, or the definition has no paths, the definition is left unchanged.
     */
    private void assignMarbleSize(PulleyEngineConfig.DataMarble marble)
    {
        boolean sizes [] = new boolean[3];
        boolean found = false;
        for(int i = 0; i <marbles.size();i++)
            switch(marbles.get(i).index)
            {
                case 0:
                    sizes[0]= true;
                    break;
                case 1:
                    sizes[1]= true;
                    break;
                case 2:
                    sizes[2]= true;
                    break;
            }
        int lookingForSize = 0;
        while(!found && lookingForSize < 3)
        {
            if(!sizes[lookingForSize])
            {
                found = true;
                for(int i = 0; i < marble.paths.size();i++)
                {
                    marble.paths.get(i).scale = config.sizesForMarbles[lookingForSize];
                    marble.size = lookingForSize;
                }
            }
            lookingForSize +=1;
        }
    }

    /**
     * Compares every pair of marbles by their next offsets, using x and y as the centre and z as a
     * size factor: a pair clashes when the centre distance is below wallpaperWidth * (zA + zB);
     * for example, width 1000 with z values 0.3 and 0.2 gives minDist 500. In a clashing pair
     * where neither marble is finished, marble i is held back if the other is on pathIndex 0,
     * otherwise the other one is held back. Marbles with no next offset are skipped.
     */
    private void resolveOverlaps() {

        for (int i = 0; i < marbles.size();i++) {

            WallpaperElement marble = marbles.get(i);
            Vector32 offset = marble.getNextOffset();
            if(offset != null)
            {
                positionA.set(offset.x,offset.y);




                for (int h = 0; h < marbles.size();h++)
                {
                    if(h != i)
                    {
                        WallpaperElement other = marbles.get(h);
                        Vector32 offsetB = other.getNextOffset();

                        if(offsetB != null)
                        {
                            positionB.set(offsetB.x,offsetB.y);

                            float distance = Vector22.distance(positionA.x,positionA.y,positionB.x,positionB.y);
                            float minDist = config.wallpaperSize.getWidth() * offset.z + config.wallpaperSize.getWidth() * offsetB.z;

                            Console.log(logTag,"Distance " + distance + " :: minDist "+minDist);

                            if(distance < minDist)
                            {
                                Console.log(logTag,"THESE WILL OVERLAP!!!!");

                                if(!marble.finished && !other.finished)
                                {
                                    if (other.pathIndex == 0)
                                        marble.finished = true;
                                    else
                                        other.finished = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        Console.log(logTag,"--------------------------------------------------");
    }


    /**
     * Advances marbleIndex (wrapping to 0 at the definition count) past any value already held in
     * a live marble's count, recursing after each step, and returns the value it settles on.
     * Example: with 4 definitions, marbleIndex 1 and live counts 1 and 2, it moves to 2 and then 3
     * and returns 3.
     */
    private int findFreeMarbleIndex()
    {
        int index = marbleIndex;
        for (int i = 0; i < marbles.size(); i++)
        {
            if(marbles.get(i).count == marbleIndex)
            {
                marbleIndex++;
                if(marbleIndex == config.marblesDefinition.marbles.size()) marbleIndex = 0;
                index = findFreeMarbleIndex();
            }
        }

        return index;
    }

    /**
     * Toggles rotation on every marble whose disc contains the touch and returns whether any
     * marble was hit. In landscape the touch's x and y are swapped, and y is flipped as height -
     * y, where height is the screen width in landscape. The marble side of the test is the camera
     * position mapped through the inverse of the marble's world transform.
     */
    public boolean handleTouch(Vector22 local) {
        float height = landscape ? screenSize.getWidth() : screenSize.getHeight();

        targetPosition.set(landscape ? local.y : local.x, landscape ? local.x : local.y);
        boolean found = false;

        for(int i = 0; i < marbles.size();i++)
        {
            WallpaperElement marble = marbles.get(i);

            Vector32 toPoint = marble.modelNode.position.copy();
            toPoint.set(marble.modelNode.worldTransform.inverse().transform(camera.position));
            Console.log(logTag,toPoint.toString() + " ::: " + marble.modelNode.position.toString() + " ::: " + local.toString());
            Console.log(logTag," ------------!!!!---- ");

            float size = marble.modelNode.scale.x ;
            float distance = Vector22.distance(toPoint.x,toPoint.y,targetPosition.x,height - targetPosition.y);
            // Half the wallpaper width times the marble's x scale: width 1000 and scale 0.4 give a
            // radius of 200.
            float radius = config.wallpaperSize.getWidth()* size * 0.5f;
            if(distance <= radius)
            {
                marble.toggleRotation();
                found = true;
            }
        }


        return found;
    }


}
