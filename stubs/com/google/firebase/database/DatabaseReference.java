// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (key.matches(".*[.#$\\[\\]].*")) {
                // as the database does: these characters are not allowed in a key
                throw new IllegalArgumentException("Invalid Firebase Database path: " + pathString);
            }
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    // push: a new child under a unique key that sorts after the earlier ones
    public DatabaseReference push() {
        return child(database.newPushKey());
    }

    // set value: replaces the node, null removes it
    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    // update children: merges the given children into the node
    public Task<Void> updateChildren(Map<String, Object> children) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            changes.put(child(entry.getKey()).path, entry.getValue());
        }
        database.write(changes);
        return Tasks.forResult(null);
    }
}
