/*
 * Binds one row of the custom_row_table_hymn layout, whose RelativeLayout root holds a download
 * ImageButton and two TextViews for a hymn name and number. bind checks the three children in
 * order and stops at the first one that is absent, throwing with that ID's resource name.
 * Otherwise the constructor stores the three children along with the root, which is exposed twice,
 * as rootView and as RelativeLayout1.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class CustomRowTableHymnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageButton imageButtonDownload;

  @NonNull
  public final TextView textViewHymnName;

  @NonNull
  public final TextView textViewHymnNum;

  private CustomRowTableHymnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageButton imageButtonDownload,
      @NonNull TextView textViewHymnName, @NonNull TextView textViewHymnNum) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageButtonDownload = imageButtonDownload;
    this.textViewHymnName = textViewHymnName;
    this.textViewHymnNum = textViewHymnNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowTableHymnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowTableHymnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate hands the new root straight to bind, so a row layout lacking any required ID fails
    // here rather than later, when the fields are used.
    View root = inflater.inflate(R.layout.custom_row_table_hymn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowTableHymnBinding bind(@NonNull View rootView) {
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The lookups run in this order. If two views are missing, the exception names
      // imageButton_download, the first one checked.
      ImageButton imageButtonDownload = ViewBindings.findChildViewById(rootView, id = R.id.imageButton_download);
      if (imageButtonDownload == null) {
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

      // The root layout itself is RelativeLayout1
      RelativeLayout RelativeLayout1 = rootView2;

      // The first and second arguments are the same object: one is cast here and the other comes
      // from rootView2.
      return new CustomRowTableHymnBinding((RelativeLayout) rootView,RelativeLayout1, imageButtonDownload,
          textViewHymnName, textViewHymnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
