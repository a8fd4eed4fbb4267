/*
 * Defines protobuf extensions that attach extra settings to descriptor options: five boolean
 * extensions on FieldOptions, and two string extensions and one enum extension on FileOptions.
 * Each extension object pairs a field-number constant with a wire type and a default value.
 * registerAllExtensions adds all eight to a registry that a parser can be given. ExportMode
 * supplies the enum's numbers, and its value map and verifier both reduce to forNumber, so any
 * number other than 0, 2 or 3 resolves to null or out of range.
 */
package com.google.protos.proto2.js_proto;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public final class FieldAnnotations {

    private FieldAnnotations() {
    }

    public static final int SKIP_FOR_JS_PROTO_FIELD_NUMBER = 18178315;

    /**
     * Built with the FieldOptions default instance as the containing type and false as the
     * default, so a FieldOptions that never sets this number reads as false. The two null
     * arguments are the message default and the enum map, neither of which applies to a BOOL
     * field.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean> skipForJsProto = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FieldOptions.getDefaultInstance(), false, null, null, SKIP_FOR_JS_PROTO_FIELD_NUMBER, WireFormat.FieldType.BOOL, Boolean.class);

    public static final int USE_NUMBER_IN_JS_FIELD_NUMBER = 18426606;

    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean> useNumberInJs = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FieldOptions.getDefaultInstance(), false, null, null, USE_NUMBER_IN_JS_FIELD_NUMBER, WireFormat.FieldType.BOOL, Boolean.class);

    public static final int LAZY_PARSE_FIELD_NUMBER = 18427003;

    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean> lazyParse = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FieldOptions.getDefaultInstance(), false, null, null, LAZY_PARSE_FIELD_NUMBER, WireFormat.FieldType.BOOL, Boolean.class);

    public static final int JS_EXTENSION_FIELD_NUMBER = 18427004;

    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean> jsExtension = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FieldOptions.getDefaultInstance(), false, null, null, JS_EXTENSION_FIELD_NUMBER, WireFormat.FieldType.BOOL, Boolean.class);

    public static final int WRITABLE_EXTENSION_FIELD_NUMBER = 18427006;

    /**
     * Unlike the other four FieldOptions flags, this one defaults to true, so an options message
     * without the field reports it as enabled.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FieldOptions, Boolean> writableExtension = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FieldOptions.getDefaultInstance(), true, null, null, WRITABLE_EXTENSION_FIELD_NUMBER, WireFormat.FieldType.BOOL, Boolean.class);

    public static final int JSON_PACKAGE_SUFFIX_FIELD_NUMBER = 241630747;

    /**
     * String-valued with an empty-string default; this and jspbPackageSuffix are the only STRING
     * extensions here, both on FileOptions.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FileOptions, String> jsonPackageSuffix = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FileOptions.getDefaultInstance(), "", null, null, JSON_PACKAGE_SUFFIX_FIELD_NUMBER, WireFormat.FieldType.STRING, String.class);

    public static final int JSPB_PACKAGE_SUFFIX_FIELD_NUMBER = 242071289;

    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FileOptions, String> jspbPackageSuffix = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FileOptions.getDefaultInstance(), "", null, null, JSPB_PACKAGE_SUFFIX_FIELD_NUMBER, WireFormat.FieldType.STRING, String.class);

    public static final int EXPORT_MODE_FIELD_NUMBER = 233647217;

    /**
     * The enum map passed here lets the runtime turn a wire number into an ExportMode. The default
     * is GOOG_MODULE rather than UNKNOWN_EXPORT_MODE, so an absent value does not read as 0.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DescriptorProtos.FileOptions, ExportMode> exportMode = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.FileOptions.getDefaultInstance(), ExportMode.GOOG_MODULE, null, ExportMode.internalGetValueMap(), EXPORT_MODE_FIELD_NUMBER, WireFormat.FieldType.ENUM, ExportMode.class);

    /**
     * The parser must be given this registry when it reads descriptor options, or these extensions
     * are not recognised. Each of the eight extensions above is added once, in declaration order.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(skipForJsProto);
        registry.add(useNumberInJs);
        registry.add(lazyParse);
        registry.add(jsExtension);
        registry.add(writableExtension);
        registry.add(jsonPackageSuffix);
        registry.add(jspbPackageSuffix);
        registry.add(exportMode);
    }

    public enum ExportMode implements Internal.EnumLite {
        UNKNOWN_EXPORT_MODE(0),
        /**
         * Number 1 has no constant, so forNumber(1) returns null like any other unlisted number.
         */
        GOOG_MODULE(2),
        GOOG_MODULE_LEGACY_NAMESPACE(3);

        public static final int UNKNOWN_EXPORT_MODE_VALUE = 0;

        public static final int GOOG_MODULE_VALUE = 2;

        public static final int GOOG_MODULE_LEGACY_NAMESPACE_VALUE = 3;

        public final int getNumber() {
            return this.value;
        }

        /**
         * Example: forNumber(3) gives GOOG_MODULE_LEGACY_NAMESPACE, while forNumber(1) or
         * forNumber(-1) give null, which callers must handle.
         */
        public static ExportMode forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_EXPORT_MODE;
                case 2:
                    return GOOG_MODULE;
                case 3:
                    return GOOG_MODULE_LEGACY_NAMESPACE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ExportMode> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<ExportMode> internalValueMap = new Internal.EnumLiteMap<ExportMode>() {
            @Override
            public ExportMode findValueByNumber(int number) {
                return ExportMode.forNumber(number);
            }
        };

        public static Internal.EnumVerifier internalGetVerifier() {
            return ExportModeVerifier.INSTANCE;
        }

        @Override
        public String toString() {
            // Prints the class name, the identity hash in hex, the number and the name, e.g.
            // number=2 name=GOOG_MODULE, instead of only the constant name that Enum.toString
            // gives.
            return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this))
                    + " number=" + getNumber() + " name=" + name() + '>';
        }

        private static final class ExportModeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ExportModeVerifier();

            ExportModeVerifier() {
            }

            /**
             * Shares its range check with the value map through forNumber: 2 is in range, 1 is
             * not.
             */
            public boolean isInRange(int number) {
                return ExportMode.forNumber(number) != null;
            }
        }

        ExportMode(int value) {
            this.value = value;
        }

        private final int value;
    }
}
