/*
 * Binds the activity_webview layout: a root ConstraintLayout, exposed both through getRoot() and
 * as container, and a WebView with ID webviewView. bind requires that WebView among the root's
 * children and throws a NullPointerException naming the ID otherwise. inflate creates the tree and
 * delegates to bind.
 */
package com.calmefen.tjc_hymn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmefen.tjc_hymn.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webviewView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WebView webviewView) {
    this.rootView = rootView;
    this.container = container;
    this.webviewView = webviewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the WebView is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself. Its result is typed
      // by the target variable, so a view of another type under this ID fails at the assignment.
      WebView webviewView = ViewBindings.findChildViewById(rootView, id = R.id.webviewView);
      if (webviewView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, container, webviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
