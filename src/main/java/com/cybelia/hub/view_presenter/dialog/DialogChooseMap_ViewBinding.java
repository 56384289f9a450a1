package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogChooseMap_ViewBinding implements Unbinder {
  private DialogChooseMap target;

  @UiThread
  public DialogChooseMap_ViewBinding(DialogChooseMap target, View source) {
    this.target = target;

    target.mapTypeNormalBtn = Utils.findRequiredViewAsType(source, R.id.map_type_normal_btn, "field 'mapTypeNormalBtn'", FrameLayout.class);
    target.mapTypeSatelliteBtn = Utils.findRequiredViewAsType(source, R.id.map_type_satellite_btn, "field 'mapTypeSatelliteBtn'", FrameLayout.class);
    target.mapTypeTerrainBtn = Utils.findRequiredViewAsType(source, R.id.map_type_terrain_btn, "field 'mapTypeTerrainBtn'", FrameLayout.class);
    target.mapTypeHybridBtn = Utils.findRequiredViewAsType(source, R.id.map_type_hybrid_btn, "field 'mapTypeHybridBtn'", FrameLayout.class);
    target.showTimeLabelCh = Utils.findRequiredViewAsType(source, R.id.show_time_label_chb, "field 'showTimeLabelCh'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChooseMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapTypeNormalBtn = null;
    target.mapTypeSatelliteBtn = null;
    target.mapTypeTerrainBtn = null;
    target.mapTypeHybridBtn = null;
    target.showTimeLabelCh = null;
  }
}
