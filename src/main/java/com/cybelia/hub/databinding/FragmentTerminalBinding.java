/*
 * Holds typed references to the fragment_terminal layout: a FrameLayout root and thirteen child
 * views, among them two Toolbars, a LinearLayout with an EditText and two ImageButtons named for
 * the chatbox, a RecyclerView, three more ImageButtons, an AppCompatRadioButton and a TextView.
 * inflate creates the layout and hands the root to bind. bind looks each child up by ID and builds
 * the binding only when all thirteen exist; otherwise it throws before any instance is made. After
 * that, callers read the views through the public final fields and the root through getRoot.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentTerminalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bottomBar and secondaryToolbar are both Toolbars; each is found by its own ID, bottom_bar and
   * secondary_toolbar, so swapping the IDs in the layout would silently swap the fields.
   */
  @NonNull
  public final Toolbar bottomBar;

  @NonNull
  public final LinearLayout chatbox;

  @NonNull
  public final ImageButton chatboxClearBtn;

  @NonNull
  public final ImageButton chatboxSendBtn;

  /**
   * Bound as an EditText, so the view under chatbox_tv must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText chatboxTv;

  @NonNull
  public final ImageButton closeSelectionModeBtn;

  @NonNull
  public final RecyclerView communicationRv;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final Toolbar secondaryToolbar;

  /**
   * Typed AppCompatRadioButton; if the view under select_all_btn exists but has another class,
   * bind fails with ClassCastException at the assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public final AppCompatRadioButton selectAllBtn;

  @NonNull
  public final TextView selectedItemCountTv;

  @NonNull
  public final ImageButton shareBtn;

  /**
   * Private, so the fields are set only by bind, after every lookup has returned a view.
   */
  private FragmentTerminalBinding(@NonNull FrameLayout rootView, @NonNull Toolbar bottomBar,
      @NonNull LinearLayout chatbox, @NonNull ImageButton chatboxClearBtn,
      @NonNull ImageButton chatboxSendBtn, @NonNull EditText chatboxTv,
      @NonNull ImageButton closeSelectionModeBtn, @NonNull RecyclerView communicationRv,
      @NonNull ImageButton copyBtn, @NonNull ImageButton deleteBtn,
      @NonNull Toolbar secondaryToolbar, @NonNull AppCompatRadioButton selectAllBtn,
      @NonNull TextView selectedItemCountTv, @NonNull ImageButton shareBtn) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.chatbox = chatbox;
    this.chatboxClearBtn = chatboxClearBtn;
    this.chatboxSendBtn = chatboxSendBtn;
    this.chatboxTv = chatboxTv;
    this.closeSelectionModeBtn = closeSelectionModeBtn;
    this.communicationRv = communicationRv;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.secondaryToolbar = secondaryToolbar;
    this.selectAllBtn = selectAllBtn;
    this.selectedItemCountTv = selectedItemCountTv;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params; attaching
    // happens through addView on the next line, and only when asked.
    View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break jumps over the return to the throw, keeping the last ID tried; if chatbox_tv is
    // absent, the four lookups from bottom_bar to chatbox_send_btn have already succeeded, the
    // message names chatbox_tv, and the eight later IDs through share_btn are never searched.
    missingId: {
      id = R.id.bottom_bar;
      // The generic result of findChildViewById is cast to Toolbar on assignment, so a view of
      // another class under this ID throws ClassCastException instead of reaching the missing-view
      // path.
      Toolbar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chatbox;
      LinearLayout chatbox = ViewBindings.findChildViewById(rootView, id);
      if (chatbox == null) {
        break missingId;
      }

      id = R.id.chatbox_clear_btn;
      ImageButton chatboxClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatboxClearBtn == null) {
        break missingId;
      }

      id = R.id.chatbox_send_btn;
      ImageButton chatboxSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatboxSendBtn == null) {
        break missingId;
      }

      id = R.id.chatbox_tv;
      EditText chatboxTv = ViewBindings.findChildViewById(rootView, id);
      if (chatboxTv == null) {
        break missingId;
      }

      id = R.id.close_selection_mode_btn;
      ImageButton closeSelectionModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectionModeBtn == null) {
        break missingId;
      }

      id = R.id.communication_rv;
      RecyclerView communicationRv = ViewBindings.findChildViewById(rootView, id);
      if (communicationRv == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.secondary_toolbar;
      Toolbar secondaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToolbar == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      AppCompatRadioButton selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.selected_item_count_tv;
      TextView selectedItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemCountTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new FragmentTerminalBinding((FrameLayout) rootView, bottomBar, chatbox, chatboxClearBtn,
          chatboxSendBtn, chatboxTv, closeSelectionModeBtn, communicationRv, copyBtn, deleteBtn,
          secondaryToolbar, selectAllBtn, selectedItemCountTv, shareBtn);
    }
    // getResourceName turns the numeric ID into the package:type/name form, so the message names
    // the layout ID and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
