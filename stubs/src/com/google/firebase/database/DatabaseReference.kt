// Stand-in for Firebase Realtime Database: a path in the in-process tree, which can be written.
package com.google.firebase.database

class DatabaseReference internal constructor(path: List<String>) : Query(path, null) {
    fun child(pathString: String): DatabaseReference = DatabaseReference(path + DatabaseTree.split(pathString))

    /** Writes each value at its path under this one (a null value removes it), then calls the listener back. */
    @JvmOverloads
    fun updateChildren(update: Map<String, Any?>, listener: CompletionListener? = null) {
        DatabaseTree.update(path, update)
        if (listener != null) DatabaseTree.post { listener.onComplete(null, this) }
    }

    interface CompletionListener {
        fun onComplete(error: DatabaseError?, ref: DatabaseReference)
    }
}
