/*
 * Inflates or wraps the list_item_account view tree, a RelativeLayout holding an image view and
 * two text views, and keeps typed references to all three. inflate builds the root and hands it to
 * bind; bind, usable on its own for a root already inflated, finds the children in the order
 * check, tvName, tvNumber and returns the holder only if none is missing.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class ListItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ListItemAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.check = check;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params for the root; it is not
    // attached here, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        missingId = "check";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      // All three lookups found their views; the RelativeLayout cast throws ClassCastException if
      // the root is another type.
      return new ListItemAccountBinding((RelativeLayout) rootView, check, tvName, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
