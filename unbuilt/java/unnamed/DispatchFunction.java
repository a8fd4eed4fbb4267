/*
 * One function type stands for many unrelated steps. The opcode given to the constructor picks the
 * branch in apply, and payload is cast to whatever that branch needs, so an opcode paired with the
 * wrong payload or argument type fails with ClassCastException. The branches cover queueing a log
 * call, merging compliance product data into a log event, running a trace trigger process, reading
 * status codes, editing and reading filter maps, writing settings snapshots, and building Filament
 * geometry and textures. Branches 15, 16 and the default form a pipeline: geometry is built first,
 * then each distinct texture path gets one load future, whose bytes the default branch turns into
 * a texture.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Pair;

import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.Texture;
import com.google.android.filament.VertexBuffer;
import com.google.android.filament.utils.KTX1Loader;
import com.google.android.gms.common.api.internal.BasePendingResult;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class DispatchFunction implements ValueFunction {

    /**
     * Selects the branch in apply; values with no case, such as 17, fall to the KTX texture
     * loader.
     */
    private final int opcode;
    /**
     * The context object for the chosen branch, for example the logger client for 0, the log event
     * for 1, or the Filament engine for 15.
     */
    public final Object payload;

    public DispatchFunction(Object payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.opcode) {
            // Queues the log call on the client's manager and returns a task that completes with
            // the call's result. The payload must be a ClearcutLogEventApi, because it is cast to
            // one below, not just an ApiClientBase.
            case 0: {
                LogEventData in = (LogEventData) arg;
                ApiClientBase client = (ApiClientBase) this.payload;
                RequestKind type = RequestKind.DEFAULT;
                // Records one occurrence of this event code in the shared counter before the call
                // is queued.
                ImageViewHelper.getInstance().logEvent(1007, client.context);
                ApiKeyInfo requests;
                requests = client.apiKey;
                ClearcutLogEventApi logger;
                logger = (ClearcutLogEventApi) this.payload;
                LogEventCall call = new LogEventCall(logger, in, requests, type);
                call.allowBlocking = call.allowBlocking || ((Boolean) BasePendingResult.b.get()).booleanValue();
                ApiManager apiClient = client.manager;
                QueuedCall task = new QueuedCall(call);
                // The message carries the manager's current task counter value along with the
                // queued call and the client.
                int taskId = apiClient.taskCounter.get();
                CarouselItem objectInfo = new CarouselItem(task, taskId, client);
                Handler handler = apiClient.handler;
                // The call is handed off to the manager's handler, so it runs on that handler's
                // thread, not on the caller's.
                handler.sendMessage(handler.obtainMessage(4, objectInfo));
                TaskResultHolder getTask = new TaskResultHolder((byte[]) null);
                // the call's result is forwarded to the returned task
                call.addListener(new ResultForwarder(call, getTask, 0));
                return getTask.task;
            }
            // Merges the compliance data's name and details into the event's product info,
            // starting from default instances where messages are unset. Null data leaves the event
            // unchanged, and this branch returns null in every case.
            case 1: {
                ComplianceData data = (ComplianceData) arg;
                if (data != null) {
                    ExtensibleMessageBuilder eventBuilder = ((LogEventData) this.payload).protoBuilder;
                    ProtoMessage current = ((ClientEventProto) eventBuilder.instance).complianceInfo;
                    // fall back to the default instance when unset
                    if (current == null) {
                        current = ComplianceProto.DEFAULT_INSTANCE;
                    }
                    // copy into a fresh builder so the original stays untouched
                    MessageBuilder builder1 = (MessageBuilder) current.dynamicMethod(5, null);
                    builder1.mergeFrom(current);
                    ExtensibleMessageBuilder complianceBuilder = (ExtensibleMessageBuilder) builder1;
                    ComplianceProto p = ((ClientEventProto) eventBuilder.instance).complianceInfo;
                    if (p == null) {
                        p = ComplianceProto.DEFAULT_INSTANCE;
                    }
                    ProtoMessage product = p.productInfo;
                    if (product == null) {
                        product = ProductIdProto.DEFAULT_INSTANCE;
                    }
                    MessageBuilder productBuilder = (MessageBuilder) product.dynamicMethod(5, null);
                    productBuilder.mergeFrom(product);

                    String name = data.getName();

                    // Messages may be shared and immutable, so each builder copies its instance
                    // before the first write.
                    if (!productBuilder.instance.isMutable()) {
                        productBuilder.copyOnWrite();
                    }
                    ProductIdProto t = (ProductIdProto) productBuilder.instance;
                    // getClass() throws NullPointerException for a null name before the name
                    // reaches the proto; the same check guards details and the built messages.
                    name.getClass();
                    t.productName = name;

                    ProductDetails details = data.getDetails();

                    if (!productBuilder.instance.isMutable()) {
                        productBuilder.copyOnWrite();
                    }
                    ProductIdProto t2 = (ProductIdProto) productBuilder.instance;
                    details.getClass();
                    t2.details = details;
                    // Marks in bitField0 that details is set; the later ORs do the same for
                    // productInfo on the compliance message and complianceInfo on the event.
                    t2.bitField0 |= 1;
                    if (!complianceBuilder.instance.isMutable()) {
                        complianceBuilder.copyOnWrite();
                    }
                    ComplianceProto t3 = (ComplianceProto) complianceBuilder.instance;
                    ProductIdProto builtProduct = (ProductIdProto) productBuilder.build();
                    builtProduct.getClass();
                    t3.productInfo = builtProduct;
                    t3.bitField0 |= 4;
                    // Inner messages are built first, so the writes go from child to parent:
                    // product into compliance, then compliance into the event.
                    ComplianceProto builtCompliance = (ComplianceProto) complianceBuilder.build();
                    if (!eventBuilder.instance.isMutable()) {
                        eventBuilder.copyOnWrite();
                    }
                    ClientEventProto t4 = (ClientEventProto) eventBuilder.instance;
                    builtCompliance.getClass();
                    t4.complianceInfo = builtCompliance;
                    t4.bitField0 |= 0x10000000;
                }
                return null;
            }
            // Cases 2 and 3 just forward the argument to the DelegateFunction payload.
            case 2: {
                return ((DelegateFunction) this.payload).apply(arg);
            }
            case 3: {
                return ((DelegateFunction) this.payload).apply(arg);
            }
            // Starts the trigger binary with the string argument and returns the Process without
            // waiting for it. An IOException sets launchFailed on the TraceTrigger payload and
            // returns null.
            case 4: {
                try {
                    return new ProcessBuilder("/system/bin/trigger_perfetto", (String) arg).start();
                } catch (IOException e) {
                    ((TraceTrigger) this.payload).launchFailed = true;
                    return null;
                }
            }
            // Maps the response status code to a boolean, stores it in the tracker's lastResult
            // and returns it. Codes 1 and 3 give true; for example, code 2 gives false.
            case 5: {
                StatusInfo info = ((StatusResponse) ((ResultEnvelope) arg).value).status;
                CompatUtils.checkNotNull(info);
                int i = info.code;
                Boolean bl = Boolean.valueOf(i == 1 || i == 3);
                ((StatusTracker) this.payload).lastResult.set(bl);
                return bl;
            }
            case 6: {
                String assetPath = (String) arg;
                byte[] assetBytes = (byte[]) ((ConcurrentMap) ((AssetLoader) this.payload).store).get(assetPath);
                // A path that is missing from the store passes null bytes to createAsset, because
                // ConcurrentMap.get returns null for an absent key.
                return AssetLoader.createAsset("", assetPath, assetBytes);
            }
            // Rebuilds the filter map with the payload value removed from every filter's primary
            // and values; keys are kept even when a filter ends up empty. Example: {"a": primary
            // "x", values ["x","y"]} with payload "x" gives {"a": values ["y"]} with primary
            // unset.
            case 7: {
                FilterMetadata metadata = (FilterMetadata) arg;
                int i = MetadataDefaults.VERSION;
                Object excluded = this.payload;
                MessageBuilder builder1 = FilterMetadata.DEFAULT_INSTANCE.createBuilder();
                Iterator<Map.Entry<String, SourceFilter>> iterator = DesugarCollections.unmodifiableMap(metadata.filters).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, SourceFilter> entry = iterator.next();
                    SourceFilter sourceFilters = entry.getValue();
                    MessageBuilder builder2 = SourceFilter.DEFAULT_INSTANCE.createBuilder();

                    // copy each filter without the excluded value
                    if (!sourceFilters.primary.equals(excluded)) {
                        String value = sourceFilters.primary;
                        if (!builder2.instance.isMutable()) {
                            builder2.copyOnWrite();
                        }
                        SourceFilter target = (SourceFilter) builder2.instance;
                        value.getClass();
                        target.bitField0 |= 1;
                        target.primary = value;
                    }

                    // The values that remain keep their original order.
                    for (String cur : (Iterable<String>) sourceFilters.values) {
                        if (!cur.equals(excluded)) {
                            builder2.addRepeated(cur);
                        }
                    }

                    SourceFilter value = (SourceFilter) builder2.build();
                    builder1.putMapEntry((String) entry.getKey(), value);
                }

                return (FilterMetadata) builder1.build();
            }
            // Returns the values list for the payload key, or the default filter's values when the
            // key is absent.
            case 8: {
                FilterMetadata metadata = (FilterMetadata) arg;
                int i = MetadataDefaults.VERSION;
                Object key = this.payload;
                SourceFilter defaultInstance = SourceFilter.DEFAULT_INSTANCE;
                SourceFilter v = (SourceFilter) metadata.filters.get(key);
                // use the default instance when the key is missing
                if (v == null) {
                    v = defaultInstance;
                }
                return v.values;
            }
            // Returns the primary value for the payload key, or the default's when the key is
            // absent; unlike case 8, it first rejects a null key through getClass().
            case 9: {
                FilterMetadata metadata = (FilterMetadata) arg;
                int i = MetadataDefaults.VERSION;
                Object key = this.payload;
                SourceFilter defaultValue = SourceFilter.DEFAULT_INSTANCE;
                key.getClass();
                SourceFilter filter = (SourceFilter) metadata.filters.get(key);
                if (filter == null) {
                    filter = defaultValue;
                }
                return filter.primary;
            }
            // Persists both halves of the snapshot, primary then secondary, each under its own
            // lock. Each half is cached in the store only after its write returns, and a null half
            // is written and cached as its default instance.
            case 10: {
                SettingsSnapshot snapshot = (SettingsSnapshot) arg;
                ColorSet3 noWarnControl = new ColorSet3((char[]) null);
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Disk writes are allowed on this thread only for these writes; the finally block
                // restores the previous policy even on failure.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                SettingsStore store = (SettingsStore) this.payload;
                try {
                    synchronized (SettingsStore.PRIMARY_LOCK) {
                        DyeParams DyeParamsCreate = (DyeParams) store.storageProvider.get();
                        Uri mainScenePath = store.primaryUri;
                        PrimarySettings dataNode = snapshot.primaryData;
                        if (dataNode == null) {
                            dataNode = PrimarySettings.DEFAULT_INSTANCE;
                        }
                        WriteRequest bufferBuilder = new WriteRequest(dataNode);
                        ColorSet3[] colorSet = new ColorSet3[]{noWarnControl};
                        bufferBuilder.options = colorSet;

                        DyeParamsCreate.write(mainScenePath, bufferBuilder);
                        dataNode = snapshot.primaryData;
                        if (dataNode == null) {
                            dataNode = PrimarySettings.DEFAULT_INSTANCE;
                        }
                        store.primary = dataNode;
                    }

                    // If the secondary write fails, the primary half stays written and cached, and
                    // the IOException is rethrown unchecked.
                    synchronized (SettingsStore.SECONDARY_LOCK) {
                        DyeParams DyeParamsCreate = (DyeParams) store.storageProvider.get();
                        Uri mainScenePath = store.secondaryUri;
                        SecondarySettings dataNode = snapshot.secondaryData;
                        if (dataNode == null) {
                            dataNode = SecondarySettings.DEFAULT_INSTANCE;
                        }
                        WriteRequest bufferBuilder = new WriteRequest(dataNode);
                        ColorSet3[] colorSet = new ColorSet3[]{noWarnControl};
                        bufferBuilder.options = colorSet;

                        DyeParamsCreate.write(mainScenePath, bufferBuilder);
                        dataNode = snapshot.secondaryData;
                        if (dataNode == null) {
                            dataNode = SecondarySettings.DEFAULT_INSTANCE;
                        }
                        store.secondary = dataNode;
                    }
                    return null;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
            }
            case 11: {
                // Returns the holder's signature, throwing IllegalStateException while it is still
                // null.
                SignatureQuery query = ((SignatureQuery) arg);

                SignatureHolder signer = (SignatureHolder) this.payload;
                String signature = signer.signature;
                if (signature == null) {
                    throw new IllegalStateException("Signature not generated.");
                }

                return signature;
            }
            // Cases 12 to 14 also forward the argument to the DelegateFunction payload.
            case 12: {
                return ((DelegateFunction) this.payload).apply(arg);
            }
            case 13: {
                return ((DelegateFunction) this.payload).apply(arg);
            }
            case 14: {
                return ((DelegateFunction) this.payload).apply(arg);
            }
            case 15: {
                // builds the vertex and index buffers of each geometry item
                // and pairs them with the item's texture name
                List<BinGeometryData2> binGeometryData2s = (List<BinGeometryData2>) arg;
                ArrayList<Pair<DyeParams, String>> out = new ArrayList<>();
                // Fails with NullPointerException on a null list; the output pairs keep the input
                // order.
                binGeometryData2s.getClass();

                Engine filamentEngine = (Engine) this.payload;

                for (BinGeometryData2 binGeometryData2 : binGeometryData2s) {
                    // Each buffer is created on the payload engine and filled from the item's own
                    // data.
                    VertexBuffer vertexBuffer = (VertexBuffer) binGeometryData2.vertexBufferBuilder.build(filamentEngine);
                    vertexBuffer.setBufferAt(filamentEngine, 0, binGeometryData2.vertexData);

                    IndexBuffer indexBuffer = (IndexBuffer) binGeometryData2.indexBufferBuilder.build(filamentEngine);
                    indexBuffer.setBuffer(filamentEngine, binGeometryData2.indexData);

                    DyeParams dyeParams = new DyeParams(vertexBuffer, indexBuffer, binGeometryData2.boundingBox);
                    out.add(new Pair<>(dyeParams, binGeometryData2.textureName));
                }
                return out;
            }
            case 16: {
                // loads each distinct texture once and attaches it to its geometry
                List<Pair<DyeParams, String>> out = (List<Pair<DyeParams, String>>) arg;
                out.getClass();

                Map<String, ResultFuture> futures = new LinkedHashMap<>();
                List<SceneElement2> objOut = new ArrayList<>();

                for (Pair<DyeParams, String> colorAndTexturePaths : out) {
                    String texturePath = colorAndTexturePaths.second;
                    // A texture path seen before reuses its future, so each distinct texture is
                    // loaded once and shared by every element that uses it.
                    ResultFuture future = futures.get(texturePath);

                    if (future == null) {
                        AssetLoader loader = (AssetLoader) this.payload;
                        texturePath.getClass();
                        String tName = StringUtil.replace(texturePath, ".png", ".ktx_raw");
                        String str = ((FlowerConfig) loader.config).basePath + "/textures/" + tName;
                        BackgroundTask task = new BackgroundTask(this.payload, str, 6);
                        // The file is read by a BackgroundTask submitted through the loader's
                        // store, and its bytes become a texture through a DispatchFunction with
                        // opcode 17, which falls to the default branch, on the main executor.
                        future = FutureTransform.transform(((LoaderOptions) loader.store).submit(task), new DispatchFunction(this.payload, 17), ((Context) loader.context).getMainExecutor());
                    }
                    // Putting an existing future back changes nothing; the map grows only for new
                    // paths.
                    futures.put(texturePath, future);

                    DyeParams params = (DyeParams) colorAndTexturePaths.first;
                    params.getClass();
                    objOut.add(new SceneElement2(params, future));
                }
                return objOut;
            }
            // Creates a Filament texture from KTX1 bytes on the loader's engine, with sRGB turned
            // off; case 16 reaches this through opcode 17.
            default: {
                Texture texture;

                ByteBuffer byteBuffer = (ByteBuffer) arg;
                KTX1Loader.Options kTX1LoaderOptions = new KTX1Loader.Options();
                kTX1LoaderOptions.setSrgb(false);
                KTX1Loader loader = KTX1Loader.INSTANCE;
                byteBuffer.getClass();
                Engine filamentEngine = ((Engine) ((AssetLoader) this.payload).engine);
                texture = loader.createTexture(filamentEngine, byteBuffer, kTX1LoaderOptions);
                return texture;
            }
        }
    }
}
