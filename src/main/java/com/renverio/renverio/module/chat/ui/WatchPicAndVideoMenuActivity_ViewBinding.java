/*
 * Binds WatchPicAndVideoMenuActivity's recyclerView field to R.id.recycler_view in source, failing
 * if that view is missing or is not a RecyclerView; unbind clears the field, and a second unbind
 * throws.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class WatchPicAndVideoMenuActivity_ViewBinding implements Unbinder {
  public WatchPicAndVideoMenuActivity target;

  public WatchPicAndVideoMenuActivity_ViewBinding(WatchPicAndVideoMenuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WatchPicAndVideoMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so a repeated call throws instead of running twice.
    this.target = null;

    target.recyclerView = null;
  }
}
