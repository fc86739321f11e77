/*
 * Three hooks: onShow and onHide take no arguments, and onFragmentBack receives a fragment and
 * returns a boolean.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;

public interface FragmentCallback {
  void onShow();
  void onHide();
  boolean onFragmentBack(Fragment fragment);
}
