/*
 * Describes one flag configuration, identified by a namespace and name, together with its storage
 * Uri, which is built once in the constructor. fetchSnapshot asks the client API for a snapshot
 * and transforms the reply on the store's executor. updateSnapshot writes a snapshot to that Uri
 * through a kind 0 BackgroundTask. usesFileStorage checks the storage configuration that
 * fileBacked selects.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;

public final class PhenotypeFlags {
    public static Boolean cachedBoolean;
    public final FlagStore configStore;
    public final boolean fileBacked;
    public final String name;
    public final String namespace;
    public final Uri uri;

    /**
     * The Uri sits under module "phenotype" with relative path namespace/name; for example,
     * namespace "a" and name "b" give "a/b". File-backed flags switch the builder to alternate
     * storage before it is built.
     */
    public PhenotypeFlags(FlagStore configStore, String name, String namespace, boolean fileBacked) {
        super();
        this.configStore = configStore;
        this.name = name;
        this.namespace = namespace;
        this.fileBacked = fileBacked;

        Context ctx = configStore.context;
        Pattern pattern = UriPatterns.segmentPattern;
        StorageUriBuilder uri = new StorageUriBuilder(ctx);
        uri.setModule("phenotype");
        StringBuilder path = new StringBuilder();

        path.append(namespace);
        path.append("/");
        path.append(name);
        path.append("");
        uri.setRelativePath(path.toString());
        if (fileBacked) {
            int level;

            level = StorageSupport.flag;
            uri.useAlternateStorage();
        }

        this.uri = uri.build();
    }

    /**
     * name and key must be non-null, since getClass throws otherwise. The API reply is first
     * mapped by ResultContinuation on InlineExecutor, then by SnapshotTransform on the store
     * executor.
     */
    public final PendingResult fetchSnapshot(String key) {
        FlagStore container = this.configStore;
        PhenotypeClient helper = container.client();

        String packageName = this.name;
        packageName.getClass();
        key.getClass();
        Object client = helper.api;
        SnapshotOperation operation = new SnapshotOperation(packageName, key, 0);
        RequestBuilder builder = new RequestBuilder();
        builder.operation = operation;
        ApiRequest request = builder.build();
        PendingResult result = PhenotypeClient.toFuture(((ApiConnection) client).call(request)
                .continueWith(InlineExecutor.INSTANCE, new ResultContinuation()));
        SnapshotTransform transform = new SnapshotTransform();
        TaskExecutor executor = container.executor();
        result = FutureChains.transform(result, transform, executor);
        return result;
    }

    public final PendingResult updateSnapshot(ConfigurationProto snapshot) {
        // The task reads this from its second field and the snapshot from its first, and runs on
        // the store executor. It returns null even when the write fails, because the failure is
        // only logged.
        BackgroundTask task = new BackgroundTask(this, snapshot, 0);
        FlagStore store = this.configStore;
        TaskExecutor executor = store.executor();

        PendingResult future = TaskSubmitter.submit(task, executor);
        return future;
    }

    /**
     * Returns true only when the config chosen by fileBacked is enabled and lists StorageType.FILE
     * among its storage types, after they are mapped through that config's converter.
     */
    public final boolean usesFileStorage() {
        StorageConfigs storageConfigs = this.configStore.storageConfigs;
        boolean fileBacked = this.fileBacked;
        StorageType flag = StorageType.FILE;
        if (fileBacked) {
            FileStorageConfig fileFlags = storageConfigs.fileConfig();
            if (fileFlags.enabled && new MappedList(fileFlags.storageTypes, FileStorageConfig.TYPE_CONVERTER).contains(flag)) {
                return true;
            }
        } else {
            DefaultStorageConfig defaultFlags = storageConfigs.defaultConfig();
            if (defaultFlags.enabled && new MappedList(defaultFlags.storageTypes, DefaultStorageConfig.TYPE_CONVERTER).contains(flag)) {
                return true;
            }
        }
        return false;
    }
}
