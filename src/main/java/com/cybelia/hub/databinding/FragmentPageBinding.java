/*
 * Binds a layout whose root is itself the RecyclerView, so getRoot and configurationRv return the
 * same object. inflate loads R.layout.fragment_page, and bind performs no id lookups at all.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

public final class FragmentPageBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView configurationRv;

  private FragmentPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView configurationRv) {
    this.rootView = rootView;
    this.configurationRv = configurationRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null in both fields, so a null root is rejected here
    // instead, since no lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only bound view; a root of any other type throws ClassCastException.
    RecyclerView configurationRv = (RecyclerView) rootView;

    return new FragmentPageBinding((RecyclerView) rootView, configurationRv);
  }
}
