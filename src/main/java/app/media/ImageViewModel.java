/*
 * Holds the media list shared by the image, audio and video query tasks; results are set on it
 * only after being posted to the main thread.
 */
package app.media;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.playlist.Photo;

import java.util.ArrayList;

public final class ImageViewModel extends AndroidViewModel {

    public final MutableLiveData<ArrayList<Photo>> images = new MutableLiveData<>();

    public ImageViewModel(Application application) {
        super(application);
    }

}
