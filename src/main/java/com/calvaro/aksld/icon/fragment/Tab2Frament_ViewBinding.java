/*
 * Looks up Tab2Frament's top bar and its two RecyclerViews, tabList and paperList, in the inflated
 * layout and stores them in the fragment. Lookup fails if any required view is missing. unbind
 * reverses this by nulling all three fields.
 */
package com.calvaro.aksld.icon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvaro.aksld.icon.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.paperList = Utils.findRequiredViewAsType(source, R.id.paperList, "field 'paperList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.topbar = null;
    target.tabList = null;
    target.paperList = null;
  }
}
