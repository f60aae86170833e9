/*
 * Contract for a remote media player. Each command returns a PendingResult, which is a Future that
 * also accepts a ResultCallback. The outcome of a command can then be handed to futureIsNow as
 * that same Future.
 */
package app.discovery;

import java.util.concurrent.Future;

public interface PlayerClient {
    String getId();

    String getTitle();

    PendingResult<Void> enqueue(PlayerMediaItem item);

    PendingResult<Void> load(PlayerMediaItem item);

    PendingResult setSource(String name, String source);

    PendingResult<PlayerMetadata> getMetadata();

    PendingResult<PlayerState> getState();

    PendingResult<Long> getPosition();

    PendingResult seekTo(long position);

    PendingResult<Long> getDuration();

    PendingResult<Void> connect();

    PendingResult<Void> disconnect();

    PendingResult<Void> stop();

    interface PendingResult<T> extends Future<T> {
        void addCallback(ResultCallback<T> callback);
    }

    interface ResultCallback<T> {
        void futureIsNow(Future<T> future);
    }
}
