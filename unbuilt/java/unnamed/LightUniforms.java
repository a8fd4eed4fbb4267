/*
 * Holds seven generic slots that, depending on the constructor, carry either packed light uniform
 * arrays for up to 8 lights or other payloads such as camera states, suppliers or data channels.
 * With the no-argument constructor, update copies each light of a LightList into fixed slots of
 * the arrays. It then pushes all of them to every registered Filament MaterialInstance that is
 * still reachable. Material instances are held only through weak references, and cleared ones are
 * pruned after each update. update casts the fields to int[] and float[], so it only works on an
 * instance built by the no-argument constructor.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.MaterialInstance$FloatElement;
import com.google.android.filament.MaterialInstance$IntElement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LightUniforms {
    public final Object instances;
    public final Object lightTypes;
    public final Object lightFalloffDistances;
    public final Object lightConeAngles;
    public final Object lightPositions;
    public final Object lightDirections;
    public final Object lightColors;

    public LightUniforms() {
        // There are eight slots, with three floats per light for vectors and two for cone angles:
        // positions, directions and colors take 24 floats each, cone angles 16, and types and
        // falloff 8 each.
        int size = 8;
        int[] lightTypesArray = new int[size];
        for (int i = 0; i < size; ++i) {
            // Type -1 marks a slot as having no light.
            lightTypesArray[i] = -1;
        }
        this.lightTypes = lightTypesArray;
        float[] positionsArray = new float[24];
        for (int i = 0; i < 24; ++i) {
            positionsArray[i] = 0.0f;
        }
        this.lightPositions = positionsArray;
        float[] directionsArray = new float[24];
        for (int i = 0; i < 24; ++i) {
            directionsArray[i] = 0.5774f;
        }
        this.lightDirections = directionsArray;
        float[] colorsArray = new float[24];
        for (int i = 0; i < 24; ++i) {
            colorsArray[i] = 1.0f;
        }
        this.lightColors = colorsArray;
        float[] coneAnglesArray = new float[16];
        for (int i = 0; i < 16; ++i) {
            coneAnglesArray[i] = 0.0f;
        }
        this.lightConeAngles = coneAnglesArray;
        float[] falloffDistancesArray = new float[size];
        for (int i = 0; i < size; ++i) {
            falloffDistancesArray[i] = 0.1f;
        }
        this.lightFalloffDistances = falloffDistancesArray;
        // Holds WeakReferences to MaterialInstance objects, added by addInstance.
        this.instances = new ArrayList();
    }

    /**
     * Writes the scaled x, y and z of the vector into the three consecutive floats starting at
     * baseIndex * 3; for example, baseIndex 2 fills entries 6, 7 and 8.
     */
    private static final void writeVector(float[] array, int baseIndex, Vector3Message vector, float scale) {
        float x = vector.xComponent * scale;
        array[baseIndex * 3] = x;
        float y = vector.yComponent * scale;
        array[(baseIndex * 3) + 1] = y;
        float z = vector.zComponent * scale;
        array[(baseIndex * 3) + 2] = z;
    }

    public final void update(LightList lightList) {
        int index = 0;
        while (index < 8) {
            // Slots at or beyond the list's size see null, so lights after the eighth are ignored
            // and missing ones count as empty.
            Light light = index < lightList.lights.size() ? (Light) lightList.lights.get(index) : null;
            int[] typedArray = (int[]) this.lightTypes;
            int value = -1;
            // Only a non-null light that is both enabled and changed gets a type, and a mapped
            // type of 0 is stored as 1.
            if (light != null && light.enabled && light.changed) {
                int type = CurveMath.lightTypeOf(light.type);
                if (type == 0) {
                    type = 1;
                }
                value = type;
            }
            typedArray[index] = value;
            // Empty slots only receive type -1; their position, direction, color, cone and falloff
            // entries keep whatever an earlier update wrote.
            if (value >= 0) {
                light.getClass();
                float[] positionsArray = (float[]) this.lightPositions;
                Vector3Message position = light.position;
                // A missing vector message falls back to the shared default instance.
                if (position == null) {
                    position = Vector3Message.DEFAULT_INSTANCE;
                }
                position.getClass();
                writeVector(positionsArray, index, position, 1.0f);
                float[] directionsArray = (float[]) this.lightDirections;
                Vector3Message direction = light.direction;
                if (direction == null) {
                    direction = Vector3Message.DEFAULT_INSTANCE;
                }
                direction.getClass();
                writeVector(directionsArray, index, direction, 1.0f);
                float[] colorsArray = (float[]) this.lightColors;
                Vector3Message shadowSettings = light.shadowSettings;
                if (shadowSettings == null) {
                    shadowSettings = Vector3Message.DEFAULT_INSTANCE;
                }
                shadowSettings.getClass();
                // The color is the shadowSettings vector scaled by range / 120000; for example,
                // range 60000 scales (1, 1, 1) to (0.5, 0.5, 0.5).
                float range = light.range / 120000.0f;
                writeVector(colorsArray, index, shadowSettings, range);
                float[] coneAnglesArray = (float[]) this.lightConeAngles;
                // Cone angles take two floats per light, so the slot starts at 2 * index; for
                // example, slot 3 writes entries 6 and 7 from the spot x and y offsets.
                int coneIndex = index + index;
                OffsetMessage spot = light.spot;
                if (spot == null) {
                    spot = OffsetMessage.DEFAULT_INSTANCE;
                }
                coneAnglesArray[coneIndex] = spot.xOffset;
                int coneIndexPlus = coneIndex + 1;
                OffsetMessage spot2 = light.spot;
                if (spot2 == null) {
                    spot2 = OffsetMessage.DEFAULT_INSTANCE;
                }
                coneAnglesArray[coneIndexPlus] = spot2.yOffset;
                float[] falloffDistancesArray = (float[]) this.lightFalloffDistances;
                // Stored as the reciprocal of intensity; float division makes an intensity of 0
                // give infinity rather than throwing.
                float falloff = 1.0f / light.intensity;
                falloffDistancesArray[index] = falloff;
            }
            index++;
        }
        // Removal waits until after the loop, because changing the ArrayList while this iterator
        // runs would throw ConcurrentModificationException.
        Iterator iterator = ((ArrayList) this.instances).iterator();
        iterator.getClass();
        boolean hasDeadInstance = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            WeakReference weakRef = (WeakReference) next;
            // Once a cleared reference is seen, the flag stays set for the rest of the loop.
            if (hasDeadInstance || weakRef.get() == null) {
                hasDeadInstance = true;
            }
            // Reads the referent into a local variable, so it cannot be cleared between the null
            // check and the setParameter calls.
            MaterialInstance materialInstance = (MaterialInstance) weakRef.get();
            if (materialInstance != null) {

                int[] typedArrays = (int[]) this.lightTypes;
                // Every array is sent with count 8, so all slots, including empty ones, reach the
                // material each time.
                materialInstance.setParameter("lightTypes", MaterialInstance$IntElement.INT, typedArrays, 0, 8);

                float[] positionsArray = (float[]) this.lightPositions;
                materialInstance.setParameter("lightPositions", MaterialInstance$FloatElement.FLOAT3, positionsArray, 0, 8);

                float[] directionsArray = (float[]) this.lightDirections;
                materialInstance.setParameter("lightDirections", MaterialInstance$FloatElement.FLOAT3, directionsArray, 0, 8);

                float[] colorsArray = (float[]) this.lightColors;
                materialInstance.setParameter("lightColors", MaterialInstance$FloatElement.FLOAT3, colorsArray, 0, 8);

                float[] coneAnglesArray = (float[]) this.lightConeAngles;
                materialInstance.setParameter("lightConeAngles", MaterialInstance$FloatElement.FLOAT2, coneAnglesArray, 0, 8);

                float[] falloffDistancesArray = (float[]) this.lightFalloffDistances;
                // The array holds reciprocals of intensity, which matches the inverse falloff
                // parameter name.
                materialInstance.setParameter("lightInverseFalloffDistances", MaterialInstance$FloatElement.FLOAT, falloffDistancesArray, 0, 8);
            }
        }
        if (hasDeadInstance) {
            // Passing null makes removeInstance drop only the references whose instance was
            // already collected.
            removeInstance(null);
        }
    }

    public final void addInstance(MaterialInstance instance) {
        // A weak reference lets the material instance be collected even if it is never removed
        // from the list.
        WeakReference weakRef = new WeakReference(instance);
        ((ArrayList) this.instances).add(weakRef);
    }

    // Drops the given instance and every reference whose instance was already collected
    public final void removeInstance(MaterialInstance instance) {
        // Collects the matches first and removes them with removeAll afterwards, since removing
        // during iteration would throw.
        ArrayList toRemove = new ArrayList();
        Object instancesList = this.instances;
        Iterator iterator = ((Iterable) instancesList).iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();

            WeakReference weakRef = (WeakReference) next;
            if (weakRef.get() == null || Equality.areEqual(weakRef.get(), instance)) {
                toRemove.add(next);
            }
        }
        ((ArrayList) instancesList).removeAll(toRemove);
    }

    /**
     * This constructor and the ones after it reuse the seven slots for other data, so the
     * array-based update cannot run on such an instance.
     */
    public LightUniforms(StateEntry directions, StateEntry positions, StateEntry colors, StateEntry types,
                         StateEntry falloffDistances, StateExtras extras, StateSettings settings) {
        this.lightDirections = directions;
        this.lightPositions = positions;
        this.lightColors = colors;
        this.lightTypes = types;
        this.lightFalloffDistances = falloffDistances;
        this.instances = extras;
        this.lightConeAngles = settings;
    }

    /**
     * This is the camera-state layout that CameraController reads. The base state goes in
     * lightColors, swipe in lightFalloffDistances, unlocked in instances, sleep in
     * lightDirections, locked in lightPositions, and the depth-of-field config in lightTypes.
     */
    public LightUniforms(CameraState2 unlockedState, CameraState2 baseState, CameraState2 swipeState,
                         CameraState2 lockedState, CameraState2 sleepState, StateExtras extras,
                         DepthOfFieldConfig2 dofConfig) {
        this.instances = unlockedState;
        this.lightColors = baseState;
        this.lightFalloffDistances = swipeState;
        this.lightPositions = lockedState;
        this.lightDirections = sleepState;
        this.lightConeAngles = extras;
        this.lightTypes = dofConfig;
    }

    public LightUniforms(ComponentSource componentSource, ComponentConfig componentConfig,
                         ComponentRegistry registry, ValueSupplier firstSupplier, ValueSupplier secondSupplier,
                         ValueSupplier thirdSupplier, ValueSupplier fourthSupplier) {
        this.lightColors = componentSource;
        this.lightConeAngles = componentConfig;
        this.instances = registry;
        this.lightFalloffDistances = firstSupplier;
        this.lightTypes = secondSupplier;
        this.lightPositions = thirdSupplier;
        this.lightDirections = fourthSupplier;
    }

    public LightUniforms(ContentSource contentSource, DataChannel firstChannel, DataChannel secondChannel,
                         Executor executor, TaskContext taskContext, ScopeFactory scopeFactory,
                         ValueSupplier supplier) {
        // The flag starts as true; instances holds the object that scopeFactory builds from the
        // executor and task context.
        this.lightTypes = new AtomicBoolean(true);
        this.lightDirections = contentSource;
        this.lightColors = firstChannel;
        this.lightFalloffDistances = secondChannel;
        this.lightPositions = executor;
        this.instances = scopeFactory.create(executor, taskContext, null);
        this.lightConeAngles = supplier;
    }
}
