/*
 * Wraps the activity_one_hymn layout, whose root is cast to ConstraintLayout and which must
 * contain a TextView with ID textViewOneHymn. inflate builds the tree and passes it to bind, which
 * looks up the text view and either returns a binding or throws.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class ActivityOneHymnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewOneHymn;

  private ActivityOneHymnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewOneHymn) {
    this.rootView = rootView;
    this.textViewOneHymn = textViewOneHymn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneHymnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneHymnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_hymn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneHymnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView textViewOneHymn = ViewBindings.findChildViewById(rootView, id = R.id.textViewOneHymn);
      if (textViewOneHymn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a root of another type throws
      // ClassCastException only once the text view is found.
      return new ActivityOneHymnBinding((ConstraintLayout) rootView, textViewOneHymn);
    }
    // Reached only through break. id then holds the ID whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
