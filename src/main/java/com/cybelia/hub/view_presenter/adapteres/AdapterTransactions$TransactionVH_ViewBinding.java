/*
 * Looks up the seven child views of a transaction row by resource id and stores each one in the
 * matching field of an AdapterTransactions.TransactionVH. The constructor has to run before the
 * holder touches any of those fields, and unbind() sets them all back to null so the holder no
 * longer refers to the views.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterTransactions$TransactionVH_ViewBinding implements Unbinder {
  private AdapterTransactions.TransactionVH target;

  @UiThread
  public AdapterTransactions$TransactionVH_ViewBinding(AdapterTransactions.TransactionVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view is not of the
    // given class. The quoted text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.payloadTv = Utils.findRequiredViewAsType(source, R.id.payload_tv, "field 'payloadTv'", TextView.class);
    target.selectionRb = Utils.findRequiredViewAsType(source, R.id.selection_rb, "field 'selectionRb'", RadioButton.class);
    target.sentIv = Utils.findRequiredViewAsType(source, R.id.sent_iv, "field 'sentIv'", ImageView.class);
    target.deliveredIv = Utils.findRequiredViewAsType(source, R.id.delivered_iv, "field 'deliveredIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTransactions.TransactionVH target = this.target;
    // A second unbind() finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.addressTv = null;
    target.timeTv = null;
    target.payloadTv = null;
    target.selectionRb = null;
    target.sentIv = null;
    target.deliveredIv = null;
  }
}
