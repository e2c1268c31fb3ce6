/*
 * Inflates or wraps the fragment_account view tree, rooted in a FrameLayout, and exposes the
 * single ListView with ID account_list. inflate delegates to bind after creating the root, and
 * bind fails with a NullPointerException naming accountList when that view is absent.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView accountList;

  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull ListView accountList) {
    this.rootView = rootView;
    this.accountList = accountList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; with attachToParent true the root is added afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ListView accountList = rootView.findViewById(R.id.account_list);
      if (accountList == null) {
        missingId = "accountList";
        break missingId;
      }
      // The FrameLayout cast fails with ClassCastException when bind is given a root of another
      // type.
      return new FragmentAccountBinding((FrameLayout) rootView, accountList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
