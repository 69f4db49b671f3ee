package com.google.firebase.database;

/**
 * Stand-in for Firebase's database error: the database file could not be read (see
 * FirebaseDatabase).
 */
public class DatabaseError {
}
