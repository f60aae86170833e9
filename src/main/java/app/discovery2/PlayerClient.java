package app.discovery2;

import java.util.concurrent.Future;

import v4.b_2;
import v4.c_2;
import v4.d_2;

public interface PlayerClient {
    String getId();

    String getTitle();

    PendingResult<Void> enqueue(b_2 item);

    PendingResult<Void> load(b_2 item);

    PendingResult setSource(String name, String source);

    PendingResult<d_2> getMetadata();

    PendingResult<c_2> getState();

    PendingResult<Long> getPosition();

    PendingResult seekTo(long position);

    PendingResult<Long> getDuration();

    PendingResult<Void> connect();

    PendingResult<Void> disconnect();

    PendingResult<Void> stop();

    /**
     * Being a Future, a result can be awaited with get() or handled through addCallback.
     */
    interface PendingResult<T> extends Future<T> {
        void addCallback(ResultCallback<T> callback);
    }

    interface ResultCallback<T> {
        /**
         * Receives the Future itself, so the value or failure is read through its get().
         */
        void futureIsNow(Future<T> future);
    }
}
