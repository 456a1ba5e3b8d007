/*
 * Maps the dialog_rate_us layout to its generated binding for data binding. layoutIds turns a
 * layout resource id into a local index, getDataBinder checks the view's tag before building
 * RateUsDialogBindingImpl, and collectDependencies adds the base adapters mapper.
 */
package com.dorsarex.videodownloader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.RateUsDialogBindingImpl;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.fbvideodownloader.videodownloaderforfb.videosaver.R.layout.dialog_rate_us, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id missing from layoutIds reads as 0 from SparseIntArray.get, so it skips the
    // switch and returns null.
    if((localizedLayoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. A view whose tag names another layout throws rather than
          // being bound.
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new RateUsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
