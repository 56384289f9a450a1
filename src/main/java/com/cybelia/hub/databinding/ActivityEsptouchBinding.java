/*
 * Holds typed references to the views of the activity_esptouch layout, whose root is a ScrollView.
 * inflate creates the layout and hands its root to bind. bind finds eight child views by ID in a
 * fixed order and takes the root itself as scrollView. If any view is missing it throws, naming
 * the first missing ID, so an instance it returns has no null fields.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class ActivityEsptouchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText apPasswordEdit;

  @NonNull
  public final EditText apSsidText;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Not a child view: this is the same ScrollView object as rootView, exposed publicly because
   * rootView is private.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView testResult;

  private ActivityEsptouchBinding(@NonNull ScrollView rootView,
      @NonNull EditText apPasswordEdit, @NonNull EditText apSsidText, @NonNull Button confirmBtn,
      @NonNull FrameLayout content, @NonNull TextView messageView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressView,
      @NonNull ScrollView scrollView, @NonNull TextView testResult) {
    this.rootView = rootView;
    this.apPasswordEdit = apPasswordEdit;
    this.apSsidText = apSsidText;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.testResult = testResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsptouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsptouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce LayoutParams; the view is added by hand below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_esptouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsptouchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID, skipping the return and
    // reaching the exception below.
    missingId: {
      id = R.id.apPasswordEdit;
      EditText apPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (apPasswordEdit == null) {
        break missingId;
      }

      id = R.id.apSsidText;
      EditText apSsidText = ViewBindings.findChildViewById(rootView, id);
      if (apSsidText == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ScrollView throws
      // ClassCastException only after the first seven lookups succeed, before testResult is
      // checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.testResult;
      TextView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      return new ActivityEsptouchBinding((ScrollView) rootView, apPasswordEdit, apSsidText,
          confirmBtn, content, messageView, progressBar, progressView, scrollView, testResult);
    }
    // Reached only through a break; the resource name of the failing ID tells the reader which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
