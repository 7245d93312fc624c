// Stand-in for the Firebase Realtime Database client: one in-memory tree per process, no server. A
// listener gets its path's value when added and on each change, posted to the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    /**
     * One static tree that needs no setup, unlike the real getInstance(), which throws unless a
     * default FirebaseApp has been initialized first.
     */
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private Object root;
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        deliver(listener, at(root, path));
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    synchronized void write(String path, Object value) {
        Object before = root;
        root = with(root, path.split("/"), 0, value);
        listeners.forEach((listener, at) -> {
            if (!Objects.equals(at(before, at), at(root, at))) {
                deliver(listener, at(root, at));
            }
        });
    }

    // Copies the maps along the path: a snapshot keeps its tree.
    private static Object with(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        if (keys[i].isEmpty()) {
            return with(node, keys, i + 1, value);
        }
        Map<Object, Object> copy = node instanceof Map ? new HashMap<>((Map<?, ?>) node) : new HashMap<>();
        copy.put(keys[i], with(copy.get(keys[i]), keys, i + 1, value));
        copy.values().remove(null);
        return copy;
    }

    static Object at(Object node, String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return node;
    }

    private static void deliver(ValueEventListener listener, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(value)));
    }
}
