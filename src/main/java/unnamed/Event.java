/*
 * Abstract event; of() builds one with a null code and DEFAULT priority.
 */
package unnamed;

public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public static <T> Event<T> of(T payload) {
        return new AutoEvent<>(null, payload, Priority.DEFAULT);
    }
}
