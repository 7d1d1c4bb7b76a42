/*
 * Binds the onehymn_staff_landscape_activity layout: the staff view's controls and WebView plus an
 * ImageView, imageViewPanel, each kept in a final field. Callers get an instance either from an
 * inflate overload, which inflates the layout and calls bind, or by calling bind on a root they
 * inflated themselves. bind looks up the children by id in a fixed order; the first null breaks
 * out of the labeled block and leads to a NullPointerException naming that id. RelativeLayout1 is
 * the root cast to RelativeLayout and is the same object getRoot returns.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class OnehymnStaffLandscapeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to RelativeLayout1.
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

  /**
   * Taken from the root view by a cast, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final Button buttonSpeed;

  @NonNull
  public final ImageButton imageButtonChangeView;

  /**
   * This is the only field that sets this binding apart from the portrait staff binding.
   */
  @NonNull
  public final ImageView imageViewPanel;

  @NonNull
  public final SeekBar seekBarOnehymn;

  @NonNull
  public final WebView webView1;

  /**
   * Only bind calls this, once all eleven child views are known to be non-null.
   */
  private OnehymnStaffLandscapeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ButtonHymnLeft, @NonNull ImageButton ButtonHymnRight,
      @NonNull ImageButton ButtonMidi, @NonNull ImageButton ButtonMp3,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView TextView01,
      @NonNull Button buttonSpeed, @NonNull ImageButton imageButtonChangeView,
      @NonNull ImageView imageViewPanel, @NonNull SeekBar seekBarOnehymn,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.ButtonHymnLeft = ButtonHymnLeft;
    this.ButtonHymnRight = ButtonHymnRight;
    this.ButtonMidi = ButtonMidi;
    this.ButtonMp3 = ButtonMp3;
    this.RelativeLayout1 = RelativeLayout1;
    this.TextView01 = TextView01;
    this.buttonSpeed = buttonSpeed;
    this.imageButtonChangeView = imageButtonChangeView;
    this.imageViewPanel = imageViewPanel;
    this.seekBarOnehymn = seekBarOnehymn;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; adding it to a hierarchy is up to the caller.
   */
  @NonNull
  public static OnehymnStaffLandscapeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnehymnStaffLandscapeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; with attachToRoot false it returns
    // the layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.onehymn_staff_landscape_activity, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnehymnStaffLandscapeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, a missing seekBar_onehymn breaks with id = R.id.seekBar_onehymn, and the webView1
    // lookup never runs.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, reached only
      // once the four buttons have been found.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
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

      id = R.id.imageView_panel;
      ImageView imageViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPanel == null) {
        break missingId;
      }

      id = R.id.seekBar_onehymn;
      SeekBar seekBarOnehymn = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOnehymn == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Every lookup returned a view, so the constructor's @NonNull parameters are satisfied.
      return new OnehymnStaffLandscapeActivityBinding((RelativeLayout) rootView, ButtonHymnLeft,
          ButtonHymnRight, ButtonMidi, ButtonMp3, RelativeLayout1, TextView01, buttonSpeed,
          imageButtonChangeView, imageViewPanel, seekBarOnehymn, webView1);
    }
    // Reached only through a break. The result has the form
    // "com.calmefen.tjc_hymn:id/imageView_panel".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
