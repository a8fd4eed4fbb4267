/*
 * Accepts an Event whose payload has type T.
 */
package unnamed;

public interface EventSender<T> {
    void send(Event<T> event);
}
