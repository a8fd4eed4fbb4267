/*
 * Holds the data a stack wallpaper renders from: light and background colors, the presence
 * transition, eight props, the range for the random stack timeout, four palettes and camera
 * points. The constructor fills every palette and prop slot, so loops over props never meet null.
 * Each PropItem pairs three asset paths with a PropPlacement that gives front and back part
 * transforms, an anchor, a range, an angle and a weight. The mesh and texture fields stay null
 * until the wallpaper's loadAssets fills them, and targetFps and timeoutMillis are rewritten at
 * run time.
 */
package unnamed;

public class StackConfig {
    /**
     * Overwritten by getTargetFps on every call with 60, 30 or 1.
     */
    public int targetFps;
    /**
     * loadAssets sets activeMatcap to combinedMatcap; all three fields are null until assets load.
     */
    public Texture2 activeMatcap;
    public Texture2 combinedMatcap;
    public Texture2 noiseMatcap;

    public Color2 ambient = Color2.fromHex("#FFFFFF");
    public Color2 diffuse = Color2.fromHex("#FFFFFF");
    public Color2 specular = Color2.fromHex("#FFFFFF");
    public Color2 rim = Color2.fromHex("#FFFFFF");
    public Color2 fog = Color2.fromHex("#FFFFFF");
    public Color2 background = Color2.fromHex("#FFFFFF");

    /**
     * Its duration and easing drive the aod, off and unknown presence transitions; unlocked and
     * locked override them.
     */
    public StackConfig.Transition transition = new StackConfig.Transition();
    /**
     * Exactly eight slots, all filled by the constructor. The wallpaper loads a mesh and two
     * textures for each slot, so the array length sets the load count.
     */
    public StackConfig.PropItem[] props = new StackConfig.PropItem[8];

    public int stepCount = 4;
    /**
     * Starts at 15 minutes (900,000 ms) and is replaced by a rolled value once assets load.
     */
    public long timeoutMillis = 15 * 60 * 1000;
    /**
     * The roll covers minMinutes inclusive to maxMinutes exclusive. If the two are equal, every
     * roll gives exactly minMinutes.
     */
    public int maxMinutes = 30;
    public int minMinutes = 15;
    /**
     * The wallpaper constructor overwrites this with the saved index right after createConfig.
     */
    public int paletteIndex = 0;

    /**
     * Four palettes of six colors each, indexed 0 to 3.
     */
    public StackConfig.PaletteSet[] palettes = new StackConfig.PaletteSet[4];
    public Integer[] paletteOrder = new Integer[4];

    /**
     * cameraStart and cameraEnd hold the same coordinates by default.
     */
    public Vector32 cameraStart = new Vector32(0, 1.65f, 6.4f);
    public Vector32 cameraEnd = new Vector32(0, 1.65f, 6.4f);
    public Vector32 cameraTarget = new Vector32(0, 0, 5.2f);
    public Vector32 cameraOrigin = new Vector32(0, 1.65f, 0);

    public StackConfig() {
        paletteOrder[0] = 0;
        paletteOrder[1] = 4;
        paletteOrder[2] = 2;
        paletteOrder[3] = 3;

        // Each palette passes base, shade, deep, deeper, highlight and accent in that order; all
        // four use the same accent color.
        palettes[0] = new PaletteSet(
                Color2.fromHex("#383838"),
                Color2.fromHex("#474747"),
                Color2.fromHex("#131313"),
                Color2.fromHex("#191919"),
                Color2.fromHex("#AAAAAA"),
                Color2.fromHex("#CCCCCC")
        );

        palettes[1] = new PaletteSet(
                Color2.fromHex("#413A3A"),
                Color2.fromHex("#544A4A"),
                Color2.fromHex("#150f0f"),
                Color2.fromHex("#1c1515"),
                Color2.fromHex("#AFAAAA"),
                Color2.fromHex("#CCCCCC")
        );

        palettes[2] = new PaletteSet(
                Color2.fromHex("#383B35"),
                Color2.fromHex("#474B44"),
                Color2.fromHex("#10120f"),
                Color2.fromHex("#181b15"),
                Color2.fromHex("#AAAFAA"),
                Color2.fromHex("#CCCCCC")
        );

        palettes[3] = new PaletteSet(
                Color2.fromHex("#373C3F"),
                Color2.fromHex("#454C4F"),
                Color2.fromHex("#0C1113"),
                Color2.fromHex("#101819"),
                Color2.fromHex("#AAAAAF"),
                Color2.fromHex("#CCCCCC")
        );

        // The local is reassigned to a new PropPlacement for each prop, so no two props share
        // placement state.
        PropPlacement p;

        // onion
        p = new PropPlacement();
        // The onion's front and back transforms get identical head, tail, rotation, offset and
        // scale values.
        p.front.head.set(-0.013f, 0.386f, -0.108f);
        p.front.tail.set(-0.002f, -0.393f, -0.108f);
        p.front.rotation.set(0, 0, 0, 1);
        p.front.offset.set(0, 0, 0.02f);
        p.front.scale.set(0.8f, 0.8f, 0.8f);

        p.back.offset.set(0, 0, 0.02f);
        p.back.scale.set(0.8f, 0.8f, 0.8f);
        p.back.head.set(-0.013f, 0.386f, -0.108f);
        p.back.tail.set(-0.002f, -0.393f, -0.108f);
        p.back.rotation.set(0, 0, 0, 1);

        p.weight = 0.4f;
        p.anchor.set(-1.6f, 0.6f, 2.0f);
        props[0] = new PropItem("stack/props/onion/mesh.bin", "stack/props/onion/color.ktx", "stack/props/onion/ao_channels.ktx", p);
        props[0].intensity = 1.0f;
        props[0].shadowStrength = 0.68f;
        // mirrored is set only on the onion, mass and ketle props.
        props[0].mirrored = true;

        // curve
        p = new PropPlacement();
        // The curve sets no offset or scale for either part, so it keeps the defaults of zero
        // offset and unit scale; every other prop sets both.
        p.front.head.set(-0.124f, 0.65f, 0.007f);
        p.front.tail.set(0.161f, -0.565f, 0.016f);
        p.front.rotation.set(0.33380696f, -0.9426415f, 4.120417e-08f, -1.4591165e-08f);

        p.back.head.set(0.044f, 0.572f, -0.002f);
        p.back.tail.set(-0.144f, -0.554f, -0.012f);
        p.back.rotation.set(-0.36650115f, -0.9304176f, -6.692012e-08f, -2.6071286e-08f);

        // Only the curve, mass, egg and hole props set an angle; the others keep the default 0.
        p.angle = 0.031415926535897934;
        p.weight = 0.5f;
        p.anchor.set(-1.4f, -0.4f, 1.6f);

        props[1] = new PropItem("stack/props/curve/mesh.bin", "stack/props/curve/color.ktx", "stack/props/curve/ao_channels.ktx", p);
        props[1].intensity = 1.0f;
        props[1].shadowStrength = 0.78f;

        // butternut
        p = new PropPlacement();
        p.front.head.set(-0.171f, 0.373f, 0.003f);
        p.front.tail.set(0.17f, -0.407f, 0.003f);
        p.front.rotation.set(0, 0, 0.3987491f, 0.9170601f);
        p.front.offset.set(0, 0, 0.02f);
        p.front.scale.set(0.6f, 0.6f, 0.6f);

        p.back.offset.set(-0.05f, 0, 0.02f);
        p.back.scale.set(0.6f, 0.6f, 0.6f);
        p.back.head.set(0.206f, 0.386f, 0.005f);
        p.back.tail.set(-0.128f, -0.4f, -0.003f);
        p.back.rotation.set(0, 0, -0.3987491f, 0.9170601f);

        // Narrows the range from the default (0, 1); only butternut and ketle do this.
        p.range.set(0.01f, 0.99f);
        p.anchor.set(-0.6f, 0.4f, 1.8f);
        p.weight = 0.8f;

        props[2] = new PropItem("stack/props/butternut/mesh.bin", "stack/props/butternut/color.ktx", "stack/props/butternut/ao_channels.ktx", p);
        props[2].intensity = 0.7f;
        props[2].shadowStrength = 0.77f;

        //mass
        p = new PropPlacement();
        // The mass sets no weight, so it keeps the default 0.7. Its front and back transforms are
        // identical.
        p.front.head.set(0.059f, 0.240f, -0.056f);
        p.front.tail.set(0.014f, -0.247f, -0.071f);
        p.front.rotation.set(0, 0, 0, 1);
        p.front.offset.set(0.02f, 0, 0.02f);
        p.front.scale.set(0.3f, 0.3f, 0.3f);

        p.back.offset.set(0.02f, 0, 0.02f);
        p.back.scale.set(0.3f, 0.3f, 0.3f);
        p.back.head.set(0.059f, 0.240f, -0.056f);
        p.back.tail.set(0.014f, -0.247f, -0.071f);
        p.back.rotation.set(0, 0, 0, 1);

        p.angle = 0.3141592653589793;
        p.anchor.set(-0.3f, -0.4f, 2.1f);
        props[3] = new PropItem("stack/props/mass/mesh.bin", "stack/props/mass/color.ktx", "stack/props/mass/ao_channels.ktx", p);
        props[3].intensity = 0.8f;
        props[3].shadowStrength = 0.77f;
        props[3].mirrored = true;

        // egg
        p = new PropPlacement();
        p.front.head.set(-0.080f, 0.365f, 0.005f);
        p.front.tail.set(0.104f, -0.430f, -0.006f);
        p.front.rotation.set(0, 0, 0.42261836f, 0.90630776f);
        p.front.offset.set(-0.04f, 0, 0.02f);
        p.front.scale.set(0.6f, 0.6f, 0.6f);

        p.back.offset.set(0.02f, 0, 0.02f);
        p.back.scale.set(0.6f, 0.6f, 0.6f);
        p.back.head.set(0.137f, 0.423f, -0.002f);
        p.back.tail.set(-0.016f, -0.456f, -0.006f);
        p.back.rotation.set(0, 0, -0.21643966f, 0.976296f);

        p.angle = 0.3141592653589793;
        p.weight = 0.3f;
        p.anchor.set(0.15f, 0.6f, 1.9f);
        props[4] = new PropItem("stack/props/egg/mesh.bin", "stack/props/egg/color.ktx", "stack/props/egg/ao_channels.ktx", p);
        props[4].intensity = 1.0f;
        props[4].shadowStrength = 0.68f;

        // hole
        p = new PropPlacement();
        p.front.head.set(-0.174f, 0.496f, -0.004f);
        p.front.tail.set(0.168f, -0.497f, 0.009f);
        p.front.rotation.set(0, 0, 0.42261836f, 0.90630776f);
        p.front.offset.set(0, 0, 0.02f);
        p.front.scale.set(0.8f, 0.8f, 0.8f);

        p.back.offset.set(0, 0, 0.02f);
        p.back.scale.set(0.8f, 0.8f, 0.8f);
        p.back.head.set(0.170f, 0.487f, -0.004f);
        p.back.tail.set(-0.114f, -0.524f, 0.001f);
        p.back.rotation.set(0, 0, -0.31730467f, 0.94832367f);

        p.angle = 0.3141592653589793;
        p.weight = 0.5f;
        p.anchor.set(0.6f, -0.6f, 1.6f);
        props[5] = new PropItem("stack/props/hole/mesh.bin", "stack/props/hole/color.ktx", "stack/props/hole/ao_channels.ktx", p);
        props[5].intensity = 1.0f;
        props[5].shadowStrength = 0.72f;

        // slite
        p = new PropPlacement();
        p.front.head.set(-0.116f, 0.450f, -0.018f);
        p.front.tail.set(0.123f, -0.442f, -0.089f);
        p.front.rotation.set(0, 0, 0.32556817f, 0.9455186f);
        p.front.offset.set(0, 0, 0.02f);
        p.front.scale.set(0.6f, 0.6f, 0.6f);

        // Unlike the other props, the slite's back offset has a negative third component.
        p.back.offset.set(-0.1f, 0, -0.01602f);
        p.back.scale.set(0.6f, 0.6f, 0.6f);
        p.back.head.set(0.179f, 0.350f, 0.074f);
        p.back.tail.set(0.005f, -0.406f, -0.016f);
        p.back.rotation.set(0, 0, -0.32556817f, 0.9455186f);

        p.weight = 0.4f;
        p.anchor.set(1.2f, 0.6f, 1.4f);

        // The slite leaves intensity at the default 1.0 and sets only shadowStrength.
        props[6] = new PropItem("stack/props/slite/mesh.bin", "stack/props/slite/color.ktx", "stack/props/slite/ao_channels.ktx", p);
        props[6].shadowStrength = 0.73f;

        // ketle
        p = new PropPlacement();
        p.front.head.set(0.045f, 0.395f, -0.008f);
        p.front.tail.set(0.069f, -0.490f, -0.012f);
        p.front.rotation.set(-0.08798215f, 0.1464822f, 0.47862256f, 0.8612332f);
        p.front.offset.set(0, 0, 0.07f);
        p.front.scale.set(1.0f, 1.0f, 1.0f);

        p.back.offset.set(0.15f, 0, 0.02f);
        p.back.scale.set(1.0f, 1.0f, 1.0f);
        p.back.head.set(-0.071f, 0.483f, 0.001f);
        p.back.tail.set(-0.066f, -0.406f, 0.032f);
        p.back.rotation.set(-0.8209967f, -0.4948124f, 0.20140222f, -0.201401f);

        p.range.set(0.01f, 0.99f);
        p.anchor.set(1.6f, -0.4f, 1.9f);
        p.weight = 0.40f;
        props[7] = new PropItem("stack/props/ketle/mesh.bin", "stack/props/ketle/color.ktx", "stack/props/ketle/ao_channels.ktx", p);
        props[7].intensity = 0.8f;
        props[7].shadowStrength = 0.62f;
        props[7].mirrored = true;
    }

    /**
     * These nested classes are non-static, so each instance can only be created with an enclosing
     * StackConfig and holds a reference to it. scale defaults to (1, 1, 1).
     */
    public class PartTransform {
        public Matrix42 rotation = new Matrix42();
        public Vector32 tail = new Vector32();
        public Vector32 head = new Vector32();
        public Vector32 offset = new Vector32();
        public Vector32 scale = new Vector32(1, 1, 1);
    }

    /**
     * Defaults apply to any field a prop does not set: range (0, 1), angle 0 and weight 0.7.
     */
    public class PropPlacement {
        public PartTransform front = new PartTransform();
        public PartTransform back = new PartTransform();
        public Vector22 range = new Vector22(0, 1);
        public Vector32 anchor = new Vector32();
        public double angle = 0;
        public float weight = 0.7f;
    }

    /**
     * The constructor stores the given Color2 references as they are, so the palette shares those
     * objects with the caller.
     */
    public class PaletteSet {
        public Color2 base;
        public Color2 shade;
        public Color2 deep;
        public Color2 deeper;
        public Color2 highlight;
        public Color2 accent;

        public PaletteSet(Color2 base, Color2 shade, Color2 deep, Color2 deeper, Color2 highlight, Color2 accent) {
            this.base = base;
            this.shade = shade;
            this.deep = deep;
            this.deeper = deeper;
            this.highlight = highlight;
            this.accent = accent;
        }
    }

    public class Transition {
        public float duration = 2f;
        public Animation.Easing easing = Animation.Easing.EXPO_OUT;
    }

    /**
     * The three paths are fixed at construction; mesh, color and ao are null until the wallpaper's
     * loadAssets fetches them by those paths.
     */
    public class PropItem {
        public String meshPath;
        public String colorPath;
        public String aoPath;
        public Mesh mesh;
        public Texture2 color;
        public Texture2 ao;
        public PropPlacement placement;
        public MeshInstance instance;
        /**
         * intensity and shadowStrength stay at 1.0 unless the StackConfig constructor sets them.
         */
        public float intensity = 1.0f;
        public float shadowStrength = 1.0f;
        public boolean mirrored = false;

        public PropItem(String meshAsset, String colorAsset, String aoAsset, PropPlacement placement) {
            this.meshPath = meshAsset;
            this.colorPath = colorAsset;
            this.aoPath = aoAsset;
            this.placement = placement;
        }
    }
}
