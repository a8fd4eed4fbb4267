package com.google.pixel.wallpapers22.lightfieldflower.core.content

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/** Manages all resources for the Flower board. */
class ResourcesManager {
    /** Weak reference map of all resources in the board. */
    private val resources: ConcurrentMap<String, WeakReference<Any?>> = ConcurrentHashMap()

    /**
     * Returns the number of resources being managed.
     *
     * @return Number of resources being managed.
     */
    val size: Int
        get() = resources.size

    /** Adds a resource to the list if the resource is not already present. */
    fun addResource(key: String, resource: Any): Boolean {
        // A key whose weak reference has been cleared counts as absent, so a new resource can take
        // its place; false only when a live resource already holds the key.
        if (resources.containsKey(key) && resources[key]?.get() != null) {
            return false
        }
        resources[key] = WeakReference(resource)
        return true
    }

    /**
     * Returns the resource with the given [key], or adds it if it doesn't exist. If the resource is
     * present but its weak reference has been cleared, replaces it with the value of [provider].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrAddResource(key: String, provider: () -> T): T {
        // The map holds only weak references, so a caller must keep the returned value strongly
        // reachable or a later call may run the provider again.
        var resource = resources[key]?.get()
        if (resource == null) {
            resource = provider()
        }
        // A null from the provider is stored too, so the next call runs the provider again.
        resources[key] = WeakReference(resource)
        return resource as T
    }

    /** Returns the resource based on the [key], or null if the resource is not present. */
    fun getResource(key: String): Any? {
        // Gives null both for an unknown key and for one whose resource has been collected.
        return if (resources.containsKey(key)) {
            resources[key]?.get()
        } else {
            null
        }
    }

    /** Removes the resource based on the [key]. */
    fun removeResource(key: String): WeakReference<Any?>? {
        // The returned reference may already be cleared.
        return resources.remove(key)
    }
}
