/*
 * Stand-in for androidx.room.rxjava3.RxRoom from room-rxjava3, which is not served here: only the
 * member that CharacterDao_Impl calls, handing the work on to RxJava's Single.
 */
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Single that runs the query at each subscription and emits its result; whatever the
     * callable throws, EmptyResultSetException included, reaches the subscriber as the error.
     */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
