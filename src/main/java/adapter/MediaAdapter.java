/*
 * Lists media items in a RecyclerView with a thumbnail, name, modification date, optional
 * selection checkbox and optional drag handle. Built from a plain list, it only shows items and
 * opens them. Built from a playlist store, rows can also be dragged to reorder them or swiped to
 * remove them, and each change is saved back to the store. The adapter holds the store's own media
 * list, so reordering or removing here changes the playlist's list too. The context is captured
 * when holders are created and used for binding, Glide and saving.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.MainActivity;
import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.Photo;
import app.playlist.PlaylistStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.DrawerMediaBinding;
import util.MediaTypes;
import util.ThemeColors;
import views.ViewLookup;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements ItemTouchAdapter, so drag and swipe gestures arrive as onItemMove and onItemDismiss.
 */
public final class MediaAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    /**
     * Non-null only for playlist-backed adapters; whether it is set decides if rows show a drag
     * handle.
     */
    public final DragListener fragment;
    public final List<Photo> media;
    /**
     * Used on swipe removal, cast to FilesFragment to host the undo snackbar.
     */
    public final RemoveListener fragmentRef;
    /**
     * Set in onCreateViewHolder, so it is null until the first holder exists.
     */
    public Context context;
    public MainActivity activity;
    /**
     * Null when built from a plain list.
     */
    public final PlaylistStore playlist;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public DrawerMediaBinding binding;

        public MediaViewHolder(DrawerMediaBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Colours the row with the theme's highlight colour; clearHighlight replaces that with
         * colour 0, which is fully transparent.
         */
        @Override
        public final void highlight() {
            View view = this.itemView;
            view.setBackgroundColor(ThemeColors.highlightColor(view.getContext()));
        }

        @Override
        public final void clearHighlight() {
            this.itemView.setBackgroundColor(0);
        }
    }

    /**
     * Receives the whole media list plus the tapped index, not a single item.
     */
    public interface MediaClickCallback {
        void onMediaClick(List<Photo> media, int position);
    }

    /**
     * Display-only mode: with fragment null no drag handle is shown, and there is no playlist to
     * save to.
     */
    public MediaAdapter(List<Photo> mediaList) {
        this.fragment = null;
        this.fragmentRef = null;
        this.media = mediaList;
        this.playlist = null;
    }

    public MediaAdapter(PlaylistStore playlistStore, DragListener fragment, RemoveListener fragmentRef) {
        this.fragment = fragment;
        this.fragmentRef = fragmentRef;
        // The store's list itself is kept, not a copy, so changes made here show in the store.
        this.media = playlistStore.media;
        this.playlist = playlistStore;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Photo photo = this.media.get(i);
        // Null entries are skipped, leaving the recycled row as it was.
        if (photo != null) {
            // The background is set again on every bind, because a recycled view may still carry
            // another row's highlight.
            if (photo.highlighted) {
                mediaViewHolder.binding.rootView.setBackgroundColor(ThemeColors.highlightColor(this.context));
            } else {
                mediaViewHolder.binding.rootView.setBackground((Drawable) null);
            }
            // In selection mode, a tap toggles the checkbox; otherwise it opens the item through
            // MediaClickListener. The checkbox is visible only in selection mode.
            if (FilesFragment.selectionMode) {
                mediaViewHolder.binding.checkbox.setVisibility(View.VISIBLE);
                mediaViewHolder.binding.rootView.setOnClickListener(new CheckToggleListener(mediaViewHolder, photo));
            } else {
                mediaViewHolder.binding.checkbox.setVisibility(View.GONE);
                mediaViewHolder.binding.rootView.setOnClickListener(new MediaClickListener(this, mediaViewHolder));
            }
            // The listener is removed before setChecked; otherwise the SelectionListener left on
            // this recycled checkbox would write this row's state into the photo it was last bound
            // to.
            mediaViewHolder.binding.checkbox.setOnCheckedChangeListener(null);
            mediaViewHolder.binding.checkbox.setChecked(photo.selected);
            mediaViewHolder.binding.checkbox.setOnCheckedChangeListener(new SelectionListener(photo));
            // mediaType 2 is handled as audio below. For other values, 3 gets the video icon and
            // anything else keeps the photo icon; for example, mediaType 1 shows the photo-library
            // placeholder.
            int icon = R.drawable.ic_baseline_photo_library_48;
            RequestBuilder request;
            // Non-audio items are loaded from their URI and centre-cropped.
            if (photo.mediaType != 2) {
                request = (RequestBuilder) Glide.with(this.context).load(photo.photoUri).centerCrop();
                if (photo.mediaType == 2) {
                    icon = R.drawable.ic_baseline_audiotrack_48;
                } else if (photo.mediaType == 3) {
                    icon = R.drawable.ic_baseline_video_library_48;
                }
            } else {
                // Audio: load the embedded cover art without disk or memory caching
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                // The cover bytes are read on the binding thread; getEmbeddedPicture returns null
                // when the file has no embedded art.
                retriever.setDataSource(photo.photoUri);
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                try {
                    // The retriever is released as soon as the bytes are read; an IOException from
                    // release is only printed.
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RequestManager requestManager = Glide.with(this.context);
                RequestBuilder builder = requestManager.load(embeddedPicture);
                request = (RequestBuilder) builder.centerCrop();
                if (photo.mediaType == 2) {
                    icon = R.drawable.ic_baseline_audiotrack_48;
                } else if (photo.mediaType == 3) {
                    icon = R.drawable.ic_baseline_video_library_48;
                }
            }
            ((RequestBuilder) request.placeholder(icon)).into(mediaViewHolder.binding.media);
            mediaViewHolder.binding.name.setText(photo.name);
            // dateModified holds seconds as a string, and multiplying by 1000 gives the
            // milliseconds Date expects; for example, "60" becomes 60000. A non-numeric value
            // throws NumberFormatException.
            mediaViewHolder.binding.date.setText(MediaTypes.formatDate(new Date(Long.parseLong(photo.dateModified) * 1000)));
            // The drag handle appears only for adapters built with a DragListener.
            if (this.fragment != null) {
                mediaViewHolder.binding.drag.setVisibility(View.VISIBLE);
                mediaViewHolder.binding.drag.setOnTouchListener(new DragTouchListener(this, mediaViewHolder));
                return;
            }
            mediaViewHolder.binding.drag.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Captures the context used by later binds, Glide loads and playlist saves.
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_media, viewGroup, false);
        // i2 follows the lookup under way, so the exception names the first missing view.
        int i2 = R.id.checkbox;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewLookup.findChildViewById(inflate, R.id.checkbox);
        if (materialCheckBox != null) {
            i2 = R.id.date;
            TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.date);
            if (textView != null) {
                i2 = R.id.drag;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.drag);
                if (imageView != null) {
                    i2 = R.id.media;
                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.media);
                    if (imageView2 != null) {
                        i2 = R.id.name;
                        TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.name);
                        if (textView2 != null) {
                            i2 = R.id.vertical_barrier;
                            // The barrier is only checked for presence; it is not kept in the
                            // binding.
                            if (((Barrier) ViewLookup.findChildViewById(inflate, R.id.vertical_barrier)) != null) {
                                return new MediaViewHolder(new DrawerMediaBinding((ConstraintLayout) inflate, materialCheckBox, textView, imageView, imageView2, textView2));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        return this.media.size();
    }

    /**
     * A dragged row changes places with its neighbour; the new order is saved off the main thread.
     */
    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        // A swap matches a move only between neighbours; a move from 0 to 2 would exchange those
        // two entries and leave entry 1 where it was.
        Collections.swap(this.media, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Each move starts a new thread that saves the whole current list through BackgroundTask
        // type 0.
        new Thread(new BackgroundTask(this, 0)).start();
    }

    /**
     * A swiped row is removed from the playlist and saved, with undo offered (RemoveMediaRunnable).
     */
    @Override
    public final void onItemDismiss(int position) {
        // run is called directly, so the list removal and the store update happen on the calling
        // thread; only the adapter notification is posted to the main looper.
        new RemoveMediaRunnable(this, position).run();
    }
}
