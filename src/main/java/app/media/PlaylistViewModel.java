/*
 * Holds playlists as LiveData for observers; LoadPlaylistsTask builds the list in the background
 * and passes this view model to DeliverResultTask.
 */
package app.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.playlist.PlaylistStore;

import java.util.List;

public final class PlaylistViewModel extends AndroidViewModel {

    public final MutableLiveData<List<PlaylistStore>> playlists = new MutableLiveData<>();

    public PlaylistViewModel(Application application) {
        super(application);
    }

}
