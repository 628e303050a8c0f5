// Stand-in for Firebase Realtime Database: a view of the children at a path, in key order, optionally the last few.
package com.google.firebase.database

open class Query internal constructor(internal val path: List<String>, internal val limit: Int?) {
    fun orderByKey(): Query = Query(path, limit)

    fun limitToLast(limit: Int): Query = Query(path, limit)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        DatabaseTree.listen(this, listener)
        return listener
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        DatabaseTree.listen(this, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = DatabaseTree.unlisten(listener)

    fun removeEventListener(listener: ChildEventListener) = DatabaseTree.unlisten(listener)
}
