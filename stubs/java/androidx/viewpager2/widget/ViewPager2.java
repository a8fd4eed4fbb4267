/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2 (not fetched here): a view that shows one
 * page of its RecyclerView adapter at a time. setCurrentItem makes and binds the page's view,
 * shows it and tells the registered callbacks; swiping is not simulated.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViewPager2 extends FrameLayout {
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;
    private RecyclerView.ViewHolder shown;
    private final Map<Integer, ArrayDeque<RecyclerView.ViewHolder>> recycled = new HashMap<>();

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the pages; the first one is shown. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recycled.clear();
        shown = null;
        currentItem = 0;
        showPage();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page (kept within the pages) and tells the callbacks when it changed. */
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (page == currentItem) {
            return;
        }
        currentItem = page;
        showPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(page);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.Adapter raw = adapter;
        if (shown != null) {
            recycled.computeIfAbsent(shown.getItemViewType(), k -> new ArrayDeque<>()).push(shown);
        }
        int viewType = raw.getItemViewType(currentItem);
        ArrayDeque<RecyclerView.ViewHolder> pool = recycled.get(viewType);
        RecyclerView.ViewHolder holder = pool == null || pool.isEmpty()
                ? raw.onCreateViewHolder(this, viewType) : pool.pop();
        holder.bind(currentItem, viewType);
        raw.onBindViewHolder(holder, currentItem);
        shown = holder;
        addView(holder.itemView);
    }

    /** Told when another page is shown. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
