/*
 * Binds the views of the playlist_content_activity layout to final fields: a RelativeLayout root
 * holding four image buttons, a list view, a speed button and a seek bar. Both inflate overloads
 * end in bind. bind looks up each child by ID and builds the object only when every one is found,
 * so a caller holding an instance can use every field without null checks.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class PlaylistContentActivityBinding implements ViewBinding {
  /**
   * The inflated layout root. bind passes this same object again as RelativeLayout1.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ButtonHymnLeft;

  @NonNull
  public final ImageButton ButtonHymnRight;

  @NonNull
  public final ImageButton ButtonMp3;

  @NonNull
  public final ImageButton ButtonRepeat;

  @NonNull
  public final ListView ListViewPlaylistContent;

  /**
   * This is the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button buttonSpeed;

  @NonNull
  public final SeekBar seekBarPlaylist;

  private PlaylistContentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ButtonHymnLeft, @NonNull ImageButton ButtonHymnRight,
      @NonNull ImageButton ButtonMp3, @NonNull ImageButton ButtonRepeat,
      @NonNull ListView ListViewPlaylistContent, @NonNull RelativeLayout RelativeLayout1,
      @NonNull Button buttonSpeed, @NonNull SeekBar seekBarPlaylist) {
    this.rootView = rootView;
    this.ButtonHymnLeft = ButtonHymnLeft;
    this.ButtonHymnRight = ButtonHymnRight;
    this.ButtonMp3 = ButtonMp3;
    this.ButtonRepeat = ButtonRepeat;
    this.ListViewPlaylistContent = ListViewPlaylistContent;
    this.RelativeLayout1 = RelativeLayout1;
    this.buttonSpeed = buttonSpeed;
    this.seekBarPlaylist = seekBarPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.playlist_content_activity, parent, false);
    // When attachToParent is true, parent must be non-null; the view is appended as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistContentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view not found, and the code after the block turns that
    // ID into the error message.
    missingId: {
      id = R.id.ButtonHymnLeft;
      ImageButton ButtonHymnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHymnLeft == null) {
        break missingId;
      }

      id = R.id.ButtonHymnRight;
      ImageButton ButtonHymnRight = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHymnRight == null) {
        break missingId;
      }

      id = R.id.ButtonMp3;
      ImageButton ButtonMp3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMp3 == null) {
        break missingId;
      }

      id = R.id.ButtonRepeat;
      ImageButton ButtonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRepeat == null) {
        break missingId;
      }

      id = R.id.ListView_playlist_content;
      ListView ListViewPlaylistContent = ViewBindings.findChildViewById(rootView, id);
      if (ListViewPlaylistContent == null) {
        break missingId;
      }

      // This one is not looked up: the root must itself be a RelativeLayout, or this cast throws
      // ClassCastException before buttonSpeed and seekBarPlaylist are checked.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.buttonSpeed;
      Button buttonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeed == null) {
        break missingId;
      }

      id = R.id.seekBar_playlist;
      SeekBar seekBarPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlaylist == null) {
        break missingId;
      }

      return new PlaylistContentActivityBinding((RelativeLayout) rootView, ButtonHymnLeft,
          ButtonHymnRight, ButtonMp3, ButtonRepeat, ListViewPlaylistContent, RelativeLayout1,
          buttonSpeed, seekBarPlaylist);
    }
    // Reached only by a break; getResourceName supplies the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
