/*
 * Lists media items from either the activity's gallery data or a playlist passed in the arguments,
 * with a date-range picker, a sort menu and playlist controls. onCreate picks the source and sets
 * the static hasPlaylist. onCreateView bounds the date picker by the first and last item's
 * dateModified. It then either observes the activity-scoped ImageViewModel (gallery) or sorts and
 * shows the playlist at once. Background threads get the activity-scoped view models, whose
 * observers are built with this fragment. sortAndShow installs a fresh adapter, and refreshUi
 * re-syncs the list and playlist controls with the static selectionMode.
 */
package app.is_my.easycast.fragment;

import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
import static android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.is_my.easycast.MainActivity;
import app.is_my.easycast.R;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.MediaAdapter;
import adapter.DragListener;
import adapter.PlaylistChoiceAdapter;
import adapter.RemoveListener;

import databinding.FragmentFilesBinding;

import ui.CastClickListener;
import ui.DateRangeListener;
import ui.FilesListObserver;
import ui.FilesObserver;
import ui.FilterMenuClickListener;
import ui.NavigationClickListener;
import ui.PlayButtonClickListener;
import ui.PlayPlaylistClickListener;
import ui.ResetDateFilterClickListener;
import ui.ShowFilesDialogClickListener;
import ui.ShowMediaOptionsClickListener;

import app.ads.MainActivity2;

import app.playlist.Photo;
import app.playlist.PlaylistStore;

import util.DateComparator;
import util.MediaSwipeCallback;
import util.MediaTypes;
import util.NameComparator;

import app.media.DispatchTask;
import app.media.ImageViewModel;
import app.media.LoadPlaylistsTask;
import app.media.PlaylistViewModel;
import app.media.QueryAudioTask;
import app.media.QueryVideoTask;

public class FilesFragment extends Fragment implements DragListener, RemoveListener {
    public List<PlaylistStore> playlists = new ArrayList<>();
    public PlaylistStore playlist;
    /**
     * Static, so shared by every instance; cleared in onPause and read by refreshUi to show or
     * hide the playlist controls.
     */
    public static boolean selectionMode;
    public ImageViewModel filesViewModel;
    public PlaylistChoiceAdapter listener;
    public static boolean hasPlaylist;
    /**
     * Replaced by whatever list sortAndShow last received, so it tracks what the adapter shows.
     */
    public List<Photo> mediaFiles;
    /**
     * In playlist mode this is the same object as mediaFiles, so an in-place sort of one reorders
     * the other.
     */
    public List<Photo> allMediaFiles;
    public MediaTypes.MediaType mediaType;
    public MediaAdapter mediaAdapter;
    /**
     * Code 2 means date descending in sortAndShow's switch.
     */
    public int sortOrder = 2;
    public FragmentFilesBinding binding;
    public ItemTouchHelper itemTouchHelper;
    public MaterialDatePicker<Pair<Long, Long>> datePicker;
    public View rootView;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // With no arguments, playlist stays null and the fragment runs in gallery mode.
        Bundle args = getArguments();

        if (args != null) {
            mediaType = (MediaTypes.MediaType) args.getSerializable("type");
            playlist = (PlaylistStore) args.getSerializable("PLAYLIST");
        }

        if (playlist == null) {
            mediaFiles = ((MainActivity) requireActivity()).getGalleryData();
            allMediaFiles = ((MainActivity) requireActivity()).getGalleryData();

            hasPlaylist = false;
        } else {
            mediaFiles = playlist.media;
            allMediaFiles = playlist.media;
            hasPlaylist = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFilesBinding.inflate(inflater, container, false);

        boolean isPlaylistMode = playlist != null;

        if (!isPlaylistMode) binding.filter.setVisibility(View.VISIBLE);
        else binding.filter.setVisibility(View.GONE);

        // dateModified is parsed as seconds and scaled to milliseconds, e.g. "60" becomes 60000; a
        // non-numeric string makes parseLong throw NumberFormatException.
        long start = mediaFiles.isEmpty() ? MaterialDatePicker.todayInUtcMilliseconds()
                : Long.parseLong(mediaFiles.get(0).dateModified) * 1000;
        long end = mediaFiles.isEmpty() ? MaterialDatePicker.todayInUtcMilliseconds()
                : Long.parseLong(mediaFiles.get(mediaFiles.size() - 1).dateModified) * 1000;

        // The list may be ordered newest first, so the bounds are swapped to keep start no later
        // than end.
        if (start > end) {
            long temp = start;
            start = end;
            end = temp;
        }

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();

        // Limit selectable dates to the first and last media file
        constraintsBuilder.setStart(start);
        constraintsBuilder.setEnd(end);

        CalendarConstraints constraints = constraintsBuilder.build();

        // Preselect the range from the start of this month until today
        datePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.select_dates)
                .setSelection(new Pair<>(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                ))
                .setCalendarConstraints(constraints)
                .build();

        // Gallery mode waits for the view model observer; playlist mode renders now with code 5,
        // which matches no case in sortAndShow and keeps the playlist's stored order.
        if (playlist == null) {
            filesViewModel = new ViewModelProvider(requireActivity()).get(ImageViewModel.class);
            filesViewModel.images.observe(getViewLifecycleOwner(), new FilesListObserver(this));
        } else sortAndShow(mediaFiles, 5);

        binding.pickupDates.setOnClickListener(new ShowFilesDialogClickListener(this));
        datePicker.addOnPositiveButtonClickListener(new DateRangeListener(this));
        binding.resetDates.setOnClickListener(new ResetDateFilterClickListener(this));

        binding.current.setOnClickListener(new CastClickListener(this));
        binding.orderMedia.setOnClickListener(new FilterMenuClickListener(this));

        // At most one query task starts, chosen by the first item's media type and given its album
        // name; empty lists and playlist mode start none.
        if (mediaFiles.size() > 0 && playlist == null) {
            if (mediaFiles.get(0).mediaType == MEDIA_TYPE_IMAGE) {
                new Thread(new DispatchTask(filesViewModel, null, null, mediaFiles.get(0).albumName, 0)).start();
            } else if (mediaFiles.get(0).mediaType == MEDIA_TYPE_VIDEO) {
                new Thread(new QueryVideoTask(filesViewModel, null, null, mediaFiles.get(0).albumName)).start();
            } else if (mediaFiles.get(0).mediaType == MEDIA_TYPE_AUDIO) {
                new Thread(new QueryAudioTask(filesViewModel, null, null, mediaFiles.get(0).albumName)).start();
            }
        }

        PlaylistViewModel playlistViewModel;
        // Scoped to the activity, so the same PlaylistViewModel instance is shared with other
        // fragments of that activity.
        playlistViewModel = new ViewModelProvider(requireActivity()).get(PlaylistViewModel.class);
        playlistViewModel.playlists.observe(getViewLifecycleOwner(), new FilesObserver(this));
        new Thread(new LoadPlaylistsTask(playlistViewModel)).start();

        binding.fabPlaylist.setOnClickListener(new ShowMediaOptionsClickListener(this));
        binding.exitPlaylist.setOnClickListener(new PlayButtonClickListener(this));
        binding.addToPlaylist.setOnClickListener(new PlayPlaylistClickListener(this));
        binding.createPlaylist.setOnClickListener(new NavigationClickListener(this, 0));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }


    @Override
    public void onDestroyView() {
        // sortAndShow and refreshUi dereference binding, so calling them after this point throws
        // NullPointerException.
        super.onDestroyView();
        binding = null;
        rootView = null;
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing selectionMode here means a resumed fragment starts outside selection mode; the
        // options menu is redrawn to match the new flags.
        MainActivity2.filesFragmentVisible = false;
        selectionMode = false;
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity2.filesFragmentVisible = true;
        requireActivity().invalidateOptionsMenu();
        // The adapter exists only after sortAndShow has run, hence the null guard.
        if (mediaAdapter != null && mediaFiles != null) {
            mediaAdapter.notifyItemRangeChanged(0, mediaFiles.size());
        }
    }

    /**
     * Sorts displayImages in place and installs a fresh adapter. Order codes: 1 date ascending, 2
     * date descending, 3 name ascending, 4 name descending; any other value keeps the current order.
     */
    public void sortAndShow(List<Photo> displayImages, int sortOrder) {
        // Callers' lists are sorted in place, so in playlist mode this reorders playlist.media
        // itself.
        mediaFiles = displayImages;

        // The parameter shadows the sortOrder field, and the field is never updated here.
        switch (sortOrder) {
            case 2:
                Collections.sort(displayImages, Collections.reverseOrder(DateComparator.INSTANCE));
                break;
            case 3:
                Collections.sort(displayImages, NameComparator.INSTANCE);
                break;
            case 4:
                Collections.sort(displayImages, Collections.reverseOrder(NameComparator.INSTANCE));
                break;
            case 1:
                Collections.sort(displayImages, DateComparator.INSTANCE);
                break;
        }

        binding.mediafileList.removeAllViews();

        // In playlist mode the adapter also receives this fragment twice, which it can take as
        // both DragListener and RemoveListener.
        if (playlist != null) {
            mediaAdapter = new MediaAdapter(playlist, this, this);
        } else {
            mediaAdapter = new MediaAdapter(displayImages);
        }

        mediaAdapter.activity = (MainActivity) requireActivity();

        binding.mediafileList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.mediafileList.setAdapter(mediaAdapter);

        // sortAndShow can run many times on the same RecyclerView; without this check each call
        // would stack another divider.
        if (binding.mediafileList.getItemDecorationCount() == 0) {
            binding.mediafileList.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        }

        // An empty list swaps the RecyclerView for the noMedia placeholder.
        if (displayImages.size() == 0) {
            binding.mediafileList.setVisibility(View.GONE);
            binding.noMedia.setVisibility(View.VISIBLE);
        } else {
            binding.mediafileList.setVisibility(View.VISIBLE);
            binding.noMedia.setVisibility(View.GONE);
        }
        // Swipe and drag handling is attached only for playlists.
        if (playlist != null) {
            MediaSwipeCallback mediaSwipeCallback = new MediaSwipeCallback(mediaAdapter);
            itemTouchHelper = new ItemTouchHelper(mediaSwipeCallback);
            itemTouchHelper.attachToRecyclerView(binding.mediafileList);
        }
    }

    /**
     * Reads the adapter back from the RecyclerView and refreshes as many rows as mediaFiles holds,
     * without rebuilding the adapter.
     */
    public void refreshUi() {
        mediaAdapter = (MediaAdapter) binding.mediafileList.getAdapter();

        if (mediaAdapter != null) mediaAdapter.notifyItemRangeChanged(0, mediaFiles.size());

        // Leaving selection mode hides an open playlist panel.
        if (!selectionMode && binding.playlistPanel.getVisibility() == View.VISIBLE)
            MediaTypes.hide(binding.playlistPanel);

        binding.fabPlaylist.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }
}
