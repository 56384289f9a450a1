/*
 * Binds a row_post layout whose root is a CardView with one image and two text views, giving
 * callers typed, final fields for them. Callers either inflate through one of the two inflate
 * methods or pass an existing view to bind; both routes check each child under the root and
 * construct the binding only when all three are found.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView excerptTv;

  @NonNull
  public final TextView nameTv;

  private RowPostBinding(@NonNull CardView rootView, @NonNull ImageView coverIv,
      @NonNull TextView excerptTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.excerptTv = excerptTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Lookups run in the order cover_iv, excerpt_tv, name_tv; if both excerpt_tv and name_tv are
    // absent, only excerpt_tv is named, because the first null breaks out.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.excerpt_tv;
      TextView excerptTv = ViewBindings.findChildViewById(rootView, id);
      if (excerptTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new RowPostBinding((CardView) rootView, coverIv, excerptTv, nameTv);
    }
    // getResourceName returns the full resource name, such as package:id/excerpt_tv, so the
    // message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
