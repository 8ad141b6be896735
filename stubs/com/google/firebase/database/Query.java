// Stand-in for Firebase Realtime Database's Query: reads and listens to one node of the in-memory tree.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    // read once
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(this, listener);
    }

    // read now and after every change at, under or above this node
    public void addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
    }

    // ordered by a child: the same node is read
    public Query orderByChild(String childKey) {
        return new Query(database, path);
    }
}
