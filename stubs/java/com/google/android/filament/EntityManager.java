// Stand-in for Filament's EntityManager (com.google.android.filament, not served): hands out
// entity ids.
package com.google.android.filament;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private int next = 1;

    public static EntityManager get() {
        return INSTANCE;
    }

    public synchronized int create() {
        return next++;
    }

    public void destroy(int entity) {
    }
}
