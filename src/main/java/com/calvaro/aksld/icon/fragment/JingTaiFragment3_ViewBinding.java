/*
 * Connects JingTaiFragment3 to its inflated layout by looking up the required list view and
 * storing it in the fragment's field.
 */
package com.calvaro.aksld.icon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvaro.aksld.icon.R;

public class JingTaiFragment3_ViewBinding implements Unbinder {
  private JingTaiFragment3 target;

  public JingTaiFragment3_ViewBinding(JingTaiFragment3 target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JingTaiFragment3 target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
