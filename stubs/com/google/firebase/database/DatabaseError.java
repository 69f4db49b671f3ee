package com.google.firebase.database;

/**
 * Stand-in for Firebase's database error: why the database file could not be read (see
 * FirebaseDatabase).
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
