/*
 * Wraps the view tree of the onehymn_lyrics_activity layout in an object whose final fields hold
 * each required child view, so callers reach them without doing their own lookups. There are two
 * ways in: the two inflate methods build the tree and then call bind, or a caller passes an
 * already inflated root straight to bind. bind finds every child by id in a fixed order and stops
 * at the first one that is missing, throwing with that id's resource name. Only when all are found
 * does it run the private constructor. The root must be a RelativeLayout, and RelativeLayout1
 * refers to that same root object.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class OnehymnLyricsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that RelativeLayout1 holds, so the two fields never
   * differ.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ButtonHymnLeft;

  @NonNull
  public final ImageButton ButtonHymnRight;

  @NonNull
  public final ImageButton ButtonMidi;

  @NonNull
  public final ImageButton ButtonMp3;

  @NonNull
  public final ImageButton ButtonSecLeft;

  @NonNull
  public final ImageButton ButtonSecRight;

  /**
   * Unlike the other fields, this is not found by id: bind takes the root itself and casts it to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextViewSec;

  @NonNull
  public final Button buttonSpeed;

  @NonNull
  public final ImageButton imageButtonChangeView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SeekBar seekBarOnehymn;

  @NonNull
  public final ZoomControls zoomControlsLyric;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every argument
   * for null, and the constructor stores each reference without further checks.
   */
  private OnehymnLyricsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ButtonHymnLeft, @NonNull ImageButton ButtonHymnRight,
      @NonNull ImageButton ButtonMidi, @NonNull ImageButton ButtonMp3,
      @NonNull ImageButton ButtonSecLeft, @NonNull ImageButton ButtonSecRight,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull TextView TextViewSec, @NonNull Button buttonSpeed,
      @NonNull ImageButton imageButtonChangeView, @NonNull ScrollView scrollView1,
      @NonNull SeekBar seekBarOnehymn, @NonNull ZoomControls zoomControlsLyric) {
    this.rootView = rootView;
    this.ButtonHymnLeft = ButtonHymnLeft;
    this.ButtonHymnRight = ButtonHymnRight;
    this.ButtonMidi = ButtonMidi;
    this.ButtonMp3 = ButtonMp3;
    this.ButtonSecLeft = ButtonSecLeft;
    this.ButtonSecRight = ButtonSecRight;
    this.RelativeLayout1 = RelativeLayout1;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.TextViewSec = TextViewSec;
    this.buttonSpeed = buttonSpeed;
    this.imageButtonChangeView = imageButtonChangeView;
    this.scrollView1 = scrollView1;
    this.seekBarOnehymn = seekBarOnehymn;
    this.zoomControlsLyric = zoomControlsLyric;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached anywhere and gets no layout params from a parent;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static OnehymnLyricsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnehymnLyricsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attachment
    // happens separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.onehymn_lyrics_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnehymnLyricsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the one that failed.
    // For example, if ButtonSecLeft is absent, id stays R.id.ButtonSecLeft and the later lookups
    // never run.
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

      id = R.id.ButtonMidi;
      ImageButton ButtonMidi = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMidi == null) {
        break missingId;
      }

      id = R.id.ButtonMp3;
      ImageButton ButtonMp3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMp3 == null) {
        break missingId;
      }

      id = R.id.ButtonSecLeft;
      ImageButton ButtonSecLeft = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecLeft == null) {
        break missingId;
      }

      id = R.id.ButtonSecRight;
      ImageButton ButtonSecRight = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSecRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout; because this cast
      // comes after the six button lookups, a missing button among them is reported first.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextViewSec;
      TextView TextViewSec = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSec == null) {
        break missingId;
      }

      id = R.id.buttonSpeed;
      Button buttonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeed == null) {
        break missingId;
      }

      id = R.id.imageButton_change_view;
      ImageButton imageButtonChangeView = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonChangeView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.seekBar_onehymn;
      SeekBar seekBarOnehymn = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOnehymn == null) {
        break missingId;
      }

      id = R.id.zoomControls_lyric;
      ZoomControls zoomControlsLyric = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlsLyric == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the constructor's @NonNull
      // parameters.
      return new OnehymnLyricsActivityBinding((RelativeLayout) rootView, ButtonHymnLeft,
          ButtonHymnRight, ButtonMidi, ButtonMp3, ButtonSecLeft, ButtonSecRight, RelativeLayout1,
          TextView01, TextView02, TextViewSec, buttonSpeed, imageButtonChangeView, scrollView1,
          seekBarOnehymn, zoomControlsLyric);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name, e.g.
    // "com.calmefen.tjc_hymn:id/ButtonMidi".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; any further missing views show up one
    // at a time on later calls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
