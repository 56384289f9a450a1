/*
 * Exposes every view of the settings screen as a typed field: a toolbar and title, an about
 * button, and eight FrameLayout rows, seven of which share a prefix with a text view and four with
 * a SwitchCompat. inflate loads R.layout.fragment_settings and delegates to bind. bind resolves
 * the twenty-two children in alphabetical id order, stopping and throwing at the first one
 * missing, so a built instance has all fields non-null.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentSettingsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aboutBtn;

  /**
   * FrameLayout row fields are found by id like any other view; a view of another class under that
   * id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout backgroundServiceBtn;

  @NonNull
  public final TextView backgroundServiceLbl;

  @NonNull
  public final SwitchCompat backgroundServiceSw;

  @NonNull
  public final FrameLayout choosePasswordBtn;

  @NonNull
  public final TextView choosePasswordLbl;

  @NonNull
  public final FrameLayout choosePasswordTypeBtn;

  @NonNull
  public final TextView choosePasswordTypeLbl;

  @NonNull
  public final FrameLayout chooseSimBtn;

  @NonNull
  public final TextView chooseSimLbl;

  @NonNull
  public final FrameLayout corsBtn;

  @NonNull
  public final SwitchCompat corsSw;

  @NonNull
  public final TextView corsTv;

  @NonNull
  public final FrameLayout darkModeBtn;

  @NonNull
  public final SwitchCompat darkModeSw;

  @NonNull
  public final TextView darkModeTv;

  @NonNull
  public final FrameLayout langBtn;

  /**
   * R.id.title_tv is also used by the feed binding. Ids are shared app-wide, but each bind
   * searches only its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout vibrateBtn;

  @NonNull
  public final SwitchCompat vibrateSw;

  @NonNull
  public final TextView vibrateTv;

  /**
   * Private, so instances come only from bind, which has already checked every view. It stores the
   * references as given and copies nothing.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull Button aboutBtn,
      @NonNull FrameLayout backgroundServiceBtn, @NonNull TextView backgroundServiceLbl,
      @NonNull SwitchCompat backgroundServiceSw, @NonNull FrameLayout choosePasswordBtn,
      @NonNull TextView choosePasswordLbl, @NonNull FrameLayout choosePasswordTypeBtn,
      @NonNull TextView choosePasswordTypeLbl, @NonNull FrameLayout chooseSimBtn,
      @NonNull TextView chooseSimLbl, @NonNull FrameLayout corsBtn, @NonNull SwitchCompat corsSw,
      @NonNull TextView corsTv, @NonNull FrameLayout darkModeBtn,
      @NonNull SwitchCompat darkModeSw, @NonNull TextView darkModeTv, @NonNull FrameLayout langBtn,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull FrameLayout vibrateBtn,
      @NonNull SwitchCompat vibrateSw, @NonNull TextView vibrateTv) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.backgroundServiceBtn = backgroundServiceBtn;
    this.backgroundServiceLbl = backgroundServiceLbl;
    this.backgroundServiceSw = backgroundServiceSw;
    this.choosePasswordBtn = choosePasswordBtn;
    this.choosePasswordLbl = choosePasswordLbl;
    this.choosePasswordTypeBtn = choosePasswordTypeBtn;
    this.choosePasswordTypeLbl = choosePasswordTypeLbl;
    this.chooseSimBtn = chooseSimBtn;
    this.chooseSimLbl = chooseSimLbl;
    this.corsBtn = corsBtn;
    this.corsSw = corsSw;
    this.corsTv = corsTv;
    this.darkModeBtn = darkModeBtn;
    this.darkModeSw = darkModeSw;
    this.darkModeTv = darkModeTv;
    this.langBtn = langBtn;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.vibrateBtn = vibrateBtn;
    this.vibrateSw = vibrateSw;
    this.vibrateTv = vibrateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view bind received, typed as FrameLayout because bind cast it.
    return rootView;
  }

  /**
   * Convenience overload that yields a detached root with no parent to build layout params from.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflation and never by the inflater.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest, e.g. about_btn before toolbar.
      id = R.id.about_btn;
      Button aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.background_service_btn;
      FrameLayout backgroundServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiceBtn == null) {
        break missingId;
      }

      id = R.id.background_service_lbl;
      TextView backgroundServiceLbl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiceLbl == null) {
        break missingId;
      }

      // The switch is found independently of its row and label, so a layout that moves it out of
      // the row still binds as long as it stays under the root.
      id = R.id.background_service_sw;
      SwitchCompat backgroundServiceSw = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiceSw == null) {
        break missingId;
      }

      id = R.id.choose_password_btn;
      FrameLayout choosePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePasswordBtn == null) {
        break missingId;
      }

      id = R.id.choose_password_lbl;
      TextView choosePasswordLbl = ViewBindings.findChildViewById(rootView, id);
      if (choosePasswordLbl == null) {
        break missingId;
      }

      id = R.id.choose_password_type_btn;
      FrameLayout choosePasswordTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePasswordTypeBtn == null) {
        break missingId;
      }

      id = R.id.choose_password_type_lbl;
      TextView choosePasswordTypeLbl = ViewBindings.findChildViewById(rootView, id);
      if (choosePasswordTypeLbl == null) {
        break missingId;
      }

      id = R.id.choose_sim_btn;
      FrameLayout chooseSimBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseSimBtn == null) {
        break missingId;
      }

      id = R.id.choose_sim_lbl;
      TextView chooseSimLbl = ViewBindings.findChildViewById(rootView, id);
      if (chooseSimLbl == null) {
        break missingId;
      }

      id = R.id.cors_btn;
      FrameLayout corsBtn = ViewBindings.findChildViewById(rootView, id);
      if (corsBtn == null) {
        break missingId;
      }

      // The cors, dark mode and vibrate groups each bind a row, a switch and a text view in the
      // same btn, sw, tv order.
      id = R.id.cors_sw;
      SwitchCompat corsSw = ViewBindings.findChildViewById(rootView, id);
      if (corsSw == null) {
        break missingId;
      }

      id = R.id.cors_tv;
      TextView corsTv = ViewBindings.findChildViewById(rootView, id);
      if (corsTv == null) {
        break missingId;
      }

      id = R.id.dark_mode_btn;
      FrameLayout darkModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeBtn == null) {
        break missingId;
      }

      id = R.id.dark_mode_sw;
      SwitchCompat darkModeSw = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSw == null) {
        break missingId;
      }

      id = R.id.dark_mode_tv;
      TextView darkModeTv = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTv == null) {
        break missingId;
      }

      id = R.id.lang_btn;
      FrameLayout langBtn = ViewBindings.findChildViewById(rootView, id);
      if (langBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not the platform one; a platform Toolbar under
      // this id would fail the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vibrate_btn;
      FrameLayout vibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrateBtn == null) {
        break missingId;
      }

      id = R.id.vibrate_sw;
      SwitchCompat vibrateSw = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSw == null) {
        break missingId;
      }

      id = R.id.vibrate_tv;
      TextView vibrateTv = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Reordering either side would
      // still compile yet silently swap same-typed views, such as two TextViews.
      return new FragmentSettingsBinding((FrameLayout) rootView, aboutBtn, backgroundServiceBtn,
          backgroundServiceLbl, backgroundServiceSw, choosePasswordBtn, choosePasswordLbl,
          choosePasswordTypeBtn, choosePasswordTypeLbl, chooseSimBtn, chooseSimLbl, corsBtn, corsSw,
          corsTv, darkModeBtn, darkModeSw, darkModeTv, langBtn, titleTv, toolbar, vibrateBtn,
          vibrateSw, vibrateTv);
    }
    // id is the last value assigned before the break, which is the missing view's; getResourceName
    // turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
