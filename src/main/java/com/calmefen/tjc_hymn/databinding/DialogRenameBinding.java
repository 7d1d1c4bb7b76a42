/*
 * Binds the dialog_rename layout: a RelativeLayout root with cancel and OK buttons and an EditText
 * for a new name. bind requires all three children and checks them in the order cancel, OK, text
 * field. It throws a NullPointerException naming the first absent ID. inflate builds the tree and
 * defers to bind. Unlike the row bindings, this one keeps the root only as rootView.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonRenameCancel;

  @NonNull
  public final Button buttonRenameOk;

  @NonNull
  public final EditText editTextRenameName;

  private DialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonRenameCancel,
      @NonNull Button buttonRenameOk, @NonNull EditText editTextRenameName) {
    this.rootView = rootView;
    this.buttonRenameCancel = buttonRenameCancel;
    this.buttonRenameOk = buttonRenameOk;
    this.editTextRenameName = editTextRenameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so a view with this ID elsewhere in the
      // window does not count.
      Button buttonRenameCancel = ViewBindings.findChildViewById(rootView, id = R.id.button_rename_cancel);
      if (buttonRenameCancel == null) {
        break missingId;
      }

      Button buttonRenameOk = ViewBindings.findChildViewById(rootView, id = R.id.button_rename_ok);
      if (buttonRenameOk == null) {
        break missingId;
      }

      EditText editTextRenameName = ViewBindings.findChildViewById(rootView, id = R.id.editText_rename_name);
      if (editTextRenameName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only when every child was found.
      return new DialogRenameBinding((RelativeLayout) rootView, buttonRenameCancel, buttonRenameOk,
          editTextRenameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
