/*
 * Shows albums in a RecyclerView, one row each, with a thumbnail, a name and a photo count;
 * tapping a row opens that album through AlbumClickListener. The context is captured when a view
 * holder is created and then reused for binding and for Glide loads, and AlbumClickListener casts
 * it to MainActivity. Each row is built by finding three child views in the inflated layout and
 * wrapping them in a binding.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.AlbumsFragment;
import app.playlist.Album;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.DrawerAlbumBinding;
import util.MediaTypes;
import views.ViewLookup;

import java.util.List;
import java.util.Locale;

public final class AlbumsAdapter extends RecyclerView.Adapter {
    public final List<Album> albums;
    /**
     * Set in onCreateViewHolder, not in the constructor, so it stays null until the RecyclerView
     * creates its first holder.
     */
    public Context context;
    public AlbumsFragment fragment;
    /**
     * Chooses the placeholder: IMAGES shows the photo-library icon, and any other value shows the
     * video-library icon.
     */
    public MediaTypes.MediaType mediaType;

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public DrawerAlbumBinding binding;

        public AlbumViewHolder(DrawerAlbumBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public AlbumsAdapter(AlbumsFragment fragment, List<Album> albums, MediaTypes.MediaType mediaTypes) {
        this.albums = albums;
        this.mediaType = mediaTypes;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        Album album = this.albums.get(i);
        // Null entries are skipped, so a recycled holder keeps what it last showed. The thumbnail
        // is the first photo's URI when the album has photos, and the cover path otherwise; for
        // example, an album with 0 photos loads coverPath.
        if (album != null) {
            ((RequestBuilder) Glide.with(this.context).load(album.albumPhotos.size() > 0 ? album.albumPhotos.get(0).photoUri : album.coverPath).placeholder(this.mediaType == MediaTypes.MediaType.IMAGES ? R.drawable.ic_baseline_photo_library_48 : R.drawable.ic_baseline_video_library_48)).into(albumViewHolder.binding.media);
            albumViewHolder.binding.name.setText(album.name);
            // A new listener is made on every bind, so a tap refers to the album now at this
            // position.
            albumViewHolder.binding.layout.setOnClickListener(new AlbumClickListener(this, album));
            // The count is the photo total in brackets, formatted with the default locale; for
            // example, 12 photos gives "(12)".
            albumViewHolder.binding.count.setText(String.format(Locale.getDefault(), "(%d)", Integer.valueOf(album.albumPhotos.size())));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Captures the parent's context for later binds and for the activity cast done on click.
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_album, viewGroup, false);
        ConstraintLayout layout = (ConstraintLayout) inflate;
        // i2 follows the lookup under way, so the exception below names the first view found
        // missing.
        int i2 = R.id.count;
        TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.count);
        if (textView != null) {
            i2 = R.id.media;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.media);
            if (imageView != null) {
                i2 = R.id.name;
                TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.name);
                if (textView2 != null) {
                    // The root ConstraintLayout is passed twice, as the binding's root view and as
                    // its clickable layout.
                    return new AlbumViewHolder(new DrawerAlbumBinding(layout, layout, textView, imageView, textView2));
                }
            }
        }
        // Reached when the count, media or name view is absent; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
