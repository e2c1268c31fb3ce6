/*
 * Inflates or wraps the bank_account_content view tree, whose root must be a RelativeLayout, and
 * holds a reference to the one nested RelativeLayout with ID account_container. inflate creates
 * the root and passes it to bind, which performs the lookup and constructs the holder.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class BankAccountContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountContainer;

  private BankAccountContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountContainer) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_account_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also matches the root itself, so this finds account_container wherever it
      // sits in the tree; if it is absent, the throw below reports accountContainer rather than
      // the resource name.
      RelativeLayout accountContainer = rootView.findViewById(R.id.account_container);
      if (accountContainer == null) {
        missingId = "accountContainer";
        break missingId;
      }
      return new BankAccountContentBinding((RelativeLayout) rootView, accountContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
