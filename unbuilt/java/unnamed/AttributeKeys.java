/*
 * Holds a shared key for the backend-service name-resolver attribute.
 */
package unnamed;

public class AttributeKeys {
    public static final AttributeKey BACKEND_SERVICE =
            new AttributeKey("io.grpc.NameResolver.ATTR_BACKEND_SERVICE");

    public void start() {
    }
}
