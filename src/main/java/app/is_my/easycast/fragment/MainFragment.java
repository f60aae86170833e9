/*
 * Home screen with buttons for photos, videos, audio and playlists. onCreate builds one argument
 * Bundle per media type under the "type" key, the same key FilesFragment reads, and registers a
 * permission-request launcher for each type. onViewCreated asks for READ_EXTERNAL_STORAGE when it
 * is not held and attaches click handlers built with this fragment. onDestroyView detaches
 * listeners and drops the binding.
 */
package app.is_my.easycast.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.FragmentMainBinding;

import ui.AudioAlbumsClickListener;
import ui.AudioPermissionCallback;
import ui.ImagesPermissionCallback;
import ui.NavigationClickListener;
import ui.VideoAlbumsClickListener;
import ui.VideoPermissionCallback;

import app.ads.ClickHandler;

import util.MediaTypes;

public class MainFragment extends Fragment {

    public static final int DEFAULT_TAB = 0;
    public Bundle imagesArgs;
    public Bundle videosArgs;
    public FragmentMainBinding binding;
    public Bundle audiosArgs;
    public ActivityResultLauncher<String> imagesLauncher;
    public ActivityResultLauncher<String> videosLauncher;
    public ActivityResultLauncher<String> audiosLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Checked on every view creation, so the request below repeats each time until the
        // permission is granted.
        boolean permitted = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // The request goes through the activity, so its result arrives in the activity's
        // onRequestPermissionsResult under request code 5441, not in this fragment.
        if (!permitted) ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5441);

        binding.photos.setOnClickListener(new ClickHandler(this, 1));

        binding.videos.setOnClickListener(new VideoAlbumsClickListener(this));
        binding.audio.setOnClickListener(new AudioAlbumsClickListener(this));

        binding.playlists.setOnClickListener(new NavigationClickListener(this, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each Bundle tags one MediaTypes value under "type", matching the key
        // FilesFragment.onCreate casts back to MediaTypes.MediaType.
        imagesArgs = new Bundle();
        imagesArgs.putSerializable("type", MediaTypes.MediaType.IMAGES);
        // Launchers must be registered before the fragment reaches STARTED, as registering later
        // throws, which is why this happens in onCreate.
        imagesLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagesPermissionCallback(this));

        videosArgs = new Bundle();
        videosArgs.putSerializable("type", MediaTypes.MediaType.VIDEOS);
        videosLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new VideoPermissionCallback(this));

        audiosArgs = new Bundle();
        audiosArgs.putSerializable("type", MediaTypes.MediaType.AUDIOS);
        audiosLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AudioPermissionCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners are cleared while binding is still valid, just before the reference is
        // dropped.
        binding.photos.setOnClickListener(null);
        binding.videos.setOnClickListener(null);
        binding.playlists.setOnClickListener(null);
        binding = null;
    }
}
