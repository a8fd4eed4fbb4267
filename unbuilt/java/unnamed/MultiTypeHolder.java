/*
 * Groups unrelated helpers around one stored value: a log prefix, a CodedOutput for protobuf field
 * writing, a SharedPrefsStore for color and range settings, a byte buffer, a keyset builder, a
 * listener set, lists of ranges or events, a context for headers and preferences, and a nested
 * map. A method works only on a holder built with the matching constructor; on any other value its
 * cast throws ClassCastException. Static helpers format log messages, build HTTP headers and size
 * or write map entries without reading value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Each constructor stores a different kind of backing object in value; the methods cast it as needed.
public final class MultiTypeHolder {
    private static MultiTypeHolder instance;
    public final Object value;

    /**
     * Prefixes str with the process uid and pid: uid 10123, pid 4567 and "Svc" give "UID: [10123]
     * PID: [4567] Svc"; a null str appears as "null". The log methods use this string as their
     * prefix.
     */
    public MultiTypeHolder(String str) {
        this.value = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                .concat(String.valueOf(str));
    }

    /**
     * Copies the bytes IntUtil.toBytes gives for i into a Bytes value; the null second argument
     * only selects the (Object, byte[]) constructor.
     */
    public static MultiTypeHolder fromInt(int i) {
        return new MultiTypeHolder(Bytes.copyFrom(IntUtil.toBytes(i)), null);
    }

    public static MultiTypeHolder fromBytes(byte[] bArr) {
        return new MultiTypeHolder(Bytes.copyFrom(bArr), null);
    }

    /**
     * Merges the handle's proto into a builder obtained from that proto and stores the builder;
     * getKeysetHandle later builds a handle from it.
     */
    public static MultiTypeHolder fromKeysetHandle(KeysetHandle keysetHandle) {
        ProtoMessage proto = keysetHandle.toProto();
        MessageBuilder builder = (MessageBuilder) proto.dynamicMethod(5, null);
        builder.mergeFrom(proto);
        return new MultiTypeHolder(builder, null);
    }

    public static MultiTypeHolder fromStream(byte[] bArr) {
        return new MultiTypeHolder(new ByteArrayInputStream(bArr), (byte[]) null);
    }

    /**
     * Formats only when arguments are given, using Locale.US so output doesn't depend on the
     * device locale. If the pattern doesn't fit the arguments, it logs that and appends the raw
     * arguments instead: ("%d", "x") yields "%d [x]". The result is prefix, " : ", message.
     */
    private static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(String.valueOf(str2)), e);
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return str + " : " + str2;
    }

    public static MultiTypeHolder getInstance() {
        if (instance == null) {
            instance = new MultiTypeHolder((byte[]) null, (byte[]) null, (byte[]) null);
        }
        return instance;
    }

    /**
     * An empty mask adds nothing; a non-empty one sets the X-Goog-FieldMask header.
     */
    public static final void addFieldMask(HeaderMap headerMap, String str) {
        if (!str.isEmpty()) {
            HeaderName headerName = HeaderMap.defaultHeaderName;
            int i = Defaults.value;
            headerMap.put(new HeaderEntry("X-Goog-FieldMask", headerName), str);
        }
    }

    /**
     * Sizes an entry as two fields, key as field 1 and value as field 2, each by its declared
     * type. writeMapEntry uses the same numbering, so this size matches the bytes it writes.
     */
    public static int computeMapEntrySize(MapEntryLite mapEntryLite, Object obj, Object obj2) {
        return WireFormatHelper.computeSize((FieldType) mapEntryLite.keyType, 1, obj) + WireFormatHelper.computeSize((FieldType) mapEntryLite.valueType, 2, obj2);
    }

    public static void writeMapEntry(CodedOutput codedOutput, MapEntryLite mapEntryLite, Object obj, Object obj2) throws IOException {
        WireFormatHelper.writeElement(codedOutput, (FieldType) mapEntryLite.keyType, 1, obj);
        WireFormatHelper.writeElement(codedOutput, (FieldType) mapEntryLite.valueType, 2, obj2);
    }

    /**
     * Length-delimited form: a tag with wire type 2, the message size as a varint, then the body
     * written back through this holder. Size and body use the same schema, so the prefix matches
     * the body length.
     */
    public final void writeMessageField(int i, Object obj, MessageSchema messageSchema) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.value;
        codedOutput.writeTag(i, 2);
        codedOutput.writeUInt32NoTag(((AbstractMessageLite) obj).computeSize(messageSchema));
        messageSchema.writeTo((AbstractMessageLite) obj, this);
    }

    /**
     * ByteString values are written as already-encoded bytes; anything else is cast to MessageLite
     * and encoded.
     */
    public final void writeLazyOrMessage(int i, Object obj) throws IOException {
        if (obj instanceof ByteString) {
            ((CodedOutput) this.value).writeRawBytes(i, (ByteString) obj);
        } else {
            ((CodedOutput) this.value).writeMessage(i, (MessageLite) obj);
        }
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeUInt32(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((CodedOutput) this.value).writeUInt64(i, j);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeSInt32(i, i2);
    }

    public final void writeSInt64(int i, long j) throws IOException {
        ((CodedOutput) this.value).writeSInt64(i, j);
    }

    public final void writeString(int i, String str) throws IOException {
        ((CodedOutput) this.value).writeString(i, str);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeFixed32(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((CodedOutput) this.value).writeFixed64(i, j);
    }

    /**
     * Falls back to 0 when unset. Getters only open the store, while setters open, write and then
     * close with the same flag.
     */
    public final int getColorIndex(boolean z) {
        SharedPrefsStore prefsStore = (SharedPrefsStore) this.value;
        prefsStore.open(z);
        return prefsStore.getInt("COlOR_INDEX", 0);
    }

    /**
     * The key is KeyNames.withIndex(n, "RANGE_VALUE_"); -1 means no stored value.
     */
    public final int getRangeValue(int n, boolean z) {
        SharedPrefsStore prefsStore = (SharedPrefsStore) this.value;
        prefsStore.open(z);
        return prefsStore.getInt(KeyNames.withIndex(n, "RANGE_VALUE_"), -1);
    }

    public final void setColorIndex(int n, boolean z) {
        SharedPrefsStore prefsStore = (SharedPrefsStore) this.value;
        prefsStore.open(z);
        prefsStore.putInt("COlOR_INDEX", n);
        prefsStore.close(z);
    }

    /**
     * Argument order differs from getRangeValue: n is the stored value and n2 is the key index.
     */
    public final void setRangeValue(int n, int n2, boolean z) {
        SharedPrefsStore prefsStore = (SharedPrefsStore) this.value;
        prefsStore.open(z);
        prefsStore.putInt(KeyNames.withIndex(n2, "RANGE_VALUE_"), n);
        prefsStore.close(z);
    }

    public final int getSize() {
        return ((Bytes) this.value).size();
    }

    public final byte[] toByteArray() {
        return ((Bytes) this.value).toByteArray();
    }

    public final boolean isEnabled() {
        return ((java.util.concurrent.atomic.AtomicBoolean) this.value).get();
    }

    /**
     * Builds a new Keyset from the stored builder on each call; a GeneralSecurityException from
     * KeysetHandle.fromProto reaches the caller.
     */
    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return KeysetHandle.fromProto((Keyset) ((MessageBuilder) this.value).build());
    }

    /**
     * A KeyWrapper already carries its parameters; any other value is parsed through the Registry
     * into ProtoParams, and a parse failure becomes an unchecked KeyParseException.
     */
    public final Parameters getParameters() {
        try {
            if (this.value instanceof KeyWrapper) {
                return ((KeyWrapper) this.value).keyParams.parameters;
            }
            return ((ProtoParams) Registry.value.parseKey((Key) this.value, ProtoParams.class)).parameters;
        } catch (GeneralSecurityException e) {
            throw new KeyParseException("Parsing parameters failed in getProto(). You probably want to call some Tink register function for ".concat(String.valueOf(String.valueOf(this.value))), e);
        }
    }

    /**
     * Checks that the range is non-empty through Preconditions.checkArgument before adding it; the
     * list keeps duplicates.
     */
    public final void addRange(Range range) {
        Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        ((List) this.value).add(range);
    }

    public final SharedPreferences getSplitInstallPreferences() {
        return ((Context) this.value).getSharedPreferences("playcore_split_install_internal", 0);
    }

    /**
     * Reads under the class lock. A missing or null stored set, or any exception while reading,
     * yields a new empty set, so the result is never null.
     */
    public final Set getModulesToUninstall() {
        Set set;
        synchronized (MultiTypeHolder.class) {
            try {
                set = getSplitInstallPreferences().getStringSet("modules_to_uninstall_if_emulated", new HashSet<>());
                if (set == null) {
                    set = new HashSet<>();
                }
            } catch (Exception e) {
                set = new HashSet<>();
            }
        }
        return set;
    }

    /**
     * For each outer key, keeps the inner values whose inner keys are in collection, as an
     * unmodifiable set: {a={1=x, 2=y}, b={3=z}} with collection [2] gives {a=[y], b=[]}. Outer
     * keys with no match still map to an empty set.
     */
    public final Map filterByEntryKeys(Collection collection) {
        Map hashMap = new HashMap<>();
        for (String str : (Set<String>) ((Map) this.value).keySet()) {
            Set unmodifiableSet;
            if (!((Map) this.value).containsKey(str)) {
                unmodifiableSet = Collections.EMPTY_SET;
            } else {
                Set hashSet = new HashSet<>();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.value).get(str)).entrySet()) {
                    if (collection.contains(entry.getKey())) {
                        hashSet.add((String) entry.getValue());
                    }
                }
                unmodifiableSet = DesugarCollections.unmodifiableSet(hashSet);
            }
            hashMap.put(str, unmodifiableSet);
        }
        return hashMap;
    }

    /**
     * Returns early unless the PlayCore tag is loggable at ERROR (6), so no formatting is done in
     * that case; value must be the String prefix.
     */
    public final void logError(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) this.value, str, objArr));
        }
    }

    public final void logErrorWithCause(Throwable th, String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) this.value, str, objArr), th);
        }
    }

    /**
     * Works like logError but is gated on and logged at WARN (5).
     */
    public final void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage((String) this.value, str, objArr));
        }
    }

    /**
     * The three listener methods share this holder's monitor, so adds and removes wait while
     * notifyListeners iterates.
     */
    public final synchronized void addListener(StateListener stateListener) {
        ((Set) this.value).add(stateListener);
    }

    public final synchronized void removeListener(StateListener stateListener) {
        ((Set) this.value).remove(stateListener);
    }

    /**
     * Calls every listener on the calling thread in the set's iteration order, holding the lock
     * throughout.
     */
    public final synchronized void notifyListeners(Object obj) {
        for (StateListener stateListener : (Set<StateListener>) this.value) {
            stateListener.onStateUpdate(obj);
        }
    }

    /**
     * Records the event code with the current wall-clock time in milliseconds.
     */
    public final void recordEvent(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        ModuleEvent moduleEvent = new ModuleEvent(i, currentTimeMillis);
        ((List) this.value).add(moduleEvent);
    }

    /**
     * The API key header is always set; package headers and the field mask are added only when
     * their inputs are non-empty.
     */
    public final HeaderMap buildHeaders(String str, String str2) {
        HeaderMap headerMap = new HeaderMap(0);
        HeaderName headerName = HeaderMap.defaultHeaderName;
        int i = Defaults.value;
        headerMap.put(new HeaderEntry("X-Goog-Api-Key", headerName), str);
        addPackageHeaders(headerMap);
        addFieldMask(headerMap, str2);
        return headerMap;
    }

    /**
     * All three package headers are added together only when getCertificate returns a non-empty
     * string; otherwise the map is unchanged.
     */
    public final void addPackageHeaders(HeaderMap headerMap) {
        Context context = (Context) this.value;
        String certificate = PackageCertificates.getCertificate(context.getPackageManager(), context.getPackageName());
        if (!TextUtils.isEmpty(certificate)) {
            HeaderName headerName = HeaderMap.defaultHeaderName;
            int i = Defaults.value;
            headerMap.put(new HeaderEntry("X-Android-Package", headerName), context.getPackageName());
            headerMap.put(new HeaderEntry("X-Places-Android-Sdk", headerName), "5.2.0");
            headerMap.put(new HeaderEntry("X-Android-Cert", headerName), certificate);
        }
    }

    public final void writeBool(int i, boolean bl) throws IOException {
        ((CodedOutput) this.value).writeBool(i, bl);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        ((CodedOutput) this.value).writeBytes(i, byteString);
    }

    public final void writeDouble(int i, double d) throws IOException {
        ((CodedOutput) this.value).writeDouble(i, d);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeEnum(i, i2);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeEnum(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((CodedOutput) this.value).writeUInt64(i, j);
    }

    public final void writeFloat(int i, float f) throws IOException {
        ((CodedOutput) this.value).writeFloat(i, f);
    }

    /**
     * Group form: a start tag (wire type 3), the body written through this holder, then an end tag
     * (wire type 4) with the same field number. There is no length prefix.
     */
    public final void writeGroup(int i, Object obj, MessageSchema messageSchema) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.value;
        codedOutput.writeTag(i, 3);
        messageSchema.writeTo((AbstractMessageLite) obj, this);
        codedOutput.writeTag(i, 4);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutput) this.value).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutput) this.value).writeFixed64(i, j);
    }

    public MultiTypeHolder(Object value) {
        this.value = value;
    }

    /**
     * The byte[] parameter is ignored; the static factories pass null only to pick this overload.
     */
    public MultiTypeHolder(Object value, byte[] b) {
        this.value = value;
    }

    /**
     * Ignores its arguments and stores a Configuration2 whose Options has sizeLimit 5.
     */
    public MultiTypeHolder(byte[] b, char[] c) {
        Options options2 = new Options();
        options2.sizeLimit = 5;
        this.value = new Configuration2(options2);
    }

    /**
     * Copies exactly the first four numbers: fewer than four throws
     * ArrayIndexOutOfBoundsException, and any extras are dropped.
     */
    public MultiTypeHolder(Number... numberArr) {
        this.value = new ArrayList();
        for (int i = 0; i < 4; i++) {
            Number number = numberArr[i];
            ((List) this.value).add(number);
        }
    }

    /**
     * The array arguments only select the overload and are never read; the same holds for every
     * other array-only constructor here.
     */
    public MultiTypeHolder(byte[] b, byte[] b2, char[] c) {
        this.value = new ConcurrentHashMap(0);
    }

    public MultiTypeHolder(char[] cArr) {
        this.value = new HashMap();
    }

    /**
     * Checks that context is non-null before dereferencing it, then stores the application context
     * rather than the given one.
     */
    public MultiTypeHolder(Context context, char[] c) {
        new ConcurrentHashMap();
        Checks.checkArgument(context != null, "Context cannot be null");
        this.value = context.getApplicationContext();
    }

    public MultiTypeHolder(char[] c, byte[] b) {
        this.value = new ArrayList();
    }

    public MultiTypeHolder(byte[] b, short[] s) {
        this.value = new java.util.concurrent.atomic.AtomicBoolean(false);
    }

    public MultiTypeHolder(Context context, String str) {
        this.value = new SharedPrefsStore(context, str);
    }

    private MultiTypeHolder(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.value = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallback2(this));
    }

    public MultiTypeHolder(short[] s) {
        this.value = new ConcurrentHashMap(0);
    }

    /**
     * Sets codedOutput.owner to this holder, while the writers here cast value back to that same
     * codedOutput.
     */
    public MultiTypeHolder(CodedOutput codedOutput) {
        Charset charset = Preconditions2.charset;
        this.value = codedOutput;
        codedOutput.owner = this;
    }

    public MultiTypeHolder(byte[] b, byte[] b2) {
        this.value = new ArrayList();
    }

    public MultiTypeHolder(byte[] b) {
        this.value = new HashSet();
    }

    public MultiTypeHolder(FieldType fieldType, Object object, FieldType valueFieldType, Object object2) {
        this.value = new MapEntryLite(fieldType, object, valueFieldType, object2);
    }

    public MultiTypeHolder() {
        this.value = new HashMap();
    }
}
