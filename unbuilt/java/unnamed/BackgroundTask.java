/*
 * Runs one of several background jobs, chosen by the kind passed at construction, and returns its
 * result through Callable.call. Kind 0 writes a configuration message to the storage Uri of a
 * PhenotypeFlags holder and only logs a warning if the write fails. Kind 1 rewrites the jank
 * extension of a metric builder according to a configured mode. Kind 2 builds the next TaskState
 * attempt. Kinds 3 and 5 parse a binary asset of mesh shapes into vertex and index buffers, and
 * kind 4 and every other kind read an asset whole. The two untyped fields carry each job's inputs,
 * so the casts in call must match what the constructor was given.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.google.android.filament.Box;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch taken in call. Each branch reads the same two fields as different types.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores config in second and label in first, the reverse of the argument order. For example,
     * kind 0 needs a PhenotypeFlags as config and the message to write as label, and the geometry
     * kinds need a Context and an asset name.
     */
    public BackgroundTask(Object config, Object label, int kind) {
        this.kind = kind;
        this.second = config;
        this.first = label;
    }

    /**
     * Used for kind 2. The previous TaskState may be null, and the TaskRequest supplies the key
     * that the new state carries.
     */
    public BackgroundTask(TaskState current, TaskRequest resource, int kind) {
        this.kind = kind;
        this.first = current;
        this.second = resource;
    }

    @Override
    public final Object call() throws IOException, TaskException {
        int kind = this.kind;
        // Attempt number that kind 2 uses when there is no previous state.
        int i = 1;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Any kind outside 0 through 5, negative ones included, reads the
                                // named asset through the ContextHolder's baseContext. getClass on
                                // the next line throws NullPointerException if there is no
                                // AssetManager.
                                AssetManager assets = ((Context) ((ContextHolder) this.second).baseContext).getAssets();
                                assets.getClass();
                                return DisplayUtil.readAsset(assets, (String) this.first);
                            }
                            // Kind 5: the asset holds a shape count followed by that many shape
                            // records. Each record is parsed in file order into one
                            // BinGeometryData2.
                            ArrayList shapes = new ArrayList<>();
                            InputStream input = ((Context) this.second).getAssets().open((String) this.first);
                            try {
                                input.getClass();
                                // Every read below advances the same stream, so their order must
                                // match the file layout exactly: counts, name length, name bytes,
                                // flag byte, vertex bytes, index bytes, then six bounding-box
                                // floats.
                                int shapeCount = DisplayUtil.readInt(input);
                                for (int shape = 0; shape < shapeCount; shape++) {
                                    int vertexCount = DisplayUtil.readInt(input);
                                    int indexCount = DisplayUtil.readInt(input);
                                    // The third integer is the byte length of the shape name,
                                    // which is decoded with Encodings.charset.
                                    byte[] nameBytes = new byte[DisplayUtil.readInt(input)];
                                    input.read(nameBytes);
                                    String shapeName = new String(nameBytes, Encodings.charset);
                                    // Bit 0: UV coordinates, bit 1: tangents.
                                    int flags = input.read();
                                    int hasUVs = flags & 1;
                                    int higherFlags = flags >> 1;
                                    int floatCount;
                                    if (1 != hasUVs) {
                                        floatCount = 0;
                                    } else {
                                        floatCount = 2;
                                    }
                                    int hasTangents = higherFlags & 1;
                                    // Tangents take four floats here, against three in kind 3.
                                    int tangentFloats = 1 != hasTangents ? 0 : 4;
                                    // The channel wraps the same stream, so buffer reads through
                                    // it and the integer and float reads through input share one
                                    // position.
                                    ReadableByteChannel channel = Channels.newChannel(input);
                                    floatCount += 3;
                                    // Stride in bytes is 3 position floats, plus 2 for UVs, plus 4
                                    // for tangents. With both flags set it is (5 + 4) * 4 = 36;
                                    // with neither it is 12.
                                    int stride = (floatCount + tangentFloats) * 4;
                                    channel.getClass();
                                    ByteBuffer vertices = DisplayUtil.readBuffer(channel, vertexCount * stride);
                                    VertexBuffer.Builder format = new VertexBuffer.Builder();
                                    format.bufferCount(1);
                                    format.vertexCount(vertexCount);
                                    // All attributes share buffer 0 and one stride and are
                                    // interleaved per vertex: position at byte 0, UVs at byte 12.
                                    format.attribute(VertexBuffer.VertexAttribute.POSITION, 0,
                                            VertexBuffer.AttributeType.FLOAT3, 0, stride);
                                    int attribIndex;
                                    if (hasUVs != 0) {
                                        format.attribute(VertexBuffer.VertexAttribute.UV0, 0,
                                                VertexBuffer.AttributeType.FLOAT2, 12, stride);
                                        format.normalized(VertexBuffer.VertexAttribute.UV0);
                                        // Float offset of the tangents: 5 after position and UVs,
                                        // or 3 right after position. The tangents therefore start
                                        // at byte 20 or byte 12.
                                        attribIndex = 5;
                                    } else {
                                        attribIndex = 3;
                                    }
                                    if (hasTangents != 0) {
                                        format.normalized(VertexBuffer.VertexAttribute.TANGENTS);
                                        format.attribute(VertexBuffer.VertexAttribute.TANGENTS, 0,
                                                VertexBuffer.AttributeType.FLOAT4, attribIndex * 4, stride);
                                    }
                                    // Indices are 32-bit unsigned, so the index block is
                                    // indexCount * 4 bytes and follows the vertex block directly.
                                    ByteBuffer indices = DisplayUtil.readBuffer(channel, indexCount * 4);
                                    IndexBuffer.Builder indexFormat = new IndexBuffer.Builder();
                                    indexFormat.indexCount(indexCount);
                                    indexFormat.bufferType(IndexBuffer.Builder.IndexType.UINT);
                                    // Center and half extents of the shape's bounding box, read
                                    // after the index block.
                                    float centerX = DisplayUtil.readFloat(input);
                                    float centerY = DisplayUtil.readFloat(input);
                                    float centerZ = DisplayUtil.readFloat(input);
                                    float halfExtentX = DisplayUtil.readFloat(input);
                                    float halfExtentY = DisplayUtil.readFloat(input);
                                    float halfExtentZ = DisplayUtil.readFloat(input);
                                    Box bounds = new Box(centerX, centerY, centerZ, halfExtentX, halfExtentY, halfExtentZ);
                                    shapes.add(new BinGeometryData2(format, vertices, indexFormat, indices, bounds, shapeName));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    StreamUtils.closeWith(input, t);
                                }
                            }
                            StreamUtils.closeWith(input, null);
                            return shapes;
                        }
                        // Kind 4 reads the named asset through the ContextHolder's context field,
                        // not baseContext as in the default branch.
                        AssetManager assets = ((Context) ((ContextHolder) this.second).context).getAssets();
                        assets.getClass();
                        return DisplayUtil.readAsset(assets, (String) this.first);
                    }
                    // Kind 3 uses the same shape layout as kind 5, with three differences.
                    // Integers, buffers and floats are read with the AppUtils helpers, tangents
                    // are three floats typed FLOAT3, and each shape becomes a BinGeometryData.
                    ArrayList shapes = new ArrayList<>();
                    InputStream input = ((Context) this.second).getAssets().open((String) this.first);
                    try {
                        input.getClass();
                        int shapeCount = AppUtils.readIntLE(input);
                        for (int shape = 0; shape < shapeCount; shape++) {
                            int vertexCount = AppUtils.readIntLE(input);
                            int indexCount = AppUtils.readIntLE(input);
                            byte[] nameBytes = new byte[AppUtils.readIntLE(input)];
                            input.read(nameBytes);
                            String shapeName = new String(nameBytes, Encodings.charset);
                            // Bit 0: UV coordinates, bit 1: tangents.
                            int flags = input.read();
                            int hasUVs = flags & 1;
                            int higherFlags = flags >> 1;
                            int floatCount;
                            if (1 != hasUVs) {
                                floatCount = 0;
                            } else {
                                floatCount = 2;
                            }
                            int hasTangents = higherFlags & 1;
                            // With UVs and tangents the stride is (5 + 3) * 4 = 32 bytes and
                            // tangents start at byte 20. Without UVs it is 24 bytes, with tangents
                            // at byte 12.
                            int tangentFloats = 1 != hasTangents ? 0 : 3;
                            ReadableByteChannel channel = Channels.newChannel(input);
                            floatCount += 3;
                            channel.getClass();
                            int stride = (floatCount + tangentFloats) * 4;
                            ByteBuffer vertices = AppUtils.readBuffer(channel, vertexCount * stride);
                            VertexBuffer.Builder format = new VertexBuffer.Builder();
                            format.bufferCount(1);
                            format.vertexCount(vertexCount);
                            format.attribute(VertexBuffer.VertexAttribute.POSITION, 0,
                                    VertexBuffer.AttributeType.FLOAT3, 0, stride);
                            int attribIndex;
                            if (hasUVs != 0) {
                                format.attribute(VertexBuffer.VertexAttribute.UV0, 0,
                                        VertexBuffer.AttributeType.FLOAT2, 12, stride);
                                format.normalized(VertexBuffer.VertexAttribute.UV0);
                                attribIndex = 5;
                            } else {
                                attribIndex = 3;
                            }
                            if (hasTangents != 0) {
                                format.normalized(VertexBuffer.VertexAttribute.TANGENTS);
                                format.attribute(VertexBuffer.VertexAttribute.TANGENTS, 0,
                                        VertexBuffer.AttributeType.FLOAT3, attribIndex * 4, stride);
                            }
                            ByteBuffer indices = AppUtils.readBuffer(channel, indexCount * 4);
                            IndexBuffer.Builder indexFormat = new IndexBuffer.Builder();
                            indexFormat.indexCount(indexCount);
                            indexFormat.bufferType(IndexBuffer.Builder.IndexType.UINT);
                            float centerX = AppUtils.readFloat(input);
                            float centerY = AppUtils.readFloat(input);
                            float centerZ = AppUtils.readFloat(input);
                            float halfExtentX = AppUtils.readFloat(input);
                            float halfExtentY = AppUtils.readFloat(input);
                            float halfExtentZ = AppUtils.readFloat(input);
                            Box bounds = new Box(centerX, centerY, centerZ, halfExtentX, halfExtentY, halfExtentZ);
                            shapes.add(new BinGeometryData(format, vertices, indexFormat, indices, bounds, shapeName));
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            StreamUtils.closeWith(input, t);
                        }
                    }
                    StreamUtils.closeWith(input, null);
                    return shapes;
                }
                // Kind 2: derives the next attempt from the previous TaskState held in first,
                // which may be null.
                Object first = this.first;
                long defaultTime = TaskDefaults.timestamp;
                if (first != null) {
                    int status = ((TaskState) first).status;
                    // A previous state is accepted only with status 0, 5, 6 or 7. Any other status
                    // throws TaskException(-1).
                    if (status != 0 && status != 5 && status != 6 && status != 7) {
                        throw new TaskException(-1);
                    }
                }
                // For example, a previous state with attempt 2 gives attempt 3. With no previous
                // state the attempt is 1.
                int attemptCount = first != null ? 1 + ((TaskState) first).attempt : i;
                Object second = this.second;
                ArrayList list = new ArrayList<>();
                // The new state starts with an empty list and takes its key from the TaskRequest
                // in second.
                return new TaskState(attemptCount, 1, 0, 0L, 0L, ((TaskRequest) second).key, list, null, null);
            }
            // Kind 1: second is a JankCollector whose configured long value, narrowed to int,
            // picks how the jank extension on the builder in first is treated.
            LongSetting configuration = ((JankCollector) this.second).configuration;
            int mode = ((Long) configuration.value()).intValue();
            Object transaction = this.first;
            // Modes 0 and 1 drop the extension, handled at the bottom. Mode 2 filters it and mode
            // 3 leaves it unchanged. Any other mode logs a throttled warning and drops it.
            if (mode != 0 && mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        LogApi attempt = (LogApi) ((LogApi) ((LogApi) JankLog.logger.newEntry()).throttle(TimeUnit.HOURS))
                                .withLogSite("com/google/android/libraries/performance/primes/metrics/jank/FrameMetricServiceImpl",
                                "stopAsFuture", 280, "FrameMetricServiceImpl.java");
                        long configValue = (Long) configuration.value();
                        attempt.log("Unsupported experimental jank collection configuration: %s", new LongArg(configValue));
                        ExtensionInfo type = JankExtensionData.extension;
                        ((ExtensionBuilder) transaction).clearExtension(type);
                        return (MetricMessage) ((MessageBuilder) transaction).build();
                    }
                    return (MetricMessage) ((MessageBuilder) transaction).build();
                }
                // Mode 2: reads the stored extension value, falling back to the extension's
                // default when none is stored.
                ExtensionInfo type = JankExtensionData.extension;
                ExtensionBuilder wrapper = (ExtensionBuilder) transaction;
                ExtensionHolder holder = (ExtensionHolder) wrapper.instance;
                holder.verifyExtension(type);
                Object stored = holder.extensions.getField((ExtensionFieldDescriptor) type.descriptor);
                if (stored == null) {
                    stored = type.defaultValue;
                } else {
                    type.fromStoredValue(stored);
                }
                JankExtensionData frameMetric = (JankExtensionData) stored;
                // The filter below reads deadlines and durations at the same index, so it needs
                // lists of equal size. On a mismatch both sizes are logged and the extension is
                // cleared.
                if (frameMetric.deadlines.size() != frameMetric.totalDurations.size()) {
                    LogApi attempt = (LogApi) ((LogApi) ((LogApi) JankLog.logger.newEntry()).throttle(TimeUnit.HOURS))
                            .withLogSite("com/google/android/libraries/performance/primes/metrics/jank/FrameMetricServiceImpl",
                            "filterJankyFrames", 301, "FrameMetricServiceImpl.java");
                    long deadlineCount = frameMetric.deadlines.size();
                    LongArg size = new LongArg(deadlineCount);
                    long durationCount = frameMetric.totalDurations.size();
                    attempt.log("Experimental jank data is invalid, clearing extension. Deadline count %s != Total Duration count %s.",
                            size, new LongArg(durationCount));
                    wrapper.clearExtension(type);
                    return (MetricMessage) ((MessageBuilder) transaction).build();
                }
                // Builds a copy of frameMetric, then empties both of its lists so that only the
                // kept frames are appended.
                MessageBuilder filtered = (MessageBuilder) frameMetric.dynamicMethod(5, null);
                filtered.mergeFrom(frameMetric);
                // copyOnWrite runs before each write whenever the builder's instance is not
                // mutable, so every write lands on a mutable instance.
                if (!filtered.instance.isMutable()) {
                    filtered.copyOnWrite();
                }
                // Both lists get the same LongValueList.EMPTY. The ensure...Mutable calls in the
                // loop run before each append.
                LongValueList empty = (LongValueList) (((JankExtensionData) filtered.instance).deadlines = LongValueList.EMPTY);
                if (!filtered.instance.isMutable()) {
                    filtered.copyOnWrite();
                }
                ((JankExtensionData) filtered.instance).totalDurations = empty;
                // Keep only the frames that missed their deadline.
                for (int index = 0; index < frameMetric.deadlines.size(); index++) {
                    long deadline = frameMetric.deadlines.getLong(index);
                    long totalDuration = frameMetric.totalDurations.getLong(index);
                    // A frame is kept when its duration reaches or passes its deadline. With
                    // deadlines [16, 16, 16] and durations [10, 20, 16], the pairs (16, 20) and
                    // (16, 16) are kept.
                    if (totalDuration >= deadline) {
                        if (!filtered.instance.isMutable()) {
                            filtered.copyOnWrite();
                        }
                        JankExtensionData deadlineTarget = (JankExtensionData) filtered.instance;
                        deadlineTarget.ensureDeadlinesMutable();
                        deadlineTarget.deadlines.addLong(deadline);
                        if (!filtered.instance.isMutable()) {
                            filtered.copyOnWrite();
                        }
                        JankExtensionData durationTarget = (JankExtensionData) filtered.instance;
                        durationTarget.ensureTotalDurationsMutable();
                        durationTarget.totalDurations.addLong(totalDuration);
                    }
                }
                // The filtered extension replaces the original on the builder before the whole
                // message is built.
                wrapper.setExtension(type, (JankExtensionData) filtered.build());
                return (MetricMessage) ((MessageBuilder) transaction).build();
            }
            // Modes 0 and 1 reach here and return the message without the jank extension.
            ExtensionInfo type = JankExtensionData.extension;
            ((ExtensionBuilder) transaction).clearExtension(type);
            return (MetricMessage) ((MessageBuilder) transaction).build();
        }
        // Kind 0: writes the message in first to the Uri of the PhenotypeFlags in second, with one
        // WriteOption built from a null char array.
        WriteOption option = new WriteOption((char[]) null);
        Object first = this.first;
        Object second = this.second;
        try {
            ProtoStorage storage = ((PhenotypeFlags) second).configStore.storage();
            Uri uri = ((PhenotypeFlags) second).uri;
            WriteRequest request = new WriteRequest((SerializableMessage) first);
            request.options = new WriteOption[]{option};
            Void written = (Void) storage.write(uri, request);
        } catch (IOException | RuntimeException e) {
            Object[] args = new Object[1];
            PhenotypeFlags flags = (PhenotypeFlags) second;
            FlagStore configStore = flags.configStore;
            Level level = Level.WARNING;
            TaskExecutor executor = configStore.executor();
            args[0] = flags.name;
            FlagLogging.logAsync(level, executor, e, "Failed to update snapshot for %s flags may be stale.", args);
        }
        return null;
    }
}
