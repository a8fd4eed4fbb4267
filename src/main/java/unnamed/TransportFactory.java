/*
 * Builds a named EventSender whose transformer turns payloads into byte arrays.
 */
package unnamed;

public interface TransportFactory {
    @Deprecated
    <T> EventSender<T> createSender(String name, Class<T> payloadType, Transformer<T, byte[]> transformer);
}
