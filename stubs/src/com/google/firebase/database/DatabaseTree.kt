// Stand-in for Firebase Realtime Database: the in-process tree, and the listeners it calls on the main thread after each write.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

internal object DatabaseTree {
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /** Children are ordered by key: integer keys first, by value, then the others as strings. */
    private val keyOrder = Comparator<String> { a, b ->
        val x = a.toLongOrNull()
        val y = b.toLongOrNull()
        when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b)
        }
    }

    /** Nested maps of String to value; a node is replaced, never changed, so old trees stay as they were. */
    private var root: Any? = null
    private val listeners = ArrayList<Pair<Query, Any>>()

    /** Stands for "nothing heard yet", so a listener gets the whole view when it is attached. */
    private val unheard = Any()

    fun split(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

    fun <T> convert(value: Any, type: Class<T>): T = gson.fromJson(gson.toJsonTree(value), type)

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }

    @Synchronized
    fun listen(query: Query, listener: Any) {
        listeners += query to listener
        deliver(query, listener, unheard, view(root, query))
    }

    @Synchronized
    fun unlisten(listener: Any) {
        listeners.removeAll { it.second === listener }
    }

    /** Writes each path (relative to base) at once, a model object stored as plain maps, then tells the listeners. */
    @Synchronized
    fun update(base: List<String>, values: Map<String, Any?>) {
        val old = root
        for ((path, value) in values) {
            root = put(root, base + split(path), value?.let { gson.fromJson(gson.toJsonTree(it), Any::class.java) })
        }
        for ((query, listener) in listeners) deliver(query, listener, view(old, query), view(root, query))
    }

    @Suppress("UNCHECKED_CAST")
    private fun children(node: Any?): Map<String, Any?> = node as? Map<String, Any?> ?: emptyMap()

    private fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap(children(node))
        val child = put(map[path[0]], path.drop(1), value)
        if (child == null || child == emptyMap<String, Any?>()) map.remove(path[0]) else map[path[0]] = child
        return map
    }

    /** The value a query sees: the children at its path in key order, the last `limit` of them if it has one. */
    private fun view(tree: Any?, query: Query): Any? {
        val value = query.path.fold(tree) { node, key -> children(node)[key] }
        if (value !is Map<*, *>) return value
        val map = children(value)
        val keys = map.keys.sortedWith(keyOrder)
        return keys.takeLast(query.limit ?: keys.size).associateWith { map[it] }
    }

    private fun deliver(query: Query, listener: Any, old: Any?, new: Any?) {
        if (listener is ValueEventListener) {
            if (old != new) post { listener.onDataChange(DataSnapshot(query.path.lastOrNull(), new)) }
        } else if (listener is ChildEventListener) {
            val before = children(old)
            val after = children(new)
            for ((key, value) in before) {
                if (key !in after) post { listener.onChildRemoved(DataSnapshot(key, value)) }
            }
            var previous: String? = null
            for ((key, value) in after) {
                val previousKey = previous
                if (key !in before) {
                    post { listener.onChildAdded(DataSnapshot(key, value), previousKey) }
                } else if (before[key] != value) {
                    post { listener.onChildChanged(DataSnapshot(key, value), previousKey) }
                }
                previous = key
            }
        }
    }
}
