/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (not fetched here): the adapter and view
 * holder contract that the app's pagers and lists use. As a view it shows every item of its
 * adapter, one after the other, in a vertical linear layout.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        Adapter raw = adapter;
        for (int i = 0; i < raw.getItemCount(); i++) {
            ViewHolder holder = raw.onCreateViewHolder(this, raw.getItemViewType(i));
            holder.bind(i, raw.getItemViewType(i));
            raw.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** Makes and binds the views of the items. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView owner;

        void attach(RecyclerView owner) {
            this.owner = owner;
        }

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /** The items changed: the views are made again. */
        public void notifyDataSetChanged() {
            if (owner != null) {
                owner.rebuild();
            }
        }

        public void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }

    /** The view of one item and the position it shows. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** Marks the holder as showing the item at the position, of the view type. */
        public final void bind(int position, int viewType) {
            this.position = position;
            this.viewType = viewType;
        }

        public final int getItemViewType() {
            return viewType;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }
}
