/*
 * Wraps the row_transaction layout: a FrameLayout root whose seven children (three TextViews, two
 * ImageViews, a LinearLayout and a RadioButton) become typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves every child in turn and only then
 * constructs the binding. The constructor is private, so bind is the only way to get an instance,
 * and every field it fills is non-null.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deliveredIv;

  @NonNull
  public final TextView payloadTv;

  @NonNull
  public final RadioButton selectionRb;

  @NonNull
  public final ImageView sentIv;

  @NonNull
  public final TextView timeTv;

  private RowTransactionBinding(@NonNull FrameLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout container, @NonNull ImageView deliveredIv, @NonNull TextView payloadTv,
      @NonNull RadioButton selectionRb, @NonNull ImageView sentIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.container = container;
    this.deliveredIv = deliveredIv;
    this.payloadTv = payloadTv;
    this.selectionRb = selectionRb;
    this.sentIv = sentIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row while still using parent for layout
    // params. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The first missing child ends the search. For example, with address_tv and container present
    // but delivered_iv absent, id holds R.id.delivered_iv, the remaining four children are never
    // looked up, and the message names only that one.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.container;
      // Despite its name, this is a child LinearLayout found by id, not the FrameLayout root that
      // getRoot returns.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delivered_iv;
      ImageView deliveredIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredIv == null) {
        break missingId;
      }

      id = R.id.payload_tv;
      TextView payloadTv = ViewBindings.findChildViewById(rootView, id);
      if (payloadTv == null) {
        break missingId;
      }

      id = R.id.selection_rb;
      RadioButton selectionRb = ViewBindings.findChildViewById(rootView, id);
      if (selectionRb == null) {
        break missingId;
      }

      id = R.id.sent_iv;
      ImageView sentIv = ViewBindings.findChildViewById(rootView, id);
      if (sentIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new RowTransactionBinding((FrameLayout) rootView, addressTv, container, deliveredIv,
          payloadTv, selectionRb, sentIv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
