/*
 * Future subclass carrying one extra value: a() renders it as text, giving "" when it is null, b()
 * drops the reference, and c and d publicly forward to dth.
 */
package unnamed;

public final class ValueFuture extends dth {
    Object value;

    public ValueFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final String a() {
        Object obj = this.value;
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    @Override
    protected final void b() {
        // Clearing value releases the reference; a() afterwards returns "".
        this.value = null;
    }

    @Override
    public final boolean c(Object obj) {
        return super.c(obj);
    }

    @Override
    public final boolean d(Throwable th) {
        return super.d(th);
    }
}
