/*
 * Binds the fifteen buttons of the popup_keyboard layout, which sit under a RelativeLayout root,
 * to final fields. Both inflate overloads hand the layout root to bind. bind resolves the buttons
 * one at a time in declaration order and stops at the first absent ID with an exception naming it,
 * so only a layout containing all fifteen produces an instance. HomeFragment inflates the same
 * layout itself and finds these buttons with findViewById rather than through this class.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class PopupKeyboardBinding implements ViewBinding {
  /**
   * Set once by the constructor; getRoot returns it so a caller can show the keypad view or add it
   * to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNum0;

  @NonNull
  public final Button btnNum1;

  @NonNull
  public final Button btnNum2;

  @NonNull
  public final Button btnNum3;

  @NonNull
  public final Button btnNum4;

  @NonNull
  public final Button btnNum5;

  @NonNull
  public final Button btnNum6;

  @NonNull
  public final Button btnNum7;

  @NonNull
  public final Button btnNum8;

  @NonNull
  public final Button btnNum9;

  @NonNull
  public final Button btnNumA;

  @NonNull
  public final Button btnNumB;

  @NonNull
  public final Button btnSimp;

  /**
   * The field keeps the spelling of the ID it is bound from, btncClose.
   */
  @NonNull
  public final Button btncClose;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PopupKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNum0, @NonNull Button btnNum1, @NonNull Button btnNum2,
      @NonNull Button btnNum3, @NonNull Button btnNum4, @NonNull Button btnNum5,
      @NonNull Button btnNum6, @NonNull Button btnNum7, @NonNull Button btnNum8,
      @NonNull Button btnNum9, @NonNull Button btnNumA, @NonNull Button btnNumB,
      @NonNull Button btnSimp, @NonNull Button btncClose) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNum0 = btnNum0;
    this.btnNum1 = btnNum1;
    this.btnNum2 = btnNum2;
    this.btnNum3 = btnNum3;
    this.btnNum4 = btnNum4;
    this.btnNum5 = btnNum5;
    this.btnNum6 = btnNum6;
    this.btnNum7 = btnNum7;
    this.btnNum8 = btnNum8;
    this.btnNum9 = btnNum9;
    this.btnNumA = btnNumA;
    this.btnNumB = btnNumB;
    this.btnSimp = btnSimp;
    this.btncClose = btncClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for it. Attachment is left
    // to the next step, so bind always receives the keypad root.
    View root = inflater.inflate(R.layout.popup_keyboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the missing button.
    // For example, if btnNum3 is absent the search stops there and btnNum4 onward are never looked
    // up.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNum0;
      Button btnNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum0 == null) {
        break missingId;
      }

      id = R.id.btnNum1;
      Button btnNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum1 == null) {
        break missingId;
      }

      id = R.id.btnNum2;
      Button btnNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum2 == null) {
        break missingId;
      }

      id = R.id.btnNum3;
      Button btnNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum3 == null) {
        break missingId;
      }

      id = R.id.btnNum4;
      Button btnNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum4 == null) {
        break missingId;
      }

      id = R.id.btnNum5;
      Button btnNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum5 == null) {
        break missingId;
      }

      id = R.id.btnNum6;
      Button btnNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum6 == null) {
        break missingId;
      }

      id = R.id.btnNum7;
      Button btnNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum7 == null) {
        break missingId;
      }

      id = R.id.btnNum8;
      Button btnNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum8 == null) {
        break missingId;
      }

      id = R.id.btnNum9;
      Button btnNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btnNum9 == null) {
        break missingId;
      }

      id = R.id.btnNumA;
      Button btnNumA = ViewBindings.findChildViewById(rootView, id);
      if (btnNumA == null) {
        break missingId;
      }

      id = R.id.btnNumB;
      Button btnNumB = ViewBindings.findChildViewById(rootView, id);
      if (btnNumB == null) {
        break missingId;
      }

      id = R.id.btnSimp;
      Button btnSimp = ViewBindings.findChildViewById(rootView, id);
      if (btnSimp == null) {
        break missingId;
      }

      id = R.id.btncClose;
      Button btncClose = ViewBindings.findChildViewById(rootView, id);
      if (btncClose == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException, but only after all fifteen buttons were found.
      return new PopupKeyboardBinding((RelativeLayout) rootView, btnBack, btnNum0, btnNum1, btnNum2,
          btnNum3, btnNum4, btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, btnNumA, btnNumB, btnSimp,
          btncClose);
    }
    // The message names the resource in package:type/entry form, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
