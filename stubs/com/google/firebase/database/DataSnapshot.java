package com.google.firebase.database;

/**
 * Stand-in for Firebase's value of a database node, as read from the database file (see
 * FirebaseDatabase).
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
