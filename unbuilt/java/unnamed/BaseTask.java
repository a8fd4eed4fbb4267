/*
 * Abstract Node whose subclasses supply the prepare and release steps.
 */
package unnamed;

import java.util.Collection;

public abstract class BaseTask extends Node {
    public Collection getChildren() {
        throw null;
    }

    protected abstract void prepare();

    protected abstract void release();
}
