/*
 * Lists the device's images, videos or audio from the MediaStore, chosen by the "type" argument,
 * and shows them as albums in a two-column grid, where an album is named after each file's parent
 * folder. onCreate reads the type and builds the three controllers. onCreateView inflates the
 * layout and binds the list and empty-message views. onViewCreated runs one query branch that
 * turns each row into a Photo and collects Albums, then always passes them to showAlbums.
 * showAlbums filters and sorts the albums by shared preferences and fills the grid or shows the
 * empty message; it relies on binding, which exists only between onCreateView and onDestroyView.
 */
package app.is_my.easycast.fragment;

import controller.AudioController;
import controller.ImageController;
import controller.VideoController;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.R;
import app.playlist.Album;
import app.playlist.Photo;
import views.ViewLookup;
import databinding.AlbumsFragmentBinding;
import adapter.AlbumsAdapter;
import util.AlbumCountComparator;
import util.AlbumDateComparator;
import util.AlbumNameComparator;
import util.MediaTypes;
import source.AudioMediaSource;
import source.ImageMediaSource;
import source.VideoMediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class AlbumsFragment extends Fragment {
    /**
     * Read from the "type" argument in onCreate; it stays null when there are no arguments or no
     * such key, and then onViewCreated matches no branch and shows nothing.
     */
    public MediaTypes.MediaType mediaType;

    /**
     * Filled by the image branch of onViewCreated, through the fragment reached from the image
     * controller's media source, with one entry per file in the order the cursor returns them.
     */
    public ArrayList<Photo> imageFiles = new ArrayList<>();

    public ArrayList<Photo> videoFiles = new ArrayList<>();

    public ArrayList<Photo> audioFiles = new ArrayList<>();

    public VideoController videoController;

    public ImageController imageController;

    public AudioController audioController;

    public AlbumsFragmentBinding binding;

    /**
     * Set to this in onCreate; the loading code calls showAlbums through the host of the fragment
     * it reaches from a controller.
     */
    public AlbumsFragment host;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if( getArguments() != null ) {
            // The cast assumes the "type" argument was stored as a MediaTypes.MediaType; any other
            // serializable type would throw ClassCastException here.
            mediaType = (MediaTypes.MediaType) getArguments().getSerializable("type");
        }

        // Each controller is given this fragment, and onViewCreated later reaches a fragment back
        // through the controller's media source.
        videoController = new VideoController(this);
        imageController = new ImageController(this);
        audioController = new AudioController(this);
        host = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        // missingId records the view being checked, so the exception below names the one that was
        // absent. For example, if mediafile_list is found but no_album is not, missingId has
        // become no_album.
        int missingId = R.id.mediafile_list;
        RecyclerView mediafileList = (RecyclerView) ViewLookup.findChildViewById(view, R.id.mediafile_list);
        if( mediafileList != null ) {
            missingId = R.id.no_album;
            TextView noAlbum = (TextView) ViewLookup.findChildViewById(view, R.id.no_album);
            if( noAlbum != null ) {
                // The cast assumes the root of fragment_albums is a ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new AlbumsFragmentBinding(root, mediafileList, noAlbum);
                return root;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only if one of the two required child views is missing, so no half-filled
        // binding is ever stored.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Drops the view references once the view is gone; showAlbums would throw a
        // NullPointerException if it ran after this.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        if( mediaType == MediaTypes.MediaType.IMAGES ) {

            ImageMediaSource imageSource = (ImageMediaSource) imageController.mediaSource;
            AlbumsFragment fragment = (AlbumsFragment) imageSource.controller.fragment;
            ArrayList<Album> albums = new ArrayList<>();
            ArrayList<String> albumNames = new ArrayList<>();
            // date_added and title are queried and read below, but their values are thrown away;
            // only _id, _data and date_modified are stored for images.
            String[] projection = {"_id", "_data", "date_added", "date_modified", "title"};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // No selection or sort order is given, so every external image row is returned in the
            // provider's default order, and that order decides each album's cover and its place
            // when no sort is applied.
            Cursor cursor = fragment.requireContext().getContentResolver().query(uri, projection, null, null, null);
            try {
                // A null or empty cursor skips the loop, but the finally block still calls
                // showAlbums with an empty list, so the "no album" message appears.
                if( cursor != null && cursor.getCount() > 0 ) {
                    if( cursor.moveToFirst() ) {
                        int idColumn = cursor.getColumnIndex("_id");
                        int dataColumn = cursor.getColumnIndex("_data");
                        int dateAddedColumn = cursor.getColumnIndex("date_added");
                        int dateModifiedColumn = cursor.getColumnIndex("date_modified");
                        int titleColumn = cursor.getColumnIndex("title");
                        do {
                            String id = cursor.getString(idColumn);
                            String path = cursor.getString(dataColumn);
                            cursor.getString(dateAddedColumn);
                            String dateModified = cursor.getString(dateModifiedColumn);
                            cursor.getString(titleColumn);
                            Photo photo = new Photo();
                            // Example: a path ending in /DCIM/Camera/a.jpg gives albumName
                            // "Camera" and name "a.jpg". A path with no parent gives albumName "",
                            // so such files share one album with an empty name.
                            File parentFile = new File(path).getParentFile();
                            photo.albumName = parentFile != null ? parentFile.getName() : "";
                            photo.name = new File(path).getName();
                            photo.photoUri = path;
                            // A non-numeric id throws NumberFormatException, and so does a null
                            // path when passed to File; the catch below logs it and the albums
                            // built so far are still shown.
                            photo.id = Integer.parseInt(id);
                            // The image branch stores 1, the audio branch 2 and the video branch
                            // 3.
                            photo.mediaType = 1;
                            photo.dateModified = dateModified;

                            // Files are grouped into albums by their parent folder
                            if( albumNames.contains(photo.albumName) ) {
                                // albumNames holds the same names as albums in the same order, so
                                // contains() guarantees this loop finds a match. Both lookups are
                                // linear, so work per row grows with the number of albums.
                                for (Album album : albums) {
                                    if( album.name.equals(photo.albumName) ) {
                                        album.albumPhotos.add(photo);
                                        // Each file is added to exactly one album and once to
                                        // imageFiles, whichever branch runs.
                                        fragment.imageFiles.add(photo);
                                        break;
                                    }
                                }
                            }
                            else {
                                Album album = new Album();
                                album.name = photo.albumName;
                                // The first file seen in a folder becomes that album's cover.
                                album.coverPath = photo.photoUri;
                                album.albumPhotos.add(photo);
                                fragment.imageFiles.add(photo);
                                albums.add(album);
                                albumNames.add(photo.albumName);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                // Catching here still lets the finally block close the cursor and show any albums
                // collected before the failure.
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
                // Runs on success, on an empty or null cursor, and after a caught exception.
                fragment.host.showAlbums(albums);
            }

        }
        else if( mediaType == MediaTypes.MediaType.VIDEOS ) {
            VideoMediaSource videoSource = (VideoMediaSource) videoController.mediaSource;
            AlbumsFragment fragment = (AlbumsFragment) videoSource.controller.fragment;
            ArrayList<Album> albums = new ArrayList<>();
            ArrayList<String> albumNames = new ArrayList<>();
            // The video branch adds duration to the image projection and stores it on each Photo;
            // all columns are found by name, so their order in the projection does not matter.
            String[] projection = {"_id", "_data", "date_added", "date_modified", "title", "duration"};
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = fragment.requireContext().getContentResolver().query(uri, projection, null, null, null);
            try {
                if( cursor != null && cursor.getCount() > 0 ) {
                    if( cursor.moveToFirst() ) {
                        int idColumn = cursor.getColumnIndex("_id");
                        int dataColumn = cursor.getColumnIndex("_data");
                        int dateAddedColumn = cursor.getColumnIndex("date_added");
                        int dateModifiedColumn = cursor.getColumnIndex("date_modified");
                        int titleColumn = cursor.getColumnIndex("title");
                        int durationColumn = cursor.getColumnIndex("duration");
                        do {
                            String id = cursor.getString(idColumn);
                            String path = cursor.getString(dataColumn);
                            cursor.getString(dateAddedColumn);
                            String dateModified = cursor.getString(dateModifiedColumn);
                            cursor.getString(titleColumn);
                            // duration is read with getInt, unlike the other columns, which are
                            // read as strings.
                            int duration = cursor.getInt(durationColumn);
                            Photo photo = new Photo();
                            File parentFile = new File(path).getParentFile();
                            photo.albumName = parentFile != null ? parentFile.getName() : "";
                            photo.name = new File(path).getName();
                            photo.photoUri = path;
                            photo.id = Integer.parseInt(id);
                            photo.duration = duration;
                            photo.mediaType = 3;
                            photo.dateModified = dateModified;

                            if( albumNames.contains(photo.albumName) ) {
                                for (Album album : albums) {
                                    if( album.name.equals(photo.albumName) ) {
                                        album.albumPhotos.add(photo);
                                        // Video files go to videoFiles, with the same grouping
                                        // rules as the image branch.
                                        fragment.videoFiles.add(photo);
                                        break;
                                    }
                                }
                            }
                            else {
                                Album album = new Album();
                                album.name = photo.albumName;
                                album.coverPath = photo.photoUri;
                                album.albumPhotos.add(photo);
                                fragment.videoFiles.add(photo);
                                albums.add(album);
                                albumNames.add(photo.albumName);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
                // As in the image branch, the albums are shown even when the query failed or
                // returned no rows.
                fragment.host.showAlbums(albums);
            }
        }
        else if( mediaType == MediaTypes.MediaType.AUDIOS ) {
            AudioMediaSource audioSource = (AudioMediaSource) audioController.mediaSource;
            AlbumsFragment fragment = (AlbumsFragment) audioSource.controller.fragment;
            ArrayList<Album> albums = new ArrayList<>();
            ArrayList<String> albumNames = new ArrayList<>();
            // The audio projection lists duration before date_modified, which changes nothing
            // because the indexes are looked up by column name.
            String[] projection = {"_id", "_data", "date_added", "duration", "date_modified", "title"};
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = fragment.requireContext().getContentResolver().query(uri, projection, null, null, null);
            try {
                if( cursor != null && cursor.getCount() > 0 ) {
                    if( cursor.moveToFirst() ) {
                        int idColumn = cursor.getColumnIndex("_id");
                        int dataColumn = cursor.getColumnIndex("_data");
                        int dateAddedColumn = cursor.getColumnIndex("date_added");
                        int dateModifiedColumn = cursor.getColumnIndex("date_modified");
                        int titleColumn = cursor.getColumnIndex("title");
                        int durationColumn = cursor.getColumnIndex("duration");
                        do {
                            String id = cursor.getString(idColumn);
                            String path = cursor.getString(dataColumn);
                            cursor.getString(dateAddedColumn);
                            String dateModified = cursor.getString(dateModifiedColumn);
                            cursor.getString(titleColumn);
                            int duration = cursor.getInt(durationColumn);
                            Photo photo = new Photo();
                            File parentFile = new File(path).getParentFile();
                            photo.albumName = parentFile != null ? parentFile.getName() : "";
                            photo.name = new File(path).getName();
                            photo.photoUri = path;
                            photo.duration = duration;
                            photo.id = Integer.parseInt(id);
                            photo.mediaType = 2;
                            photo.dateModified = dateModified;

                            if( albumNames.contains(photo.albumName) ) {
                                for (Album album : albums) {
                                    if( album.name.equals(photo.albumName) ) {
                                        album.albumPhotos.add(photo);
                                        // Audio files go to audioFiles, with the same grouping
                                        // rules as the other branches.
                                        fragment.audioFiles.add(photo);
                                        break;
                                    }
                                }
                            }
                            else {
                                Album album = new Album();
                                album.name = photo.albumName;
                                album.coverPath = photo.photoUri;
                                album.albumPhotos.add(photo);
                                fragment.audioFiles.add(photo);
                                albums.add(album);
                                albumNames.add(photo.albumName);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
                fragment.host.showAlbums(albums);
            }
        }
    }

    /**
     * Filters, sorts and displays the albums built by onViewCreated. Both preferences come from
     * the private "app_prefs" file.
     */
    public final void showAlbums(ArrayList<Album> albums) {
        ArrayList<Album> displayAlbum = new ArrayList<>();

        SharedPreferences sharedPref = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // When the hide preference has never been set it counts as on, so small albums are hidden
        // by default.
        boolean pref_hide = sharedPref.getBoolean(
                getString(R.string.set_hide_album_choice),
                true
        );

        if( pref_hide ) {
            for (Album album : albums) {
                // Only albums with at least five files survive the filter. For example, a folder
                // with 4 files is hidden and one with 5 is shown.
                if (album.albumPhotos.size() >= 5) {
                    displayAlbum.add(album);
                }
            }
        }
        else {
            displayAlbum.addAll(albums);
        }

        // An empty result, whether from no files or from every album being filtered out, takes the
        // else branch and shows the "no album" text.
        if( displayAlbum.size() > 0 ) {

            // The order preference defaults to "count"; any value other than "count", "name" or
            // "date" leaves the albums in the order their folders were first met in the cursor.
            String displayOrder = sharedPref.getString(
                    getString(R.string.set_order_album_choice),
                    "count"
            );

            // compareTo returning 0 means the strings are equal, so each check is an exact match.
            if (displayOrder.compareTo("count") == 0) {
                Collections.sort( displayAlbum, AlbumCountComparator.INSTANCE );
            }
            else if( displayOrder.compareTo("name") == 0 ) {
                Collections.sort( displayAlbum, AlbumNameComparator.INSTANCE );
            }
            else if( displayOrder.compareTo("date") == 0 ) {
                Collections.sort( displayAlbum, AlbumDateComparator.INSTANCE );
            }

            // The adapter receives this fragment, the filtered and sorted list, and the media
            // type.
            AlbumsAdapter albumadapter = new AlbumsAdapter(this, displayAlbum, mediaType);

            // A new two-column GridLayoutManager and adapter are set on each call, replacing any
            // set before.
            binding.mediafileList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            binding.mediafileList.setAdapter(albumadapter);
            binding.mediafileList.setVisibility(View.VISIBLE);
            binding.noAlbum.setVisibility(View.GONE);

        }
        else {

            // No adapter is set in this branch; the list is only hidden, so any earlier adapter
            // stays attached to it.
            binding.noAlbum.setVisibility(View.VISIBLE);
            binding.mediafileList.setVisibility(View.GONE);
        }
    }
}
