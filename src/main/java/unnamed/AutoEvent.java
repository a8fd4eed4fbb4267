/*
 * Immutable event value holding an optional integer code, a required payload and a required
 * priority, with equality and hashing over all three fields. The constructor throws
 * NullPointerException on a null payload or priority, while code may stay null.
 */
package unnamed;

import java.util.Objects;

final class AutoEvent<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    AutoEvent(Integer code, T payload, Priority priority) {
        this.code = code;
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Event subclass, so an AutoEvent can equal another implementation that
        // returns the same three values.
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        Integer code = this.code;
        return (code == null ? event.getCode() == null : code.equals(event.getCode())) && this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority());
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // A null code contributes 0, which agrees with equals treating two null codes as equal.
        return ((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }
}
