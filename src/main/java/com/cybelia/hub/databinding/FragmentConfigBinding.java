/*
 * Binds the configuration screen layout, a CoordinatorLayout with an app bar and toolbar, back and
 * reset buttons, an icon, a description text and section, a frame for child content, and a submit
 * button. bind finds all nine child views in a fixed order. It builds the holder only once every
 * one is found, so callers can use every field without null checks. Besides these view references
 * the instance keeps no state, and getRoot returns the same root that was bound.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;

public final class FragmentConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout descriptionSection;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageButton resetBtn;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private FragmentConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton backBtn, @NonNull TextView descTv,
      @NonNull FrameLayout descriptionSection, @NonNull FrameLayout fragmentHolder,
      @NonNull ImageView iconIv, @NonNull ImageButton resetBtn, @NonNull AppCompatButton submitBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.backBtn = backBtn;
    this.descTv = descTv;
    this.descriptionSection = descriptionSection;
    this.fragmentHolder = fragmentHolder;
    this.iconIv = iconIv;
    this.resetBtn = resetBtn;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into layout
    // params until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent true adds the view below and needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, and each one sets id before it searches, so whichever check
    // breaks leaves id on the missing view; a layout without reset_btn passes the first six
    // lookups and reports reset_btn, and submit_btn and toolbar are never searched.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.description_section;
      FrameLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      ImageButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; binding another view type
      // throws ClassCastException here, even after all children were found.
      return new FragmentConfigBinding((CoordinatorLayout) rootView, appbarlayout, backBtn, descTv,
          descriptionSection, fragmentHolder, iconIv, resetBtn, submitBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
