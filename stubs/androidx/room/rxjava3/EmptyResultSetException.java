/*
 * Stand-in for androidx.room.rxjava3.EmptyResultSetException from room-rxjava3, which is not served
 * here: the error a single-row query gives when it finds no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
