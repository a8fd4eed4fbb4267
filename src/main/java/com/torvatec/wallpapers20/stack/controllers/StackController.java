/*
 * Builds and animates a scene of stacked shapes. The constructor loads three shader programs,
 * initialize creates the materials, meshes and starting stack, and each frame the host calls
 * update and then render. Portrait mode draws a chain of StackedMesh objects, each parented to the
 * previous one's pivot at a contact point. Landscape mode draws a fixed row of the same shapes in
 * a second Scene. Input from the host (page offset, gyro, zoom, dark, unlock, powersave) arrives
 * through setters and is applied on the next update, while theme colours held in the shared config
 * are blended toward the selected theme by a tween.
 */
package com.torvatec.wallpapers20.stack.controllers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.stack.config.StackEngineConfig;
import com.torvatec.wallpapers20.stack.utils.materials.Material;
import com.torvatec.wallpapers20.stack.utils.object.Object3D;
import com.torvatec.wallpapers20.stack.utils.object.RenderableMesh;
import com.torvatec.wallpapers20.stack.utils.object.Scene;
import com.torvatec.wallpapers20.stack.utils.object.StackedMesh;
import com.torvatec.wallpapers20.stack.utils.renderer.OGLRenderer;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.Easing;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

import java.util.ArrayList;

public class StackController {

    private static final String TAG = StackController.class.toString();

    private final Scene scene;
    private final Scene sceneLandscape;
    private final PerspectiveCamera camera;
    private final OGLRenderer renderer;
    private final StackEngineConfig config;

    private final Vector2 resolution = new Vector2();
    public float time; // Time in seconds since the scene has been initialized

    /**
     * Portrait meshes indexed by shape id; shapesLandscape holds a second mesh per shape that
     * shares the same Mesh and Material.
     */
    private RenderableMesh[] shapes;
    private RenderableMesh[] shapesLandscape;

    private RenderableMesh floorPlane;
    private RenderableMesh backgroundPlane;
    private RenderableMesh backgroundPlaneLandscape;

    private Material backgroundMaterial;
    private Material floorMaterial;

    private Mesh quad;
    private TweenController tweenColorThemeValue;
    private Object3D container;

    /**
     * Shapes currently in the portrait stack, base first; its last entry is the top that new
     * shapes attach to.
     */
    private ArrayList<StackedMesh> stackedElements;
    /**
     * One StackedMesh per configured shape, indexed by shape id, built once and reused as shapes
     * leave and rejoin the stack.
     */
    private ArrayList<StackedMesh> stackList = new ArrayList<>();
    /**
     * Ids of shapes not in stackedElements; addStackObject draws ids from it and
     * removeFirstElementFromStack returns them.
     */
    private ArrayList<Integer> stackAvailable = new ArrayList<>();

    private final ShaderProgram mMaterialShader;
    private ShaderProgram mShaderBackground;
    private ShaderProgram mShaderFloor;

    private float pageOffset = 0;
    private Vector2 gyroOffset = new Vector2();
    private float zoomValue = 0;
    /**
     * Dark blend factor passed to lerp in updateColorPalette and sent to the shaders; starts at 1.
     */
    private float darkValue = 1;
    private float unlockedValue = 1;
    private float unlocked2Value = 1;
    private float unlockedSinValue = 0;
    private int currentTheme;

    public boolean zoomAnimating;
    public boolean isAOD = false;
    private Color renderClearColor = new Color();
    private Color renderClearColor2 = new Color();
    private boolean isPowersave;

    private Size screenSize;
    private boolean isLandscape;

    public StackController(StackEngineConfig config, Size screenSize) {
        this.config = config;
        this.screenSize = screenSize;
        // The test is strictly greater, so a square screen counts as portrait.
        this.isLandscape = screenSize.getWidth() > screenSize.getHeight();

        this.screenSize.set(screenSize);

        this.resolution.set(screenSize.getWidth(), screenSize.getHeight());
        this.scene = new Scene();
        this.sceneLandscape = new Scene();
        // 40 degree field of view; the camera starts at the portrait unlocked position.
        this.camera = new PerspectiveCamera(40, screenSize.getWidth(), screenSize.getHeight());
        this.camera.position.set(config.cameraPositionUnLocked);
        this.renderer = new OGLRenderer(config.clearColor);
        // Shaders are compiled here, but materials exist only after initialize, which must run
        // before resize, update or render use backgroundMaterial.
        mMaterialShader = ShaderUtils.load(ShaderUtils.loadVertexShader("stack/glsl/phong"), ShaderUtils.loadFragmentShader("stack/glsl/phong"));
        mShaderBackground = ShaderUtils.load(ShaderUtils.loadVertexShader("stack/glsl/background"), ShaderUtils.loadFragmentShader("stack/glsl/background"));
        mShaderFloor = ShaderUtils.load(ShaderUtils.loadVertexShader("stack/glsl/floor"), ShaderUtils.loadFragmentShader("stack/glsl/floor"));
    }

    public void initialize() {

        tweenColorThemeValue = new TweenController();

        this.shapes = new RenderableMesh[config.shapes.length];
        this.shapesLandscape = new RenderableMesh[config.shapes.length];

        // One 2 by 2 plane with a single segment, shared by the background, landscape background
        // and floor meshes and disposed once in dispose.
        quad = PlaneConstructor.generatePlane(1f * 2f, 1f * 2f, 1, 1);

        // Background
        backgroundMaterial = new Material(mShaderBackground);
        backgroundMaterial.transparent = true;
        backgroundMaterial.depthTest = false;
        backgroundMaterial.depthWrite = false;
        backgroundMaterial.needsMatrix = false;
        backgroundMaterial.setUniform(config.clearColor2, "u_background_color2");
        backgroundMaterial.setUniform(darkValue, "darkModeValue");
        backgroundMaterial.setUniform(isLandscape ? 1.0f : 0.0f, "landscape");
        backgroundMaterial.setUniform(config.noiseTexture, "noise");
        backgroundPlane = new RenderableMesh(quad, backgroundMaterial);
        // Both background meshes share one quad and one material, so a uniform update reaches both
        // scenes.
        backgroundPlaneLandscape = new RenderableMesh(quad, backgroundMaterial);

        for (int i = 0; i < shapes.length; i++) {

            // Add as available
            stackAvailable.add(i);

            StackEngineConfig.ShapeData shapeData = config.shapes[i];

            // One material per shape, shared by its portrait and landscape meshes, so a uniform
            // update through either reaches both; resize, for example, sets isLandscape through
            // shapesLandscape only.
            Material material = new Material(mMaterialShader);
            material.setUniform(shapeData.colorMap, "u_color_map");
            material.setUniform(shapeData.aoMap, "u_ao_map");
            material.setUniform(config.matcapTexture, "u_matcap_map");
            material.setUniform(config.themes[0].matcapsDarkColor, "u_matcap_tint");
            material.setUniform(config.clearDarkColor2, "u_bg_color");
            material.setUniform(shapeData.dataTransforms.remappingUvs, "remappingUVs");
            // The shader receives the complement, so a bakedContribution of 0.25 arrives as 0.75.
            material.setUniform(1.0f - shapeData.dataTransforms.bakedContribution, "bakedContribution");
            material.setUniform(darkValue, "darkModeValue");
            material.setUniform(unlockedSinValue, "unlockedSinValue");
            material.setUniform(0.0f, "isLastElement");
            material.setUniform(shapeData.specularStrengthValue, "specularStrengthValue");
            material.setUniform(shapeData.darknessValue, "darknessValue");
            material.setUniform(config.lightColor, "lightColor");

            material.setUniform(0.0f, "u_isLeft");
            material.setUniform(isLandscape ? 1.0f : 0.0f, "isLandscape");

            RenderableMesh mesh = new RenderableMesh(shapeData.mesh, material);
            RenderableMesh shapeLandscape = new RenderableMesh(shapeData.mesh, material);
            // Set on shapeData before the StackedMesh below is built from that same shapeData.
            shapeData.sceneMesh = mesh;

            StackedMesh stackedMesh = new StackedMesh(shapeData, i);

            stackList.add(stackedMesh);
            shapes[i] = mesh;
            shapesLandscape[i] = shapeLandscape;
            shapeLandscape.position.set(shapeData.dataTransforms.landscapePosition);
            // Uniform angle in [-PI/4, PI/4); shape 1 uses a fixed -0.2 instead.
            float randomYRotation = (float) ((Math.random() - 0.5) * Math.PI * 0.5);
            if (i == 1) {
                randomYRotation = -0.2f;
            }

            // The angle goes into the third rotation component, and shape 1 is also turned by PI
            // about y; update keeps that PI offset whenever it rewrites rotation.y.
            shapeLandscape.rotation.set(0, i == 1 ? MathUtils.PI : 0, randomYRotation);

            sceneLandscape.add(shapeLandscape);

        }

        floorMaterial = new Material(mShaderFloor);
        floorMaterial.setUniform(darkValue, "darkModeValue");
        floorMaterial.transparent = true;

        floorMaterial.depthTest = false;
        floorMaterial.depthWrite = false;

        floorMaterial.setUniform(config.floorTexture, "u_color_map");
        floorPlane = new RenderableMesh(quad, floorMaterial);
        // Turned -90 degrees about x so the plane lies flat.
        floorPlane.rotation.x = -MathUtils.PI * 0.5f;

        // Created only here, so addStackObject returns early if called before initialize.
        this.stackedElements = new ArrayList<>();

        Object3D newContainer = new Object3D();
        this.container = newContainer;
        this.scene.add(newContainer);
        this.scene.add(floorPlane);
        this.scene.add(backgroundPlane);
        this.sceneLandscape.add(backgroundPlaneLandscape);

        // The first call finds the stack empty and also pushes initialOrder[0], so these three
        // calls leave four shapes stacked unless maxStackElements is smaller.
        addStackObject(config.initialOrder[1]);
        addStackObject(config.initialOrder[2]);
        addStackObject(config.initialOrder[3]);

        setSceneLandscape();

        // Passing false uses transition 1, which snaps the config colours to the current theme (0
        // at start).
        updateColorPalette(false);

    }

    private void setSceneLandscape() {

    }

    public void resize(int width, int height) {
        isLandscape = width > height;
        this.screenSize.set(width, height);
        this.camera.viewportWidth = width;
        this.camera.viewportHeight = height;
        this.camera.update();
        resolution.set(screenSize.getWidth(), screenSize.getHeight());
        // The shape materials are reached through shapesLandscape; because the portrait meshes
        // share them, both orientations see the new flag.
        backgroundMaterial.updateUniform(isLandscape ? 1.0f : 0.0f, "landscape");

        for (int i = 0; i < shapesLandscape.length; i++) {
            shapesLandscape[i].material.updateUniform(isLandscape ? 1.0f : 0.0f, "isLandscape");
        }
    }

    public void update(float delta) {
        time += delta;

        // The tween advances before the palette is blended, so the colours use this frame's tween
        // value.
        tweenColorThemeValue.update(delta);
        updateColorPalette(true);

        tweenColorThemeValue.isAnimating();

        // Powersave forces zoom to 0 here and again in refreshCameraForZoom.
        float zoomValue = isPowersave ? 0 : this.zoomValue;

        if (isLandscape) {
            for (int i = 0; i < shapesLandscape.length; i++) {

                // The fraction runs from 0 up to (n-1)/n, and the added 0.1 makes every shape turn
                // with the page, later ones more: with three shapes the factors are 0.1, 0.433 and
                // 0.767.
                float normIndex = (float) i / shapesLandscape.length;

                RenderableMesh stackedMesh = shapesLandscape[i];

                stackedMesh.material.updateUniform(darkValue, "darkModeValue");
                stackedMesh.material.updateUniform(config.matcapsDarkColor, "u_matcap_tint");

                if (isPowersave) {
                    stackedMesh.rotation.y = i == 1 ? MathUtils.PI : 0;
                } else {
                    stackedMesh.rotation.y = (i == 1 ? MathUtils.PI : 0) - pageOffset * (normIndex + 0.1f);
                }
            }

            if (isPowersave) {
                camera.position.x = config.cameraPositionLandscapeUnLocked.x;
                camera.position.y = config.cameraPositionLandscapeUnLocked.y;
                camera.position.z = config.cameraPositionLandscapeUnLocked.z;
            } else {
                camera.position.x = (gyroOffset.x * 0.1f);

                camera.position.y = (gyroOffset.y * -0.1f);

                // The net effect sets z to the landscape z minus zoomValue with no easing, e.g. a
                // config z of 5 and zoom 0.4 give 4.6.
                camera.position.z += (config.cameraPositionLandscapeUnLocked.z - zoomValue * 0.5f - camera.position.z) - zoomValue * 0.5f;
            }

            camera.lookAt(Vector3.Zero);
            camera.up.set(Vector3.Y);
            camera.update();

            zoomAnimating = false;
        } else {


            // After initialize the stack is never empty, so get(0) is the base; its side decides
            // the sign pattern below.
            StackedMesh firstShape = stackedElements.get(0);

            for (int i = 0; i < stackedElements.size(); i++) {

                float normIndex = (float) i / stackedElements.size();
                // The multiplier runs from 1.99 for the base down toward 1 at the top; with four
                // shapes the top gets 1.2475. A larger multiplier makes min(unlockedValue * value,
                // 1) reach 1 sooner, e.g. the base does so at unlockedValue of about 0.5.
                float unlocked2SinValue = calculateUnlockedSin((1 + (1 - normIndex) * 0.99f));
                StackedMesh stackedMesh = stackedElements.get(i);

                stackedMesh.mesh.material.updateUniform(darkValue, "darkModeValue");
                stackedMesh.mesh.material.updateUniform(config.matcapsDarkColor, "u_matcap_tint");
                stackedMesh.mesh.material.updateUniform(config.clearDarkColor2, "u_bg_color");
                stackedMesh.mesh.material.updateUniform(unlocked2SinValue, "unlockedSinValue");

                // Gyro tilt alternates direction by parity, even shapes times 1.5 and odd times
                // -2.0, with the base halved: for a gyro y of 1 the base gets 0.075 and shape 1
                // gets -0.2.
                stackedMesh.rotationContainer.rotation.z = gyroOffset.y * 0.1f * (i % 2 == 0 ? 1.5f : -2.0f) * (i == 0 ? 0.5f : 1.0f);
                stackedMesh.rotationContainer.rotation.x = gyroOffset.x * -0.1f * (i % 2 == 0 ? 1.5f : -2.0f) * (i == 0 ? 0.5f : 1.0f);
                // Each shape rises by its 1-based index times 0.015 times its sine, so higher
                // shapes lift more.
                stackedMesh.rotationContainer.position.y = (i + 1) * (unlocked2SinValue * 0.015f);

                float sign = i % 2 == 0 ? 1 : -1;
                // Signs alternate by index and are inverted when the base sits on the left.
                if (firstShape.isLeft) {
                    sign = i % 2 != 0 ? 1 : -1;
                }

                // Zero when unlocked2Value is 1; at 0 it is -0.095 * PI * sign, about 0.3 radians
                // in size.
                stackedMesh.rotationContainer.rotation.y = (float) ((unlocked2Value - 1.0) * Math.PI * 0.095 * sign);
                // Adds to the gyro tilt set above; the sine is 0 at unlocked2Value 0 and 1 and
                // peaks at 0.5, and it is scaled up for higher shapes.
                stackedMesh.rotationContainer.rotation.z += Math.sin(Math.PI * unlocked2Value) * (0.3f * sign) * ((normIndex + 0.5f) * 0.8f);

            }

            // The floor and the stack container share one yaw, so they turn together with the
            // page.
            floorPlane.rotation.y = container.rotation.y = -pageOffset * 0.95f;

            floorMaterial.updateUniform(darkValue, "darkModeValue");

            // The camera moves first, and lookAt then aims it from the new position.
            refreshCameraForZoom(delta);

            camera.lookAt(config.cameraTarget);
            camera.up.set(Vector3.Y);
        }


        backgroundMaterial.updateUniform(darkValue, "darkModeValue");

    }

    private void refreshCameraForZoom(float delta) {
        float zoomValue = isPowersave ? 0 : this.zoomValue;

        // The fraction of the remaining gap closed this frame: a delta of 0.016 gives 0.16, capped
        // at 1.6.
        float speed = Math.min(delta * 10, 1.6f);
        camera.position.y += ((config.cameraPositionUnLocked.y + zoomValue * 1.2f) - camera.position.y) * speed;
        camera.position.z += ((config.cameraPositionUnLocked.z + zoomValue * 0.9f) - camera.position.z) * speed;
        camera.position.x += ((config.cameraPositionUnLocked.x - zoomValue * 1.2f) - camera.position.x) * speed;

        // Only the y axis is tested, against a tolerance of 0.001.
        this.zoomAnimating = (Math.abs(camera.position.y - (config.cameraPositionUnLocked.y + 1.2f * zoomValue)) > 0.001f);

        // Powersave overrides the eased move and places the camera at the unlocked position.
        if (isPowersave) {
            camera.position.y = config.cameraPositionUnLocked.y;
            camera.position.z = config.cameraPositionUnLocked.z;
            camera.position.x = config.cameraPositionUnLocked.x;
            this.zoomAnimating = false;
        }
    }

    public void render() {

        // One scene is drawn, chosen by the orientation from the constructor or the last resize.
        renderer.render(isLandscape ? sceneLandscape : scene, camera);
    }

    public void addStackObject() {
        this.addStackObject(-1);
    }

    /**
     * index is a shape id that must still be in stackAvailable, or indexOf returns -1 and get(-1)
     * throws IndexOutOfBoundsException; -1 picks a random available id.
     */
    public void addStackObject(int index) {

        if (stackedElements == null) {
            return;
        }

        // At the limit the base is dropped before adding, so with a limit of 4 the stack still
        // holds 4 after the call.
        if (stackedElements.size() >= config.maxStackElements) {
            removeFirstElementFromStack();
        }

        if (stackedElements.size() == 0) {

            // An empty stack is seeded with initialOrder[0] on the left, and the requested shape
            // is then added on top of it.
            int firstelementID = config.initialOrder[0];
            StackedMesh firstToPush = stackList.get(firstelementID);

            firstToPush.setState(StackedMesh.Direction.LEFT);

            // remove gets an Integer, so it removes by value; on the first call the list still
            // holds 0..n-1 in order, so this removes firstelementID itself.
            stackAvailable.remove(stackAvailable.get(firstelementID));

            stackedElements.add(firstToPush);

            container.add(firstToPush);

            firstToPush.mesh.material.setUniform(firstToPush.isLeft ? 1.0f : 0.0f, "u_isLeft");

            setFloorTransforms(firstToPush.isLeft ? firstToPush.data.dataTransforms.left : firstToPush.data.dataTransforms.right);

        }

        int randomIndex;
        if (index == -1) {
            // The floor of random times size gives a position from 0 to size-1; the list must not
            // be empty.
            int random = (int) Math.floor(Math.random() * stackAvailable.size());
            randomIndex = random;
        } else {
            randomIndex = stackAvailable.indexOf(index);
        }
        int randomElement = stackAvailable.get(randomIndex);
        // Removes by value the id just read.
        stackAvailable.remove(stackAvailable.get(randomIndex));

        StackedMesh lastElement = stackedElements.get(stackedElements.size() - 1);
        StackedMesh element = stackList.get(randomElement);
        // A new shape goes on the opposite side from the one below it, except above a sphere,
        // where it keeps the same side.
        element.setState(lastElement.isLeft ?
                lastElement.data.isSphere ? StackedMesh.Direction.LEFT : StackedMesh.Direction.RIGHT :
                lastElement.data.isSphere ? StackedMesh.Direction.RIGHT : StackedMesh.Direction.LEFT);

        // The contact point on the lower shape's side becomes the new shape's local position
        // inside that shape's pivotContainer, so each shape inherits the transforms of every shape
        // below it.
        Vector3 elementDataConnector = (lastElement.isLeft ? lastElement.data.dataTransforms.left : lastElement.data.dataTransforms.right).contact;

        element.position.set(elementDataConnector);
        // Random extra yaw up to randomRotationRange, positive above a left shape and negative
        // above a right one.
        element.rotationContainer.rotation.y += (float) (Math.random() * element.data.dataTransforms.randomRotationRange * (lastElement.isLeft ? 1 : -1));

        lastElement.pivotContainer.add(element);

        stackedElements.add(element);

        // Only the top shape carries isLastElement set to 1.
        lastElement.mesh.material.updateUniform(0.0f, "isLastElement");
        element.mesh.material.updateUniform(1.0f, "isLastElement");

        element.mesh.material.updateUniform(element.isLeft ? 1.0f : 0.0f, "u_isLeft");

        element.rotationContainer.updateMatrix();
    }

    /**
     * Needs at least two stacked shapes. The second shape is detached from the base's pivot, reset
     * to the container origin and becomes the new base. The old base's id returns to
     * stackAvailable, and the floor follows the new base's side.
     */
    private void removeFirstElementFromStack() {
        StackedMesh firstElement = stackedElements.get(0);

        StackedMesh secondElement = stackedElements.get(1);

        stackedElements.remove(firstElement);

        container.remove(firstElement);
        stackAvailable.add(firstElement.id);

        firstElement.pivotContainer.remove(secondElement);

        secondElement.position.set(0, 0, 0);

        container.add(secondElement);

        setFloorTransforms(secondElement.isLeft ? secondElement.data.dataTransforms.left : secondElement.data.dataTransforms.right);
    }

    private void setFloorTransforms(StackEngineConfig.VectorSet data) {
        floorPlane.position.set(data.floorPosition);
        floorPlane.scale.set(data.floorScale);
    }

    public void dispose() {

        for (int i = 0; i < stackList.size(); i++) {
            StackedMesh element = stackList.get(i);

            element.dispose();

            element.data.colorMap.dispose();
            element.data.aoMap.dispose();
        }

        mMaterialShader.dispose();
        mShaderBackground.dispose();
        mShaderFloor.dispose();

        config.matcapTexture.dispose();
        config.noiseTexture.dispose();

        quad.dispose();
    }


    public void updatePageSwipe( float pageOffset) {
        this.pageOffset = pageOffset;
    }
    public boolean isPageSwipeUpdating(float threshold) {
        return false;
    }

    public void updateUnlockedValue(float unlockedValue, float unlocked2Value,  boolean force) {
        // Stored already eased with begin 0, change 1 and duration 1, so calculateUnlockedSin
        // works on the eased value.
        this.unlockedValue = Easing.expoEaseOut(unlockedValue, 0, 1, 1);
        this.unlocked2Value = unlocked2Value;
    }

    private float calculateUnlockedSin(float value) {
        // The input is clamped to at most 1 before customEquation, and the result is the sine of
        // PI times the eased value.
        return (float) Math.sin(Math.PI * Easing.customEquation(Math.min(unlockedValue * value, 1), 0, 1, 1));
    }

    public void updateAodValue(float aodValue, boolean isPreview) {
    }

    public void updateZoomValue( float zoomValue) {
        this.zoomValue = zoomValue;
    }

    public void updateGyro(Vector2 gyroOffsetValue) {
        this.gyroOffset.set(gyroOffsetValue);
    }

    public void updateDarkValue(float darkValue) {
        this.darkValue = darkValue;
    }

    /**
     * The old theme's colours are copied into config first, so a switch made mid-tween starts from
     * the full old palette. The tween then restarts at 0 and runs to 1 over 3.0, and -1 selects
     * theme 0.
     */
    public void setTheme(int theme) {

        config.clearColor.set(config.themes[currentTheme].clearColor);
        config.clearColor2.set(config.themes[currentTheme].clearColor2);
        config.clearDarkColor.set(config.themes[currentTheme].clearDarkColor);
        config.clearDarkColor2.set(config.themes[currentTheme].clearDarkColor2);
        config.matcapsDarkColor.set(config.themes[currentTheme].matcapsDarkColor);
        config.lightColor.set(config.themes[currentTheme].lightColor);

        renderClearColor.set(config.themes[currentTheme].clearColor);

        tweenColorThemeValue.set(0);
        currentTheme = theme == -1 ? 0 : theme;
        tweenColorThemeValue.to(1, 3.0f);
    }

    private void updateColorPalette( boolean isAnimated) {

        // Each call lerps the already moved colours again, so progress compounds: at tween 0.5 a
        // colour covers half of its remaining gap that frame, and at 1 it snaps to the theme.
        float transition = isAnimated ? tweenColorThemeValue.getValue() : 1;

        config.clearColor.lerp(config.themes[currentTheme].clearColor, transition);
        config.clearColor2.lerp(config.themes[currentTheme].clearColor2, transition);

        config.clearDarkColor.lerp(config.themes[currentTheme].clearDarkColor, transition);
        config.clearDarkColor2.lerp(config.themes[currentTheme].clearDarkColor2, transition);

        config.matcapsDarkColor.lerp(config.themes[currentTheme].matcapsDarkColor, transition);
        config.lightColor.lerp(config.themes[currentTheme].lightColor, transition);

        // Uses renderClearColor2 as left by the previous call, since it is recomputed below.
        backgroundMaterial.updateUniform(renderClearColor2, "u_background_color2");

        // The dark blend goes into copies, so config keeps the theme colours for the next frame's
        // lerp.
        renderClearColor.set(config.clearColor).lerp(config.clearDarkColor, darkValue);
        renderClearColor2.set(config.clearColor2).lerp(config.clearDarkColor2, darkValue);

        // The renderer clears with the dark-blended colour, not the raw theme colour.
        renderer.clearColor.set(renderClearColor);
    }

    public void setAod(boolean aod) {
    }

    public void setOrientation(ScreenRotationController.ScreenRotation orientation) {

    }

    public void updatePowersave(boolean isPowersave) {
        this.isPowersave = isPowersave;
    }
}
