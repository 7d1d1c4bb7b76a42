/*
 * Binds the fragment_home layout, whose ConstraintLayout root holds a search EditText, a ListView
 * of hymns and an ImageButton with ID num_keyboard. bind checks those three children in that order
 * and wraps them with the root, which is stored both as rootView and as linearLayout. A missing
 * child causes a NullPointerException naming its ID. inflate builds the tree and always goes
 * through bind.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Same object as rootView, cast from the root and not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ListView listViewHymns;

  @NonNull
  public final ImageButton numKeyboard;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextSearch,
      @NonNull ConstraintLayout linearLayout, @NonNull ListView listViewHymns,
      @NonNull ImageButton numKeyboard) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.linearLayout = linearLayout;
    this.listViewHymns = listViewHymns;
    this.numKeyboard = numKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id = R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      // This cast sits between lookups and does not update id. A root of the wrong type throws
      // ClassCastException here, after editTextSearch is found but before listViewHymns is
      // checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      ListView listViewHymns = ViewBindings.findChildViewById(rootView, id = R.id.listViewHymns);
      if (listViewHymns == null) {
        break missingId;
      }

      ImageButton numKeyboard = ViewBindings.findChildViewById(rootView, id = R.id.num_keyboard);
      if (numKeyboard == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, editTextSearch, linearLayout,
          listViewHymns, numKeyboard);
    }
    // For example, a layout with editTextSearch and listViewHymns but no num_keyboard reaches here
    // with id equal to R.id.num_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
