/*
 * Callback that forwards attach and detach events by the constructor's type: type 0 treats the
 * target as a BaseTask, any other value as a Listener.
 */
package unnamed;

final class Attacher implements Callback {

    private final int type;

    public Attacher(int type) {
        this.type = type;
    }

    @Override
    public final void onAttach(Object target) {
        if (this.type != 0) {
            ((Listener) target).attach();
            return;
        }
        ((BaseTask) target).release();
    }

    @Override
    public final void onDetach(Object target) {
        if (this.type != 0) {
            ((Listener) target).detach();
            return;
        }
        ((BaseTask) target).prepare();
    }
}
