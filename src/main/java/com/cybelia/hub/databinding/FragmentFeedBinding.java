/*
 * Binds the feed screen layout to typed fields under a FrameLayout root: a title and an about text
 * view, an image, four image buttons and a RecyclerView. Both inflate overloads end in bind, which
 * resolves the eight children in a fixed order and throws on the first one absent, so a built
 * instance has every field filled. Instances hold no other state; the fields are final references
 * into the inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentFeedBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutUsBtn;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final ImageButton aparatBtn;

  @NonNull
  public final ImageButton instagramBtn;

  @NonNull
  public final RecyclerView postCategoriesRv;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final ImageButton telegramBtn;

  @NonNull
  public final TextView titleTv;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutUsBtn,
      @NonNull ImageView adIv, @NonNull ImageButton aparatBtn, @NonNull ImageButton instagramBtn,
      @NonNull RecyclerView postCategoriesRv, @NonNull ImageButton settingsBtn,
      @NonNull ImageButton telegramBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aboutUsBtn = aboutUsBtn;
    this.adIv = adIv;
    this.aparatBtn = aparatBtn;
    this.instagramBtn = instagramBtn;
    this.postCategoriesRv = postCategoriesRv;
    this.settingsBtn = settingsBtn;
    this.telegramBtn = telegramBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the container the
    // caller later adds it to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the view is added next with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The order decides only which id is reported: if both ad_iv and
      // title_tv are missing, the message names ad_iv.
      id = R.id.about_us_btn;
      TextView aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.aparat_btn;
      ImageButton aparatBtn = ViewBindings.findChildViewById(rootView, id);
      if (aparatBtn == null) {
        break missingId;
      }

      id = R.id.instagram_btn;
      ImageButton instagramBtn = ViewBindings.findChildViewById(rootView, id);
      if (instagramBtn == null) {
        break missingId;
      }

      id = R.id.post_categories_rv;
      RecyclerView postCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (postCategoriesRv == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.telegram_btn;
      ImageButton telegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (telegramBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentFeedBinding((FrameLayout) rootView, aboutUsBtn, adIv, aparatBtn,
          instagramBtn, postCategoriesRv, settingsBtn, telegramBtn, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
