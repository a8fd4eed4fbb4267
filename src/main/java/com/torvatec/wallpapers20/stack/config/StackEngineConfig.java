/*
 * Holds the tuning values for a stacking scene: clear and light colours, four colour themes,
 * camera positions, animation timing, stacking limits and eight shape entries with asset paths and
 * placement transforms. The constructor fills every slot of themes, initialOrder and shapes, so
 * none of them holds null after construction. Each shape gets its own DataTransforms, whose left
 * and right VectorSets each hold a contact point, a pivot, a rotation and a floor placement. The
 * nested classes are inner, not static, so they can only be created through a StackEngineConfig
 * instance, as the constructor does. All fields are public and mutable, and the texture and mesh
 * fields are never assigned in this class.
 */
package com.torvatec.wallpapers20.stack.config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.stack.utils.object.RenderableMesh;
import com.google.pixel.livewallpaper.animations.TweenController;

public class StackEngineConfig {

    /**
     * Nothing here assigns currentFPS, so it starts at 0.
     */
    public int currentFPS;
    /**
     * Each colour field gets its own Color parsed from a hex string, so changing one in place
     * leaves the others untouched; all six start white.
     */
    public Color clearColor = Color.valueOf("#FFFFFF");
    public Color clearColor2 = Color.valueOf("#FFFFFF");
    public Color clearDarkColor = Color.valueOf("#FFFFFF");
    public Color clearDarkColor2 = Color.valueOf("#FFFFFF");

    public Color matcapsDarkColor = Color.valueOf("#FFFFFF");
    public Color lightColor = Color.valueOf("#FFFFFF");

    /**
     * None of the three textures is assigned in this class, so each stays null until outside code
     * sets it.
     */
    public Texture matcapTexture;
    public Texture noiseTexture;
    public Texture floorTexture;

    /**
     * Animation is an inner class, so the field initializer creates it through this instance, with
     * a default duration of 2 and EXPO_OUT easing.
     */
    public Animation animation = new Animation();
    /**
     * The array has exactly eight slots and the constructor fills indexes 0 to 7. Adding a shape
     * means growing this array as well, or the extra assignment throws
     * ArrayIndexOutOfBoundsException.
     */
    public ShapeData[] shapes = new ShapeData[8];

    public class Animation {
        public float duration = 2f;
        public TweenController.Easing easing = TweenController.Easing.EXPO_OUT;
    }

    public int maxStackElements = 4;
    /**
     * The product is computed in int arithmetic and only then widened to long: 15 * 60 * 1000 =
     * 900000. A much larger product would wrap before widening unless one operand is a long.
     */
    public long maxTimeToStackNewStone = 15 * 60 * 1000;

    /**
     * Nothing in this class checks that minMinutesToStackNewStone stays at or below
     * maxMinutesToStackNewStone.
     */
    public int maxMinutesToStackNewStone = 30;
    public int minMinutesToStackNewStone = 15;

    public int currentTheme = 0;
    /**
     * The array has four slots, all filled by the constructor; currentTheme starts at 0.
     */
    public Theme[] themes = new Theme[4];

    public class Theme {
        public Color clearColor;
        public Color clearColor2;
        public Color clearDarkColor;
        public Color clearDarkColor2;
        public Color matcapsDarkColor;
        public Color lightColor;

        /**
         * The constructor stores the Color references it receives rather than copies. The outer
         * constructor passes freshly parsed Colors to each theme, so no two themes share an
         * object.
         */
        public Theme(Color clearColor, Color clearColor2, Color clearDarkColor, Color clearDarkColor2, Color matcapsDarkColor, Color lightColor) {
            this.clearColor = clearColor;
            this.clearColor2 = clearColor2;
            this.clearDarkColor = clearDarkColor;
            this.clearDarkColor2 = clearDarkColor2;
            this.matcapsDarkColor = matcapsDarkColor;
            this.lightColor = lightColor;
        }
    }

    /**
     * This is an array of Integer, not int, so its slots are null until the constructor boxes 0,
     * 4, 2 and 3 into them.
     */
    public Integer[] initialOrder = new Integer[4];

    /**
     * The locked and unlocked positions are equal. Their y of 1.65 matches cameraTarget's, so the
     * sight line from either to the target runs level along -Z for 6.4 units. The landscape
     * position sits 1.65 lower and 1.2 closer, so it looks upward at the same target.
     */
    public Vector3 cameraPositionLocked = new Vector3(0, 1.65f, 6.4f);
    public Vector3 cameraPositionUnLocked = new Vector3(0, 1.65f, 6.4f);
    public Vector3 cameraPositionLandscapeUnLocked = new Vector3(0, 0f, 5.2f);
    public Vector3 cameraTarget = new Vector3(0, 1.65f, 0);


    /**
     * The constructor fills initialOrder, then the four themes, then the eight shapes. Each shape
     * block builds a fresh DataTransforms, sets both VectorSets and the shared values, wraps it in
     * a ShapeData with paths under stack/props, and then overrides that shape's shading values.
     */
    public StackEngineConfig() {
        this.initialOrder[0] = 0;
        this.initialOrder[1] = 4;
        this.initialOrder[2] = 2;
        this.initialOrder[3] = 3;

        // The Theme arguments run in field order: clearColor, clearColor2, clearDarkColor,
        // clearDarkColor2, matcapsDarkColor, lightColor. All four themes pass the same lightColor
        // hex.
        this.themes[0] = new Theme(Color.valueOf("#383838"), Color.valueOf("#474747"), Color.valueOf("#131313"), Color.valueOf("#191919"), Color.valueOf("#AAAAAA"), Color.valueOf("#CCCCCC"));
        this.themes[1] = new Theme(Color.valueOf("#413A3A"), Color.valueOf("#544A4A"), Color.valueOf("#150f0f"), Color.valueOf("#1c1515"), Color.valueOf("#AFAAAA"), Color.valueOf("#CCCCCC"));
        this.themes[2] = new Theme(Color.valueOf("#383B35"), Color.valueOf("#474B44"), Color.valueOf("#10120f"), Color.valueOf("#181b15"), Color.valueOf("#AAAFAA"), Color.valueOf("#CCCCCC"));
        this.themes[3] = new Theme(Color.valueOf("#373C3F"), Color.valueOf("#454C4F"), Color.valueOf("#0C1113"), Color.valueOf("#101819"), Color.valueOf("#AAAAAF"), Color.valueOf("#CCCCCC"));


        // These scratch locals are reused across the shape blocks. That works because Vector3.set
        // and Quaternion.set copy components into the target's own objects instead of keeping the
        // reference. quaternion is never reassigned, so it is still the identity (0,0,0,1) when
        // shape 3 reuses it.
        Quaternion quaternion;
        Vector3 left;
        Vector3 right;
        Vector3 left2;
        Vector3 right2;
        DataTransforms dataTransforms;

        // Each shape needs its own new DataTransforms. ShapeData keeps the reference, so reusing
        // one instance would let later settings overwrite earlier shapes.
        dataTransforms = new DataTransforms();

        quaternion = new Quaternion(0, 0, 0, 1);
        left = new Vector3(-0.013f, 0.386f, -0.108f);
        right = new Vector3(-0.002f, -0.393f, -0.108f);
        // Shape 0 gives both sides the same contact, the same pivot and the identity rotation, and
        // it is flagged isSphere below.
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.left.rotation.set(quaternion);
        dataTransforms.left.floorPosition.set(0, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.8f, 0.8f, 0.8f);

        dataTransforms.right.floorPosition.set(0, 0, 0.02f);
        dataTransforms.right.floorScale.set(0.8f, 0.8f, 0.8f);
        dataTransforms.right.contact.set(left);
        dataTransforms.right.pivot.set(right);
        dataTransforms.right.rotation.set(quaternion);
        // Shape 0 keeps the defaults randomRotationRange 0 and remappingUvs (0,1).
        dataTransforms.bakedContribution = 0.4f;
        dataTransforms.landscapePosition.set(-1.6f, 0.6f, 2f);

        this.shapes[0] = new ShapeData("stack/props/onion/mesh.bin", "stack/props/onion/color.ktx", "stack/props/onion/ao_channels.ktx", dataTransforms);
        this.shapes[0].specularStrengthValue = 1f;
        this.shapes[0].darknessValue = 0.68f;
        this.shapes[0].isSphere = true;

        dataTransforms = new DataTransforms();

        left = new Vector3(-0.124f, 0.65f, 0.007f);
        right = new Vector3(0.161f, -0.565f, 0.016f);
        left2 = new Vector3(0.044f, 0.572f, -0.002f);
        right2 = new Vector3(-0.144f, -0.554f, -0.012f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        // Unlike the later shapes, these rotations have non-zero x and y components, and the two
        // sides use different quaternions.
        dataTransforms.left.rotation.set(0.33380696f, -0.9426415f, 4.120417E-8f, -1.4591165E-8f);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        dataTransforms.right.rotation.set(-0.36650115f, -0.9304176f, -6.692012E-8f, -2.6071286E-8f);
        // π × 0.01 is about 0.0314. Shape 1 sets no floor values, so floorPosition stays at zero
        // and floorScale stays (1,1,1).
        dataTransforms.randomRotationRange = Math.PI * 0.01d;
        dataTransforms.bakedContribution = 0.5f;
        dataTransforms.landscapePosition.set(-1.4f, -0.4f, 1.6f);

        this.shapes[1] = new ShapeData("stack/props/curve/mesh.bin", "stack/props/curve/color.ktx", "stack/props/curve/ao_channels.ktx", dataTransforms);
        this.shapes[1].specularStrengthValue = 1f;
        this.shapes[1].darknessValue = 0.78f;

        dataTransforms = new DataTransforms();

        left = new Vector3(-0.171f, 0.373f, 0.003f);
        right = new Vector3(0.17f, -0.407f, 0.003f);
        left2 = new Vector3(0.206f, 0.386f, 0.005f);
        right2 = new Vector3(-0.128f, -0.4f, -0.003f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        // These rotations use only z and w, so each one is a turn about the z axis. With w =
        // 0.9170601, the angle is 2·acos(w), about 47 degrees, and the negated z on the right side
        // mirrors it to about -47 degrees.
        dataTransforms.left.rotation.set(0, 0, 0.3987491f, 0.9170601f);
        dataTransforms.right.rotation.set(0, 0, -0.3987491f, 0.9170601f);

        dataTransforms.left.floorPosition.set(0, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.6f, 0.6f, 0.6f);

        dataTransforms.right.floorPosition.set(-0.05f, 0, 0.02f);
        dataTransforms.right.floorScale.set(0.6f, 0.6f, 0.6f);

        // This replaces the default remappingUvs of (0,1) with (0.01,0.99); shape 7 uses the same
        // pair.
        dataTransforms.remappingUvs.set(0.01f, 0.99f);
        dataTransforms.landscapePosition.set(-0.6f, 0.4f, 1.8f);
        dataTransforms.bakedContribution = 0.8f;
        this.shapes[2] = new ShapeData("stack/props/butternut/mesh.bin", "stack/props/butternut/color.ktx", "stack/props/butternut/ao_channels.ktx", dataTransforms);
        this.shapes[2].specularStrengthValue = 0.7f;
        this.shapes[2].darknessValue = 0.77f;

        dataTransforms = new DataTransforms();

        left = new Vector3(0.059f, 0.24f, -0.056f);
        right = new Vector3(0.014f, -0.247f, -0.071f);
        // Shape 3's right-side points have the same values as its left-side points, and both sides
        // reuse the identity quaternion.
        left2 = new Vector3(0.059f, 0.24f, -0.056f);
        right2 = new Vector3(0.014f, -0.247f, -0.071f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        dataTransforms.left.rotation.set(quaternion);
        dataTransforms.right.rotation.set(quaternion);

        dataTransforms.left.floorPosition.set(0.02f, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.3f, 0.3f, 0.3f);

        dataTransforms.right.floorPosition.set(0.02f, 0, 0.02f);
        dataTransforms.right.floorScale.set(0.3f, 0.3f, 0.3f);

        // π × 0.1 is about 0.314, ten times shape 1's range. Shape 3 never sets bakedContribution,
        // so it keeps the default 0.7.
        dataTransforms.randomRotationRange = Math.PI * 0.1d;
        dataTransforms.landscapePosition.set(-0.3f, -0.4f, 2.1f);
        this.shapes[3] = new ShapeData("stack/props/mass/mesh.bin", "stack/props/mass/color.ktx", "stack/props/mass/ao_channels.ktx", dataTransforms);
        this.shapes[3].specularStrengthValue = 0.8f;
        this.shapes[3].darknessValue = 0.77f;
        this.shapes[3].isSphere = true;

        dataTransforms = new DataTransforms();

        left = new Vector3(-0.08f, 0.365f, 0.005f);
        right = new Vector3(0.104f, -0.43f, -0.006f);
        left2 = new Vector3(0.137f, 0.423f, -0.002f);
        right2 = new Vector3(-0.016f, -0.456f, -0.006f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        // Here the two sides turn by different amounts. z 0.42261836 with w 0.90630776 gives about
        // 50 degrees, while -0.21643966 with 0.976296 gives about -25 degrees.
        dataTransforms.left.rotation.set(0, 0, 0.42261836f, 0.90630776f);
        dataTransforms.right.rotation.set(0, 0, -0.21643966f, 0.976296f);

        dataTransforms.left.floorPosition.set(-0.04f, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.6f, 0.6f, 0.6f);

        dataTransforms.right.floorPosition.set(0.02f, 0, 0.02f);
        dataTransforms.right.floorScale.set(0.6f, 0.6f, 0.6f);

        dataTransforms.randomRotationRange = Math.PI * 0.1d;
        dataTransforms.bakedContribution = 0.3f;
        dataTransforms.landscapePosition.set(0.15f, 0.6f, 1.9f);
        this.shapes[4] = new ShapeData("stack/props/egg/mesh.bin", "stack/props/egg/color.ktx", "stack/props/egg/ao_channels.ktx", dataTransforms);
        this.shapes[4].specularStrengthValue = 1f;
        this.shapes[4].darknessValue = 0.68f;

        dataTransforms = new DataTransforms();

        left = new Vector3(-0.174f, 0.496f, -0.004f);
        right = new Vector3(0.168f, -0.497f, 0.009f);
        left2 = new Vector3(0.17f, 0.487f, -0.004f);
        right2 = new Vector3(-0.114f, -0.524f, 0.001f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        dataTransforms.left.rotation.set(0, 0, 0.42261836f, 0.90630776f);
        // Shape 5 uses the same left rotation as shape 4, about 50 degrees, with a right rotation
        // of about -37 degrees.
        dataTransforms.right.rotation.set(0, 0, -0.31730467f, 0.94832367f);

        dataTransforms.left.floorPosition.set(0, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.8f, 0.8f, 0.8f);

        dataTransforms.right.floorPosition.set(0, 0, 0.02f);
        dataTransforms.right.floorScale.set(0.8f, 0.8f, 0.8f);

        dataTransforms.randomRotationRange = Math.PI * 0.1d;
        dataTransforms.bakedContribution = 0.5f;
        dataTransforms.landscapePosition.set(0.6f, -0.6f, 1.6f);
        this.shapes[5] = new ShapeData("stack/props/hole/mesh.bin", "stack/props/hole/color.ktx", "stack/props/hole/ao_channels.ktx", dataTransforms);
        this.shapes[5].specularStrengthValue = 1f;
        this.shapes[5].darknessValue = 0.72f;

        dataTransforms = new DataTransforms();

        left = new Vector3(-0.116f, 0.45f, -0.018f);
        right = new Vector3(0.123f, -0.442f, -0.089f);
        left2 = new Vector3(0.179f, 0.35f, 0.074f);
        right2 = new Vector3(0.005f, -0.406f, -0.016f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        dataTransforms.left.rotation.set(0, 0, 0.32556817f, 0.9455186f);
        dataTransforms.right.rotation.set(0, 0, -0.32556817f, 0.9455186f);

        dataTransforms.left.floorPosition.set(0, 0, 0.02f);
        dataTransforms.left.floorScale.set(0.6f, 0.6f, 0.6f);

        // This is the only floor position with a negative z; the other floor positions use 0.02,
        // or 0.07 for shape 7's left.
        dataTransforms.right.floorPosition.set(-0.1f, 0, -0.01602f);
        dataTransforms.right.floorScale.set(0.6f, 0.6f, 0.6f);
        dataTransforms.bakedContribution = 0.4f;
        dataTransforms.landscapePosition.set(1.2f, 0.6f, 1.4f);
        // Shape 6 sets no specularStrengthValue, so it keeps the ShapeData default of 1.
        this.shapes[6] = new ShapeData("stack/props/slite/mesh.bin", "stack/props/slite/color.ktx", "stack/props/slite/ao_channels.ktx", dataTransforms);
        this.shapes[6].darknessValue = 0.73f;

        dataTransforms = new DataTransforms();

        left = new Vector3(0.045f, 0.395f, -0.008f);
        right = new Vector3(0.069f, -0.49f, -0.012f);
        left2 = new Vector3(-0.071f, 0.483f, 0.001f);
        right2 = new Vector3(-0.066f, -0.406f, 0.032f);
        dataTransforms.left.contact.set(left);
        dataTransforms.left.pivot.set(right);
        dataTransforms.right.contact.set(left2);
        dataTransforms.right.pivot.set(right2);
        dataTransforms.left.rotation.set(-0.08798215f, 0.1464822f, 0.47862256f, 0.8612332f);
        // This quaternion has a negative w. In quaternion math q and -q describe the same
        // rotation, so the sign of w alone does not reverse the turn.
        dataTransforms.right.rotation.set(-0.8209967f, -0.4948124f, 0.20140222f, -0.201401f);

        dataTransforms.left.floorPosition.set(0f, 0, 0.07f);
        dataTransforms.left.floorScale.set(1, 1, 1);

        dataTransforms.right.floorPosition.set(0.15f, 0, 0.02f);
        dataTransforms.right.floorScale.set(1, 1, 1);
        dataTransforms.remappingUvs.set(0.01f, 0.99f);

        dataTransforms.landscapePosition.set(1.6f, -0.4f, 1.9f);
        dataTransforms.bakedContribution = 0.4f;
        this.shapes[7] = new ShapeData("stack/props/ketle/mesh.bin", "stack/props/ketle/color.ktx", "stack/props/ketle/ao_channels.ktx", dataTransforms);
        this.shapes[7].specularStrengthValue = 0.8f;
        this.shapes[7].darknessValue = 0.62f;
        this.shapes[7].isSphere = true;
    }

    /**
     * The constructor stores the three paths and the DataTransforms reference. sceneMesh, mesh,
     * colorMap and aoMap are not assigned in this class and start null. The shading fields default
     * to 1, 1 and false until the outer constructor overrides them.
     */
    public class ShapeData {
        public float specularStrengthValue = 1f;
        public float darknessValue = 1f;
        public boolean isSphere = false;
        public String meshPath;
        public String colorMapPath;
        public String aoChannelsMapPath;
        public DataTransforms dataTransforms;
        public RenderableMesh sceneMesh;
        public Mesh mesh;
        public Texture colorMap;
        public Texture aoMap;

        public ShapeData(String meshPath, String colorMapPath, String aoChannelsMapPath, DataTransforms dataTransforms) {
            this.meshPath = meshPath;
            this.colorMapPath = colorMapPath;
            this.aoChannelsMapPath = aoChannelsMapPath;
            this.dataTransforms = dataTransforms;
        }
    }

    /**
     * Shapes that do not override these fields keep remappingUvs (0,1), a landscapePosition at the
     * origin, a randomRotationRange of 0 and a bakedContribution of 0.7.
     */
    public class DataTransforms {
        public VectorSet left = new VectorSet();
        public VectorSet right = new VectorSet();

        public Vector2 remappingUvs = new Vector2(0, 1);
        public Vector3 landscapePosition = new Vector3();

        public double randomRotationRange = 0;
        public float bakedContribution = 0.7f;
    }

    /**
     * new Quaternion() in libGDX is the identity (0,0,0,1), and floorScale starts at (1,1,1). Each
     * field is its own object, so set calls write into it without aliasing another VectorSet.
     */
    public class VectorSet {
        public Quaternion rotation = new Quaternion();

        public Vector3 pivot = new Vector3();
        public Vector3 contact = new Vector3();

        public Vector3 floorPosition = new Vector3();
        public Vector3 floorScale = new Vector3(1, 1, 1);
    }
}
