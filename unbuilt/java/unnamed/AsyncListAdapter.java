/*
 * Shows items from a ListDiffer and routes each submitted list through it. A null list or a first
 * list is applied at once, while swapping one non-null list for another is diffed on a shared
 * two-thread pool. Item count and item lookup read the differ's read-only view.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * List adapter that computes list differences in the background.
 *
 * @see ListenerForwarder
 */
public abstract class AsyncListAdapter extends ItemAdapter {

    private final ListChangeListener listener;
    final ListDiffer differ;

    /**
     * @param diffCallback item comparison callback
     */
    protected AsyncListAdapter(ItemDiffCallback diffCallback) {

        this.listener = new ListChangeListener(0);
        ListenerForwarder listenerForwarder = new ListenerForwarder(this);

        // Lazily creates the shared background pool.
        synchronized (DiffExecutors.lock) {
            // The pool is created once under the lock and then shared by every adapter instance.
            if (DiffExecutors.executor == null) {
                DiffExecutors.executor = Executors.newFixedThreadPool(2);
            }
        }
        Executor backgroundExecutor = DiffExecutors.executor;

        DiffConfig config = new DiffConfig(backgroundExecutor, diffCallback);

        this.differ = new ListDiffer(listenerForwarder, config);

        this.differ.listeners.add(listener);
    }

    @Override
    public final int getItemCount() {
        return differ.readOnlyList.size();
    }

    protected final Object getItem(int i) {
        return differ.readOnlyList.get(i);
    }

    public void submitList(List list) {
        ListDiffer differ = this.differ;
        // The generation is bumped before any early return, and the new value goes to DiffTask
        // with both lists.
        int i = differ.generation + 1;
        differ.generation = i;
        List list2 = differ.list;
        // This is an identity check: submitting the same list instance again does nothing, even if
        // its contents changed.
        if (list == list2) {
            return;
        }
        List previousList = differ.readOnlyList;
        // Clearing a 5-item list reports onRemoved(0, 5) and leaves an empty read-only view.
        if (list == null) {
            int size = list2.size();
            differ.list = null;
            differ.readOnlyList = Collections.EMPTY_LIST;
            differ.updateCallback.onRemoved(0, size);
            differ.dispatchListChanged();
            return;
        }
        // For a first list, every item is reported as inserted without diffing.
        if (list2 == null) {
            differ.list = list;
            differ.readOnlyList = DesugarCollections.unmodifiableList(list);
            differ.updateCallback.onInserted(0, list.size());
            differ.dispatchListChanged();
            return;
        }
        ((Executor) differ.config.backgroundExecutor).execute(new DiffTask(differ, list2, list, i));
    }

}
