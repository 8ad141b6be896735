// Stand-in for Firebase Realtime Database: the server and its client in one small in-memory tree for the process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Query> lastingQueries = new ArrayList<>();
    private final List<ValueEventListener> lastingListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized String newPushKey() {
        // The key is a dash and the millisecond count zero-padded to 19 digits, raised by one on a
        // repeat (last 5, clock 3 gives 6), so keys sort by time as real push IDs do, but with no
        // random part and a different length.
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format("-%019d", lastPushTime);
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(copy(node));
    }

    // one change: each path gets its value, then the lasting listeners that it touches are told once
    synchronized void write(Map<List<String>, Object> changes) {
        for (Map.Entry<List<String>, Object> change : changes.entrySet()) {
            put(change.getKey(), change.getValue());
        }
        for (int i = 0; i < lastingQueries.size(); i++) {
            List<String> watched = lastingQueries.get(i).path;
            for (List<String> path : changes.keySet()) {
                if (startsWith(watched, path) || startsWith(path, watched)) {
                    deliver(lastingQueries.get(i), lastingListeners.get(i));
                    break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        Object tree = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (tree instanceof Map) {
                root.putAll((Map<String, Object>) tree);
            }
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (tree == null) {
                node.remove(last);
            } else {
                node.put(last, tree);
            }
            // a node left without children no longer exists
            for (int i = path.size() - 2; i >= 0 && node.isEmpty(); i--) {
                node = parents.get(i);
                node.remove(path.get(i));
            }
        }
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        lastingQueries.add(query);
        lastingListeners.add(listener);
        deliver(query, listener);
    }

    void deliver(Query query, ValueEventListener listener) {
        DataSnapshot snapshot = snapshot(query.path);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    // Deep copy into the tree's own form: maps become key-ordered maps, empty maps and nulls are nothing
    private static Object copy(Object value) {
        // Anything but a Map, a POJO or List included, is kept whole as one leaf; the real
        // database splits objects and lists into child nodes, so in this stub a path below such a
        // value reads as null.
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) {
                copy.put(String.valueOf(entry.getKey()), child);
            }
        }
        return copy.isEmpty() ? null : copy;
    }
}
