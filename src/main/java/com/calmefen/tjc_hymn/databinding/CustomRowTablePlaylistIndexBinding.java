/*
 * Binds the custom_row_table_playlist_index row layout, a RelativeLayout root containing an
 * ImageButton, an ImageView and two TextViews for a playlist's name and total. inflate creates the
 * tree, optionally adds it to the parent, and returns whatever bind produces. bind looks up the
 * four children in turn. It either builds the binding with all of them, the root appearing twice,
 * or throws for the first one missing. Every field is final and set once, so a binding keeps the
 * views it was built with.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class CustomRowTablePlaylistIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, taken from the root rather than looked up by ID.
   */
  @NonNull

  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageButton imageButtonSavePlaylist;

  @NonNull
  public final ImageView imageViewPlaylistIcon;

  @NonNull
  public final TextView textViewPlaylistIndexName;

  @NonNull
  public final TextView textViewPlaylistIndexTotal;

  private CustomRowTablePlaylistIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1,
      @NonNull ImageButton imageButtonSavePlaylist, @NonNull ImageView imageViewPlaylistIcon,
      @NonNull TextView textViewPlaylistIndexName, @NonNull TextView textViewPlaylistIndexTotal) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageButtonSavePlaylist = imageButtonSavePlaylist;
    this.imageViewPlaylistIcon = imageViewPlaylistIcon;
    this.textViewPlaylistIndexName = textViewPlaylistIndexName;
    this.textViewPlaylistIndexTotal = textViewPlaylistIndexTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowTablePlaylistIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowTablePlaylistIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_table_playlist_index, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowTablePlaylistIndexBinding bind(@NonNull View rootView) {
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Each lookup assigns id before testing the result, so the value left in id after a break is
      // the one that failed.
      ImageButton imageButtonSavePlaylist = ViewBindings.findChildViewById(rootView, id = R.id.imageButton_save_playlist);
      if (imageButtonSavePlaylist == null) {
        break missingId;
      }

      ImageView imageViewPlaylistIcon = ViewBindings.findChildViewById(rootView, id = R.id.imageView_playlist_icon);
      if (imageViewPlaylistIcon == null) {
        break missingId;
      }

      TextView textViewPlaylistIndexName = ViewBindings.findChildViewById(rootView, id = R.id.textView_playlist_index_name);
      if (textViewPlaylistIndexName == null) {
        break missingId;
      }

      TextView textViewPlaylistIndexTotal = ViewBindings.findChildViewById(rootView, id = R.id.textView_playlist_index_total);
      if (textViewPlaylistIndexTotal == null) {
        break missingId;
      }

      // The root layout itself is RelativeLayout1
      RelativeLayout RelativeLayout1 = rootView2;

      // Reached only when all four lookups succeed.
      return new CustomRowTablePlaylistIndexBinding((RelativeLayout) rootView,RelativeLayout1, imageButtonSavePlaylist,
          imageViewPlaylistIcon, textViewPlaylistIndexName, textViewPlaylistIndexTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
