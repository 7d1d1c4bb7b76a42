/*
 * Binds the fragment_playlist layout: a ConstraintLayout root and a ListView with ID
 * ListView_playlist_index. bind requires that one list and exposes the root a second time as
 * linearLayout. If the list is absent, it throws a NullPointerException with the ID's resource
 * name. inflate builds the tree and passes it to bind.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListViewPlaylistIndex;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ListViewPlaylistIndex, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.ListViewPlaylistIndex = ListViewPlaylistIndex;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, by addView on the following lines.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any exception thrown after the block names
      // ListView_playlist_index.
      ListView ListViewPlaylistIndex = ViewBindings.findChildViewById(rootView, id = R.id.ListView_playlist_index);
      if (ListViewPlaylistIndex == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the NullPointerException below.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new FragmentPlaylistBinding((ConstraintLayout) rootView, ListViewPlaylistIndex,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
