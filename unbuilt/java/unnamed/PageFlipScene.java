/*
 * Drives a 3D page-stack animation built on two scene graphs, and draws one of them per frame
 * depending on orientation. In portrait it draws a chain of flipped pages under pageGroup plus a
 * floor and the background quad; in landscape it draws one fixed mesh per prop plus the same
 * background. The constructor only loads shaders and sets up the camera, so init must run before
 * resize or update, since init builds the materials, meshes, page catalog and starting chain.
 * Input setters only store values, and update reads them each frame to blend palette colors, push
 * uniforms, turn pages and move the camera before render draws.
 */
package unnamed;

import java.util.ArrayList;

public class PageFlipScene {
    private static final String TAG = PageFlipScene.class.toString();

    private final StackConfig config;
    private final Vector2 screenSize = new Vector2();

    public float elapsedTime;
    public boolean paused = false;

    private int currentPalette;
    /**
     * Set by update: true only while the portrait camera is still easing in y, false in landscape
     * or when reversed.
     */
    public boolean needsRedraw;

    // Logical page catalog
    private ArrayList<PageNode> pages = new ArrayList<>();

    // Pool of page indices available for placement
    private ArrayList<Integer> freePageIndices = new ArrayList<>();

    // Input-driven state
    private float speed = 0.0f;
    /**
     * Stored by setPageOffset; it tilts the portrait pages and shifts the landscape camera.
     */
    private Vector2 pageOffset = new Vector2();
    private float windStrength = 0.0f;
    private Vector3 tilt = new Vector3();
    /**
     * 0 keeps the light palette colors and 1 uses the dark ones; it is also sent to the shaders as
     * darkModeValue.
     */
    private float darkness = 1.0f;           // dark mode mix factor

    /**
     * Set by setCurl; at 1 the portrait pages get no extra yaw, and whole-number phases zero the
     * sine swing.
     */
    private float curlPhase = 1.0f;
    /**
     * Drives palette transitions; applyMaterials uses its value as the blend amount each frame.
     */
    private Tween flipTween;

    /**
     * Indexed by prop. frontMeshes feed the portrait pages and backMeshes sit fixed in the
     * landscape root, and each front/back pair shares one material.
     */
    private MeshNode[] frontMeshes;
    private MeshNode[] backMeshes;
    private MeshNode backgroundMeshFront;   // bg quad for front root
    private MeshNode backgroundMeshBack;    // same bg quad for back root

    private final RootNode frontRoot;       // root rendered in portrait
    private final RootNode backRoot;        // root rendered in landscape

    private final Camera3 camera;
    private final SceneRenderer renderer;

    private final ShaderProgram2 phongShader;
    private ShaderProgram2 backgroundShader;
    private ShaderProgram2 floorShader;

    private MeshNode floorMesh;
    private MaterialState backgroundMaterial;
    private MaterialState floorMaterial;

    /**
     * One quad shared by both background nodes and the floor, and disposed once in dispose.
     */
    private Mesh pageQuad;

    /**
     * The current chain in attach order: entry 0 sits in pageGroup, and each later page hangs
     * under the previous one.
     */
    private ArrayList<PageNode> flippedPages;
    private SceneNode pageGroup;

    private SizeF screen;
    /**
     * When set, wind is ignored and the camera and the landscape yaw snap to their configured rest
     * values.
     */
    private boolean reversed;
    private boolean landscape;

    public PageFlipScene(StackConfig config, SizeF screen) {
        this.config = config;
        this.screen = screen;
        // Orientation is taken from the initial size; resize recomputes it.
        this.landscape = this.screen.getWidth() > this.screen.getHeight();
        this.screen.copyFrom(screen);
        this.screenSize.set(screen.getWidth(), screen.getHeight());

        this.frontRoot = new RootNode();
        this.backRoot = new RootNode();

        this.camera = new Camera3(40f, screen.getWidth(), screen.getHeight());
        this.camera.position.set(config.cameraPosition);

        this.renderer = new SceneRenderer(config.clearColor);

        // Shaders
        this.phongShader = ShaderLoader.createProgram(
                ShaderLoader.readVertexSource("stack/glsl/phong"),
                ShaderLoader.readFragmentSource("stack/glsl/phong")
        );
        this.backgroundShader = ShaderLoader.createProgram(
                ShaderLoader.readVertexSource("stack/glsl/background"),
                ShaderLoader.readFragmentSource("stack/glsl/background")
        );
        this.floorShader = ShaderLoader.createProgram(
                ShaderLoader.readVertexSource("stack/glsl/floor"),
                ShaderLoader.readFragmentSource("stack/glsl/floor")
        );
    }

    public void init() {
        flipTween = new Tween();

        // Sized by config.props, so each prop gets one front node and one back node.
        frontMeshes = new MeshNode[config.props.length];
        backMeshes = new MeshNode[config.props.length];

        // Shared quad that other nodes reuse
        pageQuad = MeshBuilder2.subdividedQuad(2.0f, 2.0f, 1, 1);

        // Background quad material
        backgroundMaterial = new MaterialState(backgroundShader);
        backgroundMaterial.transparent = true;
        backgroundMaterial.depthWrite = false;
        backgroundMaterial.depthTest = false;
        backgroundMaterial.blending = false;
        backgroundMaterial.addColor(config.backgroundColor, "u_background_color2");
        backgroundMaterial.addFloat(darkness, "darkModeValue");
        backgroundMaterial.addFloat(landscape ? 1.0f : 0.0f, "landscape");
        backgroundMaterial.addTexture(config.noiseTexture, "noise");

        // Both background nodes share backgroundMaterial, so one uniform update reaches portrait
        // and landscape alike.
        backgroundMeshFront = new MeshNode(pageQuad, backgroundMaterial);
        backgroundMeshBack = new MeshNode(pageQuad, backgroundMaterial);

        // Per-page meshes + catalog entries
        for (int i = 0; i < frontMeshes.length; i++) {
            // The pool starts as 0..n-1 in order, so until something is removed a position equals
            // the index stored there; the first-page pick in flipPage relies on this.
            freePageIndices.add(i);

            StackConfig.PropItem prop = config.props[i];

            // basic phong
            MaterialState material = new MaterialState(phongShader);
            material.addTexture(prop.colorMap, "u_color_map");
            material.addTexture(prop.aoMap, "u_ao_map");
            material.addTexture(config.matcapTexture, "u_matcap_map");
            // Starts on palette 0's tint object; update later points this uniform at
            // config.matcapTint.
            material.addColor(config.palettes[0].matcapTint, "u_matcap_tint");
            material.addColor(config.darkBackgroundColor, "u_bg_color");
            material.addVec2(prop.layout.uvRemap, "remappingUVs");
            material.addFloat(1.0f - prop.layout.lightingAmount, "bakedContribution");
            material.addFloat(darkness, "darkModeValue");
            // sinValue is still 0 here; in portrait, update overwrites this uniform every frame
            // with the curve value.
            material.addFloat(sinValue, "unlockedSinValue");
            // Starts cleared; flipPage sets 1 only on the newest page in the chain.
            material.addFloat(0.0f, "isLastElement");
            material.addFloat(prop.specularStrength, "specularStrengthValue");
            material.addFloat(prop.darkness, "darknessValue");
            material.addColor(config.lightColor, "lightColor");
            material.addFloat(0, "u_isLeft");
            material.addFloat(landscape ? 1.0f : 0.0f, "isLandscape");

            MeshNode frontMesh = new MeshNode(prop.mesh, material);
            // Front and back nodes share one material, so uniforms set through either, such as
            // isLandscape in resize, affect both.
            MeshNode backMesh = new MeshNode(prop.mesh, material);
            // PageNode reads prop.node in its constructor, so this assignment has to come first.
            prop.node = frontMesh;

            PageNode page = new PageNode(prop, i);
            pages.add(page);

            frontMeshes[i] = frontMesh;
            backMeshes[i] = backMesh;

            backMesh.position.set(prop.layout.landscapePosition);
            // Random roll in [-π/4, π/4): Math.random() - 0.5 spans [-0.5, 0.5), and that is
            // multiplied by π/2.
            float rangeVector = (float) ((Math.random() - 0.5) * Math.PI * 0.5f);
            // Prop 1 gets a fixed roll and a half-turn yaw instead of the random roll.
            if (i == 1) rangeVector = -0.2f;
            backMesh.eulerAngles.set(0, i == 1 ? (float) Math.PI : 0, rangeVector);
            backRoot.addChild(backMesh);
        }

        // Floor plane
        floorMaterial = new MaterialState(floorShader);
        floorMaterial.addFloat(darkness, "darkModeValue");
        floorMaterial.transparent = true;
        floorMaterial.depthWrite = false;
        floorMaterial.depthTest = false;
        floorMaterial.addTexture(config.floorTexture, "u_color_map");
        floorMesh = new MeshNode(pageQuad, floorMaterial);
        // A quarter turn about x for the floor quad.
        floorMesh.eulerAngles.x = -(float) Math.PI * 0.5f;

        // runtime lists
        flippedPages = new ArrayList<>();
        // pageGroup anchors the portrait chain; update rotates it together with the floor.
        pageGroup = new SceneNode();
        frontRoot.addChild(pageGroup);

        // root hierarchy
        frontRoot.addChild(floorMesh);
        frontRoot.addChild(backgroundMeshFront);
        backRoot.addChild(backgroundMeshBack);

        // seed the scene with a few pages
        flipPage(config.startProps[1]);
        flipPage(config.startProps[2]);
        flipPage(config.startProps[3]);
        layoutPages();

        // A mix of 1 makes the config colors jump straight to the current palette instead of
        // animating.
        applyMaterials(false);
    }

    public void resize(int width, int height) {
        // This flag decides which root render draws and which branch update takes.
        landscape = width > height;
        screen.set(width, height);
        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.update();

        screenSize.set(screen.getWidth(), screen.getHeight());

        backgroundMaterial.setFloatUniform(landscape ? 1.0f : 0.0f, "landscape");

        // backMeshes share their materials with the portrait pages, so this update reaches those
        // pages too.
        for (int i = 0; i < backMeshes.length; i++) {
            backMeshes[i].material.setFloatUniform(landscape ? 1.0f : 0.0f, "isLandscape");
        }
    }

    public void update(float dt) {
        elapsedTime += dt;

        // The tween advances first so that applyMaterials blends with this frame's value.
        flipTween.update(dt);
        applyMaterials(true);

        flipTween.isRunning();

        float wind = reversed ? 0.0f : windStrength;

        if (landscape) {
            for (int i = 0; i < backMeshes.length; i++) {
                // t runs 0, 1/n, up to (n-1)/n, so later meshes turn further: with speed 1 and
                // four meshes, mesh 2 yaws -(0.5+0.1) = -0.6 from its base.
                float t = (float) i / backMeshes.length;
                MeshNode mesh = backMeshes[i];
                mesh.material.setFloatUniform(darkness, "darkModeValue");
                mesh.material.setColorUniform(config.matcapTint, "u_matcap_tint");
                if (reversed) {
                    mesh.eulerAngles.y = (i == 1 ? (float) Math.PI : 0);
                } else {
                    mesh.eulerAngles.y = (i == 1 ? (float) Math.PI : 0) - (speed * (t + 0.1f));
                }
            }

            if (!reversed) {
                camera.position.x = pageOffset.x * 0.1f;
                camera.position.y = pageOffset.y * -0.1f;
                // This simplifies to the landscape z minus wind: with a target of 5 and wind 1 the
                // camera sits at 4.
                camera.position.z = camera.position.z + (config.landscapeCameraPosition.z - wind * 0.5f - camera.position.z - wind * 0.5f);
            } else {
                camera.position.x = config.landscapeCameraPosition.x;
                camera.position.y = config.landscapeCameraPosition.y;
                camera.position.z = config.landscapeCameraPosition.z;
            }

            camera.lookAt(Vector3.ZERO);
            camera.up.set(Vector3.UNIT_Y);
            camera.update();

            needsRedraw = false;

        } else {
            // Unfurl motion
            PageNode unfurlPage2 = flippedPages.get(0);

            for (int i = 0; i < flippedPages.size(); i++) {
                // The curve input 1 + (1-n)*0.99 falls from 1.99 toward 1 down the chain; with
                // four pages it is 1.99, 1.7425, 1.495 and 1.2475.
                float n = (float) i / flippedPages.size();
                float f = curveSine(1.0f + (1.0f - n) * 0.99f);

                PageNode page = flippedPages.get(i);
                page.meshNode.material.setFloatUniform(darkness, "darkModeValue");
                page.meshNode.material.setColorUniform(config.matcapTint, "u_matcap_tint");
                page.meshNode.material.setColorUniform(config.darkBackgroundColor, "u_bg_color");
                page.meshNode.material.setFloatUniform(f, "unlockedSinValue");

                // The tilt comes from pageOffset: even pages scale by 1.5, odd pages by -2, and
                // the first page is halved, so the factors run 0.75, -2, 1.5, -2 and so on.
                page.rotationNode.eulerAngles.z =
                        pageOffset.y * 0.1f * (i % 2 == 0 ? 1.5f : -2.0f) * (i == 0 ? 0.5f : 1.0f);
                page.rotationNode.eulerAngles.x =
                        pageOffset.x * -0.1f * (i % 2 == 0 ? 1.5f : -2.0f) * (i == 0 ? 0.5f : 1.0f);

                // The lift grows with depth in the chain: page i rises f*(i+1)*0.015.
                page.rotationNode.position.y = f * (i + 1) * 0.015f;
                // If the first page faces left, even pages get -1 and odd pages +1; otherwise the
                // signs swap.
                float dir = (unfurlPage2.facingLeft ? (i % 2 == 0) : (i % 2 != 0)) ? -1 : 1;

                // This is zero at curlPhase 1; at phase 0 the yaw is -0.095π times dir.
                page.rotationNode.eulerAngles.y = (float) ((curlPhase - 1.0) * Math.PI * 0.095 * dir);
                // The sine term vanishes at whole-number phases and peaks at 0.5, and it grows for
                // pages deeper in the chain.
                page.rotationNode.eulerAngles.z +=
                        Math.sin(curlPhase * Math.PI) * (dir * 0.3f) * ((n + 0.5f) * 0.8f);

                layoutPage(page);
            }

            // The chained assignment gives the floor and the page group the same yaw, so the floor
            // turns with the stack.
            floorMesh.eulerAngles.y = pageGroup.eulerAngles.y = -speed * 0.95f;

            floorMaterial.setFloatUniform(darkness, "darkModeValue");

            easeTowardsTarget(dt);
            camera.lookAt(config.cameraTarget);
            camera.up.set(Vector3.UNIT_Y);
        }

        // Runs in both orientations because the background quad appears in both roots.
        backgroundMaterial.setFloatUniform(darkness, "darkModeValue");
    }

    private void easeTowardsTarget(float dt) {
        float wind = reversed ? 0.0f : windStrength;
        // The fraction of the gap closed this frame: at dt 0.016 it is 0.16, and from dt 0.16
        // upward it is capped at 1.6, which steps past the target.
        float easingAmount = Math.min(dt * 10f, 1.6f);

        camera.position.y += ((config.cameraPosition.y + wind * 1.2f - camera.position.y) * easingAmount);
        camera.position.z += ((config.cameraPosition.z + wind * 0.9f - camera.position.z) * easingAmount);
        camera.position.x += ((config.cameraPosition.x - wind * 1.2f - camera.position.x) * easingAmount);

        // Only the y gap is checked; x and z do not affect it.
        needsRedraw = Math.abs(camera.position.y - (config.cameraPosition.y + wind * 1.2f)) > 0.001f;

        // Reversed mode overrides the easing result with the rest position and reports no redraw.
        if (reversed) {
            camera.position.y = config.cameraPosition.y;
            camera.position.z = config.cameraPosition.z;
            camera.position.x = config.cameraPosition.x;
            needsRedraw = false;
        }
    }

    public void render() {
        renderer.render(landscape ? backRoot : frontRoot, camera);
    }

    public void flipNextPage() {
        // -1 asks flipPage for a random free page.
        flipPage(-1);
    }

    public void flipPage(int pageIndex) {
        // flippedPages is created in init, so calls made before init do nothing.
        if (flippedPages == null) return;

        // At capacity the oldest page is dropped first, which keeps the chain at most maxProps
        // long; recycling needs at least two pages.
        if (flippedPages.size() >= config.maxProps) recycleOldestPage();

        // With an empty chain, startProps[0] becomes the left-facing root in pageGroup and the
        // floor moves to its pose; the requested page is then attached after it.
        if (flippedPages.size() == 0) {
            int firstIndex = config.startProps[0];
            PageNode pageNode = pages.get(firstIndex);
            pageNode.setSide(PageNode.PageSide.LEFT);
            // get reads by position, and passing that Integer makes remove match by value, so the
            // value found at position firstIndex is what leaves the pool.
            freePageIndices.remove(freePageIndices.get(firstIndex));
            flippedPages.add(pageNode);
            pageGroup.addChild(pageNode);
            // addFloat appends a second u_isLeft to this material; later setters update this newer
            // entry because the search starts from the end.
            pageNode.meshNode.material.addFloat(pageNode.facingLeft ? 1.0f : 0.0f, "u_isLeft");
            applyPalette(pageNode.facingLeft ? pageNode.spec.layout.left : pageNode.spec.layout.right);
        }

        int nextPageIndex;
        if (pageIndex == -1) {
            // A random position in [0, size); the pool must not be empty, or get throws.
            nextPageIndex = (int) Math.floor(Math.random() * freePageIndices.size());
        } else {
            // pageIndex must still be in the pool; otherwise indexOf returns -1 and get throws.
            nextPageIndex = freePageIndices.indexOf(pageIndex);
        }
        int index = freePageIndices.get(nextPageIndex);
        // Removes by value, the Integer just read.
        freePageIndices.remove(freePageIndices.get(nextPageIndex));
        PageNode lastPage = flippedPages.get(flippedPages.size() - 1);

        // Below, the new page copies the last page's side when that page's keepSide is set and
        // alternates otherwise, so a left page without keepSide is followed by a right one.
        PageNode newPage = pages.get(index);

        // which side to attach to
        newPage.setSide(lastPage.facingLeft
                ? (lastPage.spec.keepSide ? PageNode.PageSide.LEFT : PageNode.PageSide.RIGHT)
                : (lastPage.spec.keepSide ? PageNode.PageSide.RIGHT : PageNode.PageSide.LEFT));

        // The attach point comes from the last page's layout for the side it faces; as a child of
        // that page's positionNode, the new page starts there in its parent's frame.
        Vector3 binding = (lastPage.facingLeft ? lastPage.spec.layout.left : lastPage.spec.layout.right).attachPoint;
        newPage.position.set(binding);
        // Jitter lies in [0, rotationJitter), positive after a left-facing page and negative
        // otherwise; setSide zeroed this yaw just before, so reused pages do not accumulate it.
        newPage.rotationNode.eulerAngles.y += (float) (Math.random() * newPage.spec.layout.rotationJitter * (lastPage.facingLeft ? 1 : -1));

        // parent it under the previous page’s binding node
        lastPage.positionNode.addChild(newPage);
        flippedPages.add(newPage);

        // mark last-element flags
        lastPage.meshNode.material.setFloatUniform(0.0f, "isLastElement");
        newPage.meshNode.material.setFloatUniform(1.0f, "isLastElement");
        newPage.meshNode.material.setFloatUniform(newPage.facingLeft ? 1.0f : 0.0f, "u_isLeft");

        newPage.rotationNode.updateMatrices();
    }

    private void recycleOldestPage() {
        // Needs two pages; the second becomes the new chain root.
        PageNode firstPage = flippedPages.get(0);
        PageNode secondPage = flippedPages.get(1);

        flippedPages.remove(firstPage);
        pageGroup.removeChild(firstPage);
        // The dropped page's catalog index goes back to the pool for later picks.
        freePageIndices.add(firstPage.index);

        firstPage.positionNode.removeChild(secondPage);
        // Its position was the attach point under the old parent; it now sits at the pageGroup
        // origin.
        secondPage.position.set(0, 0, 0);
        pageGroup.addChild(secondPage);
        // The floor follows the new root page's pose for the side it faces.
        applyPalette(secondPage.facingLeft ? secondPage.spec.layout.left : secondPage.spec.layout.right);
    }

    // Move floor mesh to align with page transforms
    private void applyPalette(StackConfig.ObjectPose trans) {
        floorMesh.position.set(trans.floorPosition);
        floorMesh.scale.set(trans.floorScale);
    }

    private void layoutPages() {
    }

    private void layoutPage(PageNode pageNode) {
    }

    public void dispose() {
        // free per-page resources and the shared shaders, textures and quad
        for (int i = 0; i < pages.size(); i++) {
            PageNode pageNode = pages.get(i);
            // PageNode.dispose frees prop.mesh, which the landscape back node shares as well.
            pageNode.dispose();
            pageNode.spec.colorMap.dispose();
            pageNode.spec.aoMap.dispose();
        }

        phongShader.dispose();
        backgroundShader.dispose();
        floorShader.dispose();
        config.matcapTexture.dispose();
        config.noiseTexture.dispose();
        pageQuad.dispose();
    }

    //#region Input

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void onTouchMove(float x, boolean inBounds) {
    }

    public boolean onTouchDown(float x) {
        return false;
    }

    /**
     * Set by setCurl and 1 until then; it scales the curve input in curveSine.
     */
    private float curlScale = 1.0f;

    public void setCurl(float curl, float phase, boolean swept) {
        // The curl amount passes through easeOut before it scales the curve input.
        curlScale = Easing.easeOut(curl, 0, 1, 1);
        curlPhase = phase;
    }

    private float curveSine(float x) {
        // The scaled input is clamped to 1 before easing, then multiplied by π before the sine is
        // taken.
        return (float) Math.sin(
                Easing.easeInOut(Math.min(curlScale * x, 1.0f), 0, 1, 1) * Math.PI
        );
    }

    public void setWind(float wind) {
        windStrength = wind;
    }

    public void setPageOffset(Vector2 pageOffset) {
        this.pageOffset.set(pageOffset);
    }

    public void setDarkness(float darkness) {
        this.darkness = darkness;
    }

    /**
     * Read only when init builds the page materials.
     */
    private float sinValue = 0.0f;

    public void selectPalette(int paletteIndex) {
        // Config is first set to the outgoing palette's full colors, so the blend toward the new
        // palette starts from them rather than from a half-finished mix.
        config.clearColor.set(config.palettes[currentPalette].clearColor);
        config.backgroundColor.set(config.palettes[currentPalette].backgroundColor);
        config.darkClearColor.set(config.palettes[currentPalette].darkClearColor);
        config.darkBackgroundColor.set(config.palettes[currentPalette].darkBackgroundColor);
        config.matcapTint.set(config.palettes[currentPalette].matcapTint);
        config.lightColor.set(config.palettes[currentPalette].lightColor);
        currentColor.set(config.palettes[currentPalette].clearColor);

        // The tween is reset to 0 and then restarted, so applyMaterials' mix starts from 0 for the
        // new palette.
        flipTween.jumpTo(0);
        // -1 selects palette 0.
        currentPalette = (paletteIndex == -1 ? 0 : paletteIndex);
        flipTween.restart(1.0f, 3.0f);
    }

    public void onOrientationChanged(ChangeEvents.Orientation change) {
        switch (change) {
            case LANDSCAPE:
            case INV_LANDSCAPE:
            case PORTRAIT:
            case INV_PORTRAIT:
            default:
                break;
        }
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void onFocusChanged(boolean focused) {
    }

    private void applyMaterials(boolean animate) {
        // A mix of 1 snaps the config colors to the palette; while animating, the tween value sets
        // each frame's step.
        float mix = animate ? flipTween.getValue() : 1.0f;

        config.clearColor.lerp(config.palettes[currentPalette].clearColor, mix);
        config.backgroundColor.lerp(config.palettes[currentPalette].backgroundColor, mix);
        config.darkClearColor.lerp(config.palettes[currentPalette].darkClearColor, mix);
        config.darkBackgroundColor.lerp(config.palettes[currentPalette].darkBackgroundColor, mix);
        config.matcapTint.lerp(config.palettes[currentPalette].matcapTint, mix);
        config.lightColor.lerp(config.palettes[currentPalette].lightColor, mix);

        // animate palette
        backgroundMaterial.setColorUniform(currentBackgroundColor, "u_background_color2");

        // mix towards the dark palette, in copies, so the mix does not build up in config
        currentColor.set(config.clearColor);
        // Darkness 0 gives the light color, 1 the dark one, and 0.5 a color halfway between.
        currentColor.lerp(config.darkClearColor, darkness);
        currentBackgroundColor.set(config.backgroundColor);
        currentBackgroundColor.lerp(config.darkBackgroundColor, darkness);

        // The darkness-blended clear color is handed to the renderer's state.
        renderer.renderState.set(currentColor);
    }

    private float bendRate = 0.1f;

    /**
     * Scratch colors holding the darkness-blended results.
     */
    private Color2 currentColor = new Color2();
    private Color2 currentBackgroundColor = new Color2();

}
