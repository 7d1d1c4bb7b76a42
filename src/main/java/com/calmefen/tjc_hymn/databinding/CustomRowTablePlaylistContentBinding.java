/*
 * Binds the custom_row_table_playlist_content row layout: a RelativeLayout root with an ImageView
 * and three TextViews for hymn name, number and type. inflate builds the row and always routes it
 * through bind, which looks up each child under the root in a fixed sequence. The first absent
 * child ends the sequence and is named in a NullPointerException. On success, all views go to the
 * private constructor, which keeps them in final fields.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class CustomRowTablePlaylistContentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind sets both this field and RelativeLayout1 to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull

  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageViewPlaying;

  @NonNull
  public final TextView textViewHymnName;

  @NonNull
  public final TextView textViewHymnNum;

  @NonNull
  public final TextView textViewHymnType;

  private CustomRowTablePlaylistContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1,
      @NonNull ImageView imageViewPlaying, @NonNull TextView textViewHymnName,
      @NonNull TextView textViewHymnNum, @NonNull TextView textViewHymnType) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageViewPlaying = imageViewPlaying;
    this.textViewHymnName = textViewHymnName;
    this.textViewHymnNum = textViewHymnNum;
    this.textViewHymnType = textViewHymnType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowTablePlaylistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowTablePlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_table_playlist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowTablePlaylistContentBinding bind(@NonNull View rootView) {
    // Casting first means a root of another class fails with ClassCastException before any child
    // is looked up.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    // Set inside each lookup expression so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      ImageView imageViewPlaying = ViewBindings.findChildViewById(rootView, id = R.id.imageView_playing);
      if (imageViewPlaying == null) {
        break missingId;
      }

      TextView textViewHymnName = ViewBindings.findChildViewById(rootView, id = R.id.textView_hymn_name);
      if (textViewHymnName == null) {
        break missingId;
      }

      TextView textViewHymnNum = ViewBindings.findChildViewById(rootView, id = R.id.textView_hymn_num);
      if (textViewHymnNum == null) {
        break missingId;
      }

      // This is the last check. A row lacking only textView_hymn_type passes the three earlier
      // lookups and breaks here, so the message names this ID.
      TextView textViewHymnType = ViewBindings.findChildViewById(rootView, id = R.id.textView_hymn_type);
      if (textViewHymnType == null) {
        break missingId;
      }

      // The root layout itself is RelativeLayout1
      RelativeLayout RelativeLayout1 = rootView2;

      return new CustomRowTablePlaylistContentBinding((RelativeLayout) rootView, RelativeLayout1,
          imageViewPlaying, textViewHymnName, textViewHymnNum, textViewHymnType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
