// Stand-in for the Firebase Realtime Database client: the value at a path when the event was raised.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.at(value, path));
    }

    public Object getValue() {
        return value;
    }
}
