package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContact;

  @NonNull
  public final Button buttonPrivacy;

  @NonNull
  public final ImageView imageAboutIcon;

  /**
   * Not a child: bind assigns the root itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textCopyright;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContact, @NonNull Button buttonPrivacy,
      @NonNull ImageView imageAboutIcon, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView textAppVersion, @NonNull TextView textCopyright) {
    this.rootView = rootView;
    this.buttonContact = buttonContact;
    this.buttonPrivacy = buttonPrivacy;
    this.imageAboutIcon = imageAboutIcon;
    this.relativeLayout = relativeLayout;
    this.textAppVersion = textAppVersion;
    this.textCopyright = textCopyright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order buttonContact, buttonPrivacy, imageAboutIcon,
    // textAppVersion, textCopyright. That order decides which ID the exception reports when
    // several are absent.
    missingId: {
      Button buttonContact = ViewBindings.findChildViewById(rootView, id = R.id.buttonContact);
      if (buttonContact == null) {
        break missingId;
      }

      Button buttonPrivacy = ViewBindings.findChildViewById(rootView, id = R.id.buttonPrivacy);
      if (buttonPrivacy == null) {
        break missingId;
      }

      ImageView imageAboutIcon = ViewBindings.findChildViewById(rootView, id = R.id.imageAboutIcon);
      if (imageAboutIcon == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.imageAboutIcon until the next assignment. A
      // wrong root type throws ClassCastException at this line.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id = R.id.textAppVersion);
      if (textAppVersion == null) {
        break missingId;
      }

      TextView textCopyright = ViewBindings.findChildViewById(rootView, id = R.id.textCopyright);
      if (textCopyright == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as relativeLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, buttonContact,
          buttonPrivacy, imageAboutIcon, relativeLayout, textAppVersion, textCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
