/*
 * Carries a non-null extension registry plus mutable depth, tag, object and long fields shared by
 * parsing code.
 */
package unnamed;

import java.util.Objects;

final class ParseContext {
   public int depth;
   public final ExtensionRegistryLite extensionRegistry;
   public int tag;
   public Object objectValue;
   public long longValue;

    public ParseContext(ExtensionRegistryLite extensionRegistry) {
       Objects.requireNonNull(extensionRegistry);
       this.extensionRegistry = extensionRegistry;
    }
}
