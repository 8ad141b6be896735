// Stand-in for Firebase Realtime Database's DatabaseError; the in-memory tree has no rules that refuse a read, so none is raised.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
