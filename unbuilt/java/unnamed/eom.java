/*
 * a() makes a new akh, and b() takes the akh that super.b() returns, nulls its d, c, f and g
 * fields and calls c() on its b before returning it.
 */
package unnamed;

public final class eom extends arg {

    @Override
    protected final Object a() {
        return new akh();
    }

    @Override
    public final Object b() {
        akh context = (akh)super.b();
        context.d = null;
        context.c = null;
        context.b.c();
        context.f = null;
        context.g = null;
        return context;
    }
}
