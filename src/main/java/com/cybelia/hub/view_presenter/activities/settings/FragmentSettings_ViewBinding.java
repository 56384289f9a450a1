/*
 * Connects FragmentSettings to its inflated layout. The constructor finds each required view in
 * source, casts it into the fragment's fields, and attaches debounced click listeners that call
 * the fragment's handlers. unbind reverses this: it nulls the fragment's view fields and detaches
 * every listener, so neither side keeps references to the destroyed views. The constructor must
 * run first, and unbind may run only once.
 */
package com.cybelia.hub.view_presenter.activities.settings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public final class FragmentSettings_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null target means the binding was already released.
   */
  private FragmentSettings target;

  /**
   * This and the other View fields below are kept only so unbind can remove their listeners.
   * Labels such as corsTv have no listener, so they have no such field.
   */
  private View corsSwView;

  private View backgroundServiceSwView;

  private View vibrateSwView;

  private View darkModeSwView;

  private View passcodeBtnView;

  private View aboutBtnView;

  private View langBtnView;

  private View chooseSimBtnView;

  private View passwordTypeBtnView;

  @UiThread
  public FragmentSettings_ViewBinding(final FragmentSettings target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails and reports the quoted description. If the view
    // is not a SwitchCompat, castView fails the same way. Layout and fragment must therefore stay
    // in step.
    view = Utils.findRequiredView(source, R.id.cors_sw, "field 'corsSw' and method 'onCorsClick'");
    target.corsSw = Utils.castView(view, R.id.cors_sw, "field 'corsSw'", SwitchCompat.class);
    corsSwView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view to onCorsClick as a SwitchCompat, so the handler
        // receives the switch itself rather than a plain View.
        target.onCorsClick(Utils.castParam(p0, "doClick", 0, "onCorsClick", 0, SwitchCompat.class));
      }
    });
    target.corsTv = Utils.findRequiredViewAsType(source, R.id.cors_tv, "field 'corsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.background_service_sw, "field 'backgroundServiceSw' and method 'onBackgroundServiceBtn'");
    target.backgroundServiceSw = Utils.castView(view, R.id.background_service_sw, "field 'backgroundServiceSw'", SwitchCompat.class);
    backgroundServiceSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundServiceBtn(Utils.castParam(p0, "doClick", 0, "onBackgroundServiceBtn", 0, SwitchCompat.class));
      }
    });
    // defaultSimCardTv is bound to the choose_sim_lbl id, so the field name and the id differ.
    target.defaultSimCardTv = Utils.findRequiredViewAsType(source, R.id.choose_sim_lbl, "field 'defaultSimCardTv'", TextView.class);
    target.vibrateTv = Utils.findRequiredViewAsType(source, R.id.vibrate_tv, "field 'vibrateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vibrate_sw, "field 'vibrateSw' and method 'onVibrateClick'");
    target.vibrateSw = Utils.castView(view, R.id.vibrate_sw, "field 'vibrateSw'", SwitchCompat.class);
    vibrateSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVibrateClick(Utils.castParam(p0, "doClick", 0, "onVibrateClick", 0, SwitchCompat.class));
      }
    });
    target.darkModeTv = Utils.findRequiredViewAsType(source, R.id.dark_mode_tv, "field 'darkModeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dark_mode_sw, "field 'darkModeSw' and method 'onDarkModeClick'");
    target.darkModeSw = Utils.castView(view, R.id.dark_mode_sw, "field 'darkModeSw'", SwitchCompat.class);
    darkModeSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDarkModeClick(Utils.castParam(p0, "doClick", 0, "onDarkModeClick", 0, SwitchCompat.class));
      }
    });
    target.passcodeTypeLbl = Utils.findRequiredViewAsType(source, R.id.choose_password_type_lbl, "field 'passcodeTypeLbl'", TextView.class);
    // Unlike the switches, passcodeBtn is a FrameLayout, and its handler takes no argument.
    view = Utils.findRequiredView(source, R.id.choose_password_btn, "field 'passcodeBtn' and method 'onPasscodeClick'");
    target.passcodeBtn = Utils.castView(view, R.id.choose_password_btn, "field 'passcodeBtn'", FrameLayout.class);
    passcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasscodeClick();
      }
    });
    target.passcodeLbl = Utils.findRequiredViewAsType(source, R.id.choose_password_lbl, "field 'passcodeLbl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_btn, "field 'aboutBtn' and method 'onAboutClick'");
    target.aboutBtn = Utils.castView(view, R.id.about_btn, "field 'aboutBtn'", Button.class);
    aboutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
    // The language, SIM and password-type buttons bind only a click handler and no fragment field.
    // This class keeps the only reference to each of them, for unbind.
    view = Utils.findRequiredView(source, R.id.lang_btn, "method 'onLangClick'");
    langBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLangClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_sim_btn, "method 'onChooseSimClick'");
    chooseSimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseSimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_password_type_btn, "method 'onPasswordTypeClick'");
    passwordTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordTypeClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSettings target = this.target;
    // A second unbind fails immediately instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are nulled. The three handler-only buttons have no
    // fragment field to clear.
    target.corsSw = null;
    target.corsTv = null;
    target.backgroundServiceSw = null;
    target.defaultSimCardTv = null;
    target.vibrateTv = null;
    target.vibrateSw = null;
    target.darkModeTv = null;
    target.darkModeSw = null;
    target.passcodeTypeLbl = null;
    target.passcodeBtn = null;
    target.passcodeLbl = null;
    target.aboutBtn = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the fragment.
    corsSwView.setOnClickListener(null);
    corsSwView = null;
    backgroundServiceSwView.setOnClickListener(null);
    backgroundServiceSwView = null;
    vibrateSwView.setOnClickListener(null);
    vibrateSwView = null;
    darkModeSwView.setOnClickListener(null);
    darkModeSwView = null;
    passcodeBtnView.setOnClickListener(null);
    passcodeBtnView = null;
    aboutBtnView.setOnClickListener(null);
    aboutBtnView = null;
    langBtnView.setOnClickListener(null);
    langBtnView = null;
    chooseSimBtnView.setOnClickListener(null);
    chooseSimBtnView = null;
    passwordTypeBtnView.setOnClickListener(null);
    passwordTypeBtnView = null;
  }
}
