/*
 * Wraps the map screen's FrameLayout root and its single image button in typed fields. inflate
 * loads R.layout.fragment_map and passes the root to bind, which is the one place the button is
 * located and checked.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentMapBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton chooseMapBtn;

  private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull ImageButton chooseMapBtn) {
    this.rootView = rootView;
    this.chooseMapBtn = chooseMapBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the id is used directly, and the lookup
    // searches only the root's descendants.
    ImageButton chooseMapBtn = ViewBindings.findChildViewById(rootView, R.id.choose_map_btn);
    if (chooseMapBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.choose_map_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once the button was found. The root itself must be a FrameLayout for the cast
    // to succeed.
    return new FragmentMapBinding((FrameLayout) rootView, chooseMapBtn);
  }
}
