/*
 * Keeps three untyped slots, current, builder and context, whose types depend on which constructor
 * ran; each method casts them to what it needs. buildSphere expects builder to be the
 * AssetDependencies list from the three-array constructor, uses context as the Mesh2 being built
 * and current as the open MeshNode. It generates a sphere grid of (divisionsU + 1) × (divisionsV +
 * 1) vertices, fills vertex and index lists, uploads them into GpuMesh objects and collects
 * materials and meshes from the node tree. toResult expects the no-argument layout, first a
 * Map.Entry in current, contains the IdentitySet from the one-array constructor.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SphereMeshBuilder {
    public Object current;
    public final Object builder;
    public Object context;

    public final Mesh2 buildSphere(int divisionsU, int divisionsV, SurfaceMaterial material) {
        // A non-null context means a build is still open; it is set to a new Mesh2 here and back
        // to null once the meshes are uploaded, so builds cannot overlap.
        if (this.context != null) {
            throw new ShaderException("Call end() first");
        }
        this.current = null;
        this.context = new Mesh2();
        final AssetDependencies builders = (AssetDependencies) this.builder;
        builders.clear();
        final int vertexLimit = VertexBuilder.VERTEX_LIMIT;
        final AssetDependencies tmpAttributes = new AssetDependencies();
        // Each vertex gets a position slot of 3 floats, a normal of 3 and a texture coordinate of
        // 2; the first argument is the usage the lookups below search for.
        tmpAttributes.add(new VertexAttr(1, 3, "a_position"));
        tmpAttributes.add(new VertexAttr(8, 3, "a_normal"));
        tmpAttributes.add(new VertexAttr(16, 2, "a_texCoord0"));

        final VertexAttr[] attrs = new VertexAttr[tmpAttributes.size];
        for (int iii = 0; iii < attrs.length; iii++) {
            attrs[iii] = (VertexAttr) tmpAttributes.get(iii);
        }

        final VertexAttrSet vertexAttributeBuilder = new VertexAttrSet(attrs);
        VertexBuilder vertexBuilder = null;
        Iterator builderIterator = builders.iterator();
        while (builderIterator.hasNext()) {
            VertexBuilder candidate = (VertexBuilder) builderIterator.next();
            // A builder is reused only for an equal attribute set and while its last index is
            // below 32768, which keeps indices within the signed short they are cast to.
            if (candidate.attributes.equals(vertexAttributeBuilder) && candidate.lastIndex < 32768) {
                vertexBuilder = candidate;
                break;
            }
        }

        if (vertexBuilder == null) {
            // Fresh builder: empty lists, no open part, and lastIndex -1 to mark that no vertex
            // exists yet.
            vertexBuilder = new VertexBuilder();
            if (vertexBuilder.attributes != null) {
                throw new RuntimeException("Call end() first");
            }
            vertexBuilder.attributes = vertexAttributeBuilder;
            vertexBuilder.vertices.clear();
            vertexBuilder.indices.clear();
            vertexBuilder.parts.clear();
            vertexBuilder.vertexCount = 0;
            vertexBuilder.lastIndex = -1;
            vertexBuilder.indexStart = 0;
            vertexBuilder.currentPart = null;
            // Sizes are in bytes and offsets become float indices by dividing by 4; if the set
            // packs 3 + 3 + 2 four-byte floats in order, the stride is 8 and the normal starts at
            // float 3.
            final int stride = vertexAttributeBuilder.vertexSize / 4;
            vertexBuilder.stride = stride;
            final float[] vertexData = vertexBuilder.vertexData;
            // The one-vertex scratch array is reused when it is already long enough.
            if (vertexData == null || vertexData.length < stride) {
                vertexBuilder.vertexData = new float[stride];
            }
            final VertexAttr positionAttribute = vertexAttributeBuilder.findByUsage(1);
            if (positionAttribute == null) {
                // Position is required because every vertex write starts at positionOffset.
                throw new ShaderException("Cannot build mesh without position attribute");
            }
            vertexBuilder.positionOffset = positionAttribute.offset / 4;
            vertexBuilder.positionSize = positionAttribute.numComponents;
            final VertexAttr normalAttribute = vertexAttributeBuilder.findByUsage(8);
            vertexBuilder.normalOffset = normalAttribute == null ? -1 : normalAttribute.offset / 4;
            vertexAttributeBuilder.findByUsage(256);
            vertexAttributeBuilder.findByUsage(128);
            // Only usages 1, 8 and 16 were added, so the lookups for 2 and 4 find nothing and
            // leave texCoordOffset and colorOffset at -1; usage 16 is a_texCoord0, so
            // tangentOffset is where the uv pair is written.
            final VertexAttr texCoordAttribute = vertexAttributeBuilder.findByUsage(2);
            vertexBuilder.texCoordOffset = texCoordAttribute == null ? -1 : texCoordAttribute.offset / 4;
            vertexBuilder.texCoordSize = texCoordAttribute == null ? 0 : texCoordAttribute.numComponents;
            final VertexAttr colorAttribute = vertexAttributeBuilder.findByUsage(4);
            vertexBuilder.colorOffset = colorAttribute == null ? -1 : colorAttribute.offset / 4;
            final VertexAttr tangentAttribute = vertexAttributeBuilder.findByUsage(16);
            vertexBuilder.tangentOffset = tangentAttribute == null ? -1 : tangentAttribute.offset / 4;
            vertexBuilder.resetColor();
            vertexBuilder.resetTransform();
            vertexBuilder.resetUvRange();
            vertexBuilder.primitiveType = -1;
            vertexBuilder.bounds.reset();
            // Registered so the upload loop after the vertex loop turns it into a GpuMesh.
            builders.add(vertexBuilder);
        }

        final MeshSection partBuilder = new MeshSection();
        if (vertexBuilder.attributes == null) {
            throw new RuntimeException("Call begin() first");
        }
        vertexBuilder.endPart();
        vertexBuilder.currentPart = partBuilder;
        final MeshSection part = vertexBuilder.currentPart;
        part.id = "sphere";
        // Type 4 selects the two-triangles-per-quad branch below, six indices per quad; types 1
        // and 0 emit eight and four indices instead.
        part.primitiveType = 4;
        vertexBuilder.primitiveType = 4;
        vertexBuilder.parts.add(part);
        vertexBuilder.resetColor();
        vertexBuilder.resetTransform();
        vertexBuilder.resetUvRange();
        final MeshSection meshPart = vertexBuilder.currentPart;
        // The first call opens a node named from the node count after adding it, so the first one
        // is node1; the part and material are then bound to it.
        if (this.current == null) {
            final MeshNode node = new MeshNode();
            if (this.context == null) {
                throw new ShaderException("Call begin() first");
            }
            clearCurrent();
            ((Mesh2) this.context).nodes.add(node);
            this.current = node;
            node.id = "node" + ((Mesh2) this.context).nodes.size;
        }
        ((MeshNode) this.current).parts.add(new PartBinding(meshPart, material));

        final Matrix4 transform = MeshTemp.matrix;
        transform.f();
        final float dus = divisionsU;
        final float dvs = divisionsV;
        // These flags turn on pole handling: the first and last rows get u shifted by half a step,
        // and their quads collapse to single triangles.
        final boolean ustartpi = MathOps.isEqual(0.0F, 0.0F);
        final boolean uendpi = MathOps.isEqual(180.0F, 180.0F);
        final VertexSample vertTmp = MeshTemp.vertexTemp;
        // Resetting and then setting all three flags means position, normal and uv all reach the
        // vertex write below.
        vertTmp.reset();
        vertTmp.hasPosition = false;
        vertTmp.hasNormal = false;
        vertTmp.hasUv = false;
        vertTmp.hasNormal = true;
        vertTmp.hasPosition = true;
        vertTmp.hasUv = true;
        final Matrix3Temp normalT = MeshTemp.normalMatrix;
        // The 3x3 normal matrix is taken from the transform and applied to each normal before it
        // is normalized.
        normalT.setFrom(transform);
        // tempInds is a ring of divisionsU + 3 vertex indices, one row of divisionsU + 1 plus two,
        // enough to still hold the vertex above-left of the current one; with divisionsU 4 the
        // ring has 7 slots, and left is 1 slot back, above 5 back and above-left 6 back, which the
        // current row has not yet overwritten.
        final int indsCount = divisionsU + 3;
        final ShortList tempInds = MeshTemp.indexTemp;
        tempInds.clear();
        tempInds.ensureCapacity(divisionsU + divisionsU);
        tempInds.size = indsCount;
        int indsOffset = 0;

        final int divusp = divisionsU + 1;
        final FloatList vertices = vertexBuilder.vertices;
        // Reserves floats for the whole grid at once as stride × (divisionsV + 1) × (divisionsU +
        // 1), e.g. 8 × 5 × 5 = 200 for a 4 × 4 sphere; a negative product, from negative counts or
        // int overflow, throws.
        final int additionalCapacity = vertexBuilder.stride * ((divisionsV + 1) * divusp);
        if (additionalCapacity < 0) {
            throw new IllegalArgumentException(TextUtil.concat(additionalCapacity, "additionalCapacity must be >= 0: "));
        }
        final int neededSize = vertices.size + additionalCapacity;
        if (neededSize > vertices.items.length) {
            // Grows to the largest of 8, the needed size and 1.75 times the current size, so
            // repeated appends do not reallocate each time.
            vertices.resize(Math.max(Math.max(8, neededSize), (int) (vertices.size * 1.75F)));
        }
        // primitiveType is 4 at this point, so the default branch reserves divisionsU × 6 indices.
        switch (vertexBuilder.primitiveType) {
            case 0:
                vertexBuilder.ensureIndices(divisionsU * 4);
                break;
            case 1:
                vertexBuilder.ensureIndices(divisionsU * 8);
                break;
            default:
                vertexBuilder.ensureIndices(divisionsU * 6);
                break;
        }

        for (int iv = 0; iv <= divisionsV; iv++) {
            final float stepV = 1.0F / dvs;
            final float v = iv;
            // theta runs from 0 at row 0 to π at the last row and phi from 0 to 2π around; the
            // point (cos φ sin θ, cos θ, sin φ sin θ) lies on the unit sphere with y as the pole
            // axis, so row 0 is (0, 1, 0) and the last row is (0, -1, 0).
            final float theta = 3.1415927F / dvs * v + 0.0F;
            final float sintheta = MathOps.sin(theta);
            final float costheta = MathOps.cos(theta);

            for (int iu = 0; iu <= divisionsU; iu++) {
                final float stepU = 1.0F / dus;
                float iu_f = iu;
                final float phi = 6.2831855F / dus * iu_f + 0.0F;
                // Pole rows shift only u, not phi, by half a step so each pole vertex samples
                // between its neighbours: with divisionsU 4 and iu 1, u becomes 1 - 0.25 × 0.5 =
                // 0.875 instead of 0.75.
                if (iv == 0 && ustartpi) {
                    iu_f = iu_f + -0.5f;
                } else if (iv == divisionsV && uendpi) {
                    iu_f = iu_f + -0.5f;
                }

                // u falls from 1 to 0 as iu grows, and v rises from 0 at row 0 to 1 at the last
                // row.
                final float u_f = 1.0F - stepU * iu_f;
                final float v_f = stepV * v;

                final Vec3 position = vertTmp.position;
                position.set(MathOps.cos(phi) * sintheta, costheta, MathOps.sin(phi) * sintheta);
                final Vec3 normal = vertTmp.normal;
                // The normal comes from the untransformed unit position, since
                // position.mul(transform) only happens after it.
                normal.setFrom(position);
                normal.set(normalT.values[0] * normal.x + normalT.values[3] * normal.y + normalT.values[6] * normal.z, normalT.values[1]
                        * normal.x + normalT.values[4] * normal.y + normalT.values[7] * normal.z, normal.x * normalT.values[2] + normal.y * normalT.values[5]
                        + normal.z * normalT.values[8]);
                normal.normalize();

                position.mul(transform);

                final Vec2 uv = vertTmp.uv;
                uv.set(u_f, v_f);

                final VertexSample vertInfo = vertTmp;
                final Vec3 tempV1 = true == vertInfo.hasPosition ? vertInfo.position : null;
                Vec3 tempV2 = true == vertInfo.hasNormal ? vertInfo.normal : null;
                final Vec2 tempV3 = true == vertInfo.hasUv ? vertInfo.uv : null;

                // vertexCount values 0 through 65535 pass, so a builder holds at most 65536
                // vertices, matching the cap on the GpuMesh size below.
                if (vertexBuilder.vertexCount > 0xFFFF) {
                    throw new ShaderException("Too many vertices used");
                }

                vertexBuilder.vertexData[vertexBuilder.positionOffset] = tempV1.x;
                if (vertexBuilder.positionSize > 1) {
                    vertexBuilder.vertexData[vertexBuilder.positionOffset + 1] = tempV1.y;
                }
                if (vertexBuilder.positionSize > 2) {
                    vertexBuilder.vertexData[vertexBuilder.positionOffset + 2] = tempV1.z;
                }
                // Without a supplied normal the normalized position would be used; here hasNormal
                // is true, so the computed normal is written.
                if (vertexBuilder.normalOffset >= 0) {
                    if (tempV2 == null) {
                        tempV2 = vertexBuilder.scratchVector;
                        tempV2.setFrom(tempV1);
                        tempV2.normalize();
                    }
                    vertexBuilder.vertexData[vertexBuilder.normalOffset] = tempV2.x;
                    vertexBuilder.vertexData[vertexBuilder.normalOffset + 1] = tempV2.y;
                    vertexBuilder.vertexData[vertexBuilder.normalOffset + 2] = tempV2.z;
                }
                // With no usage-2 slot this colour branch is skipped, and with no usage-4 slot so
                // is the packed one, so the vertex keeps position, normal and uv.
                if (vertexBuilder.texCoordOffset >= 0) {
                    final Rgba tempC = Rgba.DEFAULT;
                    vertexBuilder.vertexData[vertexBuilder.texCoordOffset] = tempC.red;
                    vertexBuilder.vertexData[vertexBuilder.texCoordOffset + 1] = tempC.green;
                    vertexBuilder.vertexData[vertexBuilder.texCoordOffset + 2] = tempC.blue;
                    if (vertexBuilder.texCoordSize > 3) {
                        vertexBuilder.vertexData[vertexBuilder.texCoordOffset + 3] = tempC.alpha;
                    }
                } else if (vertexBuilder.colorOffset > 0) {
                    final Rgba tempC = Rgba.DEFAULT;
                    vertexBuilder.vertexData[vertexBuilder.colorOffset] = tempC.toFloatBits();
                }
                // The uv pair goes into the usage-16 slot, the a_texCoord0 attribute.
                if (tempV3 != null && vertexBuilder.tangentOffset >= 0) {
                    vertexBuilder.vertexData[vertexBuilder.tangentOffset] = tempV3.x;
                    vertexBuilder.vertexData[vertexBuilder.tangentOffset + 1] = tempV3.y;
                }

                // Append the vertex data to the vertex list, growing it when needed
                final float[] vertexData = vertexBuilder.vertexData;
                // Same growth rule as the reservation above; after that reservation the grid
                // already fits, so the copy needs no growth.
                final int vertexStart = vertices.size;
                final int stride = vertexBuilder.stride;
                float[] items = vertices.items;
                final int newSize = vertexStart + stride;
                if (newSize > items.length) {
                    items = vertices.resize(Math.max(Math.max(8, newSize), (int) (vertices.size * 1.75F)));
                }
                System.arraycopy(vertexData, 0, items, vertices.size, stride);
                vertices.size += stride;
                // lastIndex becomes this vertex's index, the count before the increment.
                vertexBuilder.lastIndex = vertexBuilder.vertexCount++;

                // Update bounding box
                final float[] written = vertices.items;
                // Bounds use the stored, already transformed position.
                final int positionIndex = vertexStart + vertexBuilder.positionOffset;
                final float px = written[positionIndex];
                final int positionSize = vertexBuilder.positionSize;
                final float py = positionSize > 1 ? written[positionIndex + 1] : 0.0F;
                final float pz = positionSize > 2 ? written[positionIndex + 2] : 0.0F;
                vertexBuilder.bounds.extend(px, py, pz);

                if (indsOffset >= tempInds.size) {
                    throw new IndexOutOfBoundsException("index can't be >= size: " + indsOffset + " >= " + tempInds.size);
                }
                // The slot at indsOffset now holds this vertex's index for later neighbours to
                // look up.
                tempInds.items[indsOffset] = (short) vertexBuilder.lastIndex;
                // Adding the ring size keeps the modulo operands non-negative when looking back:
                // wi1 - 1 is left, wi1 - (divisionsU + 1) above, wi1 - (divisionsU + 2)
                // above-left.
                int wi1 = indsOffset + indsCount;

                // At the poles the quads collapse into single triangles.
                if (iv > 0 && iu > 0) {
                    final int iu_2 = wi1 - divusp;

                    // In row 1 both vertices above lie on the top pole, so only the triangle
                    // current, left, above is added.
                    if (iv == 1 && ustartpi) {
                        wi1--;
                        vertexBuilder.addTriangle(
                                tempInds.get(indsOffset),
                                tempInds.get(wi1 % indsCount),
                                tempInds.get(iu_2 % indsCount)
                        );
                    } else {
                        final int iu1_2 = wi1 - (divisionsU + 2);
                        // In the last row the current and left vertices lie on the bottom pole, so
                        // only current, above-left, above is added.
                        if (iv == divisionsV && uendpi) {
                            vertexBuilder.addTriangle(
                                    tempInds.get(indsOffset),
                                    tempInds.get(iu1_2 % indsCount),
                                    tempInds.get(iu_2 % indsCount)
                            );
                        } else {
                            // Regular quad: v0 is current, v1 left, v2 above-left, v3 above.
                            wi1--;
                            short v0, v1, v2, v3;
                            v0 = tempInds.get(indsOffset);
                            v1 = tempInds.get(wi1 % indsCount);
                            v2 = tempInds.get(iu1_2 % indsCount);
                            v3 = tempInds.get(iu_2 % indsCount);

                            switch (vertexBuilder.primitiveType) {
                                case 4:
                                    // Two triangles, (v0, v1, v2) and (v2, v3, v0), cover the
                                    // quad.
                                    vertexBuilder.addPrimitive(v0, v1, v2, v2, v3, v0);
                                    break;
                                // The quad's four edges as line pairs, eight indices.
                                case 1: {
                                    vertexBuilder.ensureIndices(8);
                                    final ShortList tmp2 = vertexBuilder.indices;
                                    tmp2.add(v0);
                                    tmp2.add(v1);
                                    tmp2.add(v1);
                                    tmp2.add(v2);
                                    tmp2.add(v2);
                                    tmp2.add(v3);
                                    tmp2.add(v3);
                                    tmp2.add(v0);
                                    break;
                                }
                                // The quad's four corners as separate indices.
                                case 0: {
                                    vertexBuilder.ensureIndices(4);
                                    final ShortList tmp2 = vertexBuilder.indices;
                                    tmp2.add(v0);
                                    tmp2.add(v1);
                                    tmp2.add(v2);
                                    tmp2.add(v3);
                                    break;
                                }
                                default:
                                    throw new ShaderException("Incorrect primitive type");
                            }
                        }
                    }
                }

                // Advances the ring slot, wrapping to 0 after the last one.
                indsOffset += 1;
                indsOffset %= tempInds.size;
            }
        }

        // context must still be the Mesh2 opened above; setting it to null allows the next
        // buildSphere call.
        final Object model = this.context;
        if (model == null) {
            throw new ShaderException("Call begin() first");
        }
        clearCurrent();
        this.context = null;
        Iterator tmpBuilders = builders.iterator();
        while (tmpBuilders.hasNext()) {
            final VertexBuilder tmpBuilder = (VertexBuilder) tmpBuilders.next();
            final FloatList builtVertices = tmpBuilder.vertices;
            final ShortList builtIndices = tmpBuilder.indices;
            // One GpuMesh per builder, sized to its vertex count (at most 65536) and index count,
            // e.g. 25 vertices for a 4 × 4 sphere.
            final GpuMesh mesh2 = new GpuMesh(Math.min(builtVertices.size / tmpBuilder.stride, 65536), builtIndices.size,
                    tmpBuilder.attributes);
            tmpBuilder.endPart();
            final VertexAttrSet attributes = tmpBuilder.attributes;
            if (attributes == null) {
                throw new ShaderException("Call begin() first");
            }
            // Checks that the new mesh can hold this builder's data before vertices and indices
            // are uploaded.
            if (!attributes.equals(mesh2.getAttributes())) {
                throw new ShaderException("Mesh attributes don't match");
            }
            if (mesh2.getMaxVertices() * tmpBuilder.stride < builtVertices.size) {
                throw new ShaderException("Mesh can't hold enough vertices: " + mesh2.getMaxVertices() + " * " + tmpBuilder.stride + " < " + builtVertices.size);
            }
            if (mesh2.getMaxIndices() < builtIndices.size) {
                throw new ShaderException("Mesh can't hold enough indices: " + mesh2.getMaxIndices() + " < " + builtIndices.size);
            }
            mesh2.setVertices(builtVertices.items, builtVertices.size);
            mesh2.indexData.setIndices(builtIndices.items, builtIndices.size);
            // Every part recorded in this builder points at the uploaded mesh; then the builder is
            // emptied and its attributes set to null.
            final AssetDependencies parts = tmpBuilder.parts;
            Iterator partIterator = parts.iterator();
            while (partIterator.hasNext()) {
                ((MeshSection) partIterator.next()).mesh = mesh2;
            }
            parts.clear();
            tmpBuilder.attributes = null;
            builtVertices.clear();
            builtIndices.clear();
        }
        // materials, meshes and meshParts are rebuilt from the node tree, so they list only what
        // the nodes reference.
        builders.clear();
        final Mesh2 result = (Mesh2) model;
        result.materials.clear();
        result.meshes.clear();
        result.meshParts.clear();
        Iterator nodeIterator = result.nodes.iterator();
        while (nodeIterator.hasNext()) {
            collectAttributes(result, (MeshNode) nodeIterator.next());
        }
        return result;
    }

    /**
     * Sets up a size × size camera with near 2 and far 25, the depth shader program in current,
     * and a linear-filtered texture target in context.
     */
    public SphereMeshBuilder(int size) {
        builder = new Camera3(size, size);
        ((Camera3) builder).near = 2f;
        ((Camera3) builder).far = 25f;

        current = ShaderLoader.loadProgram("cities/glsl/depth");
        if (context != null) ((RenderTarget) context).dispose();
        context = new FourComponentTextureLoader();
        ((Texture3) ((RenderTarget) context).getTexture()).setFilter(FilterMode.Linear, FilterMode.Linear);
    }

    /**
     * Drops the open node reference; called when a node is added and when a build ends.
     */
    private void clearCurrent() {
        if (this.current != null) {
            this.current = null;
        }
    }

    /**
     * Walks the node and its children depth-first, adding each material, mesh part, mesh and
     * disposable mesh once; meshes are checked only when their part is first seen.
     */
    private static void collectAttributes(Mesh2 mesh, MeshNode node) {
        Iterator partIterator = node.parts.iterator();
        while (partIterator.hasNext()) {
            PartBinding part = (PartBinding) partIterator.next();
            if (!mesh.materials.contains(part.material, true)) {
                mesh.materials.add(part.material);
            }

            if (!mesh.meshParts.contains(part.meshPart, true)) {
                mesh.meshParts.add(part.meshPart);
                if (!mesh.meshes.contains(((MeshSection) part.meshPart).mesh, true)) {
                    mesh.meshes.add(((MeshSection) part.meshPart).mesh);
                }

                GpuMesh partMesh = ((MeshSection) part.meshPart).mesh;
                if (!mesh.disposables.contains(partMesh, true)) {
                    mesh.disposables.add(partMesh);
                }
            }
        }

        Iterator childIterator = node.children.iterator();

        while (childIterator.hasNext()) {
            MeshNode child = (MeshNode) childIterator.next();
            collectAttributes(mesh, child);
        }
    }

    /**
     * Expects the no-argument layout: current is the AddressesOrError and builder the
     * AttributeMap; that constructor leaves context null, so the result has a null service config.
     */
    public final ResolutionOutcome toResult() {
        AttributeMap attributes = (AttributeMap) builder;
        ServiceConfigOrError serviceConfig = (ServiceConfigOrError) context;
        AddressesOrError addresses = (AddressesOrError) current;
        return new ResolutionOutcome(addresses, attributes, serviceConfig);
    }

    /**
     * Throws NoSuchElementException while current is null; otherwise current must be a Map.Entry.
     */
    public final Map.Entry first() {
        final Object current = this.current;
        if (current == null) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return (Map.Entry) current;
    }

    /**
     * Null values throw NullPointerException; lookups go to the IdentitySet the one-array
     * constructor stores in builder.
     */
    public final boolean contains(Object value) {
        value.getClass();

        return ((IdentitySet) builder).contains(value);
    }

    /**
     * The layout buildSphere expects: builder is the AssetDependencies list of vertex builders,
     * while current and context start null.
     */
    public SphereMeshBuilder(byte[] marker, byte[] secondMarker, byte[] thirdMarker) {
        builder = new AssetDependencies();
        new Matrix4();
    }

    /**
     * Stores opaque black in context, dark grey in current and a LightingState in builder.
     */
    public SphereMeshBuilder(byte[] marker, byte[] secondMarker) {
        context = new Rgba(0.0F, 0.0F, 0.0F, 1.0F);
        current = new Rgba(0.12F, 0.12F, 0.12F, 1.0F);
        builder = new LightingState();
    }

    /**
     * builder holds the IdentitySet that contains searches.
     */
    public SphereMeshBuilder(byte[] marker) {
        builder = new IdentitySet(null);
    }

    /**
     * The layout toResult expects: an AddressesOrError built from null and an empty list, and the
     * empty attribute map.
     */
    public SphereMeshBuilder() {
        List list = Collections.EMPTY_LIST;
        current = new AddressesOrError(null, list);
        builder = AttributeMap.EMPTY;
    }

}
