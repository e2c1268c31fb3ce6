/*
 * Binds the signin_layout tree to an object holding typed references to its root ConstraintLayout
 * and eight views: two EditText fields, two buttons, an image, a progress bar, a scroll view and a
 * LinearLayout. Both inflate overloads end in bind. bind resolves every view by ID in a fixed
 * order and constructs the object only when all are present. The views and field names match the
 * profile layout binding, plus progressb.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class SigninLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same reference, which is the view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final EditText emailOutlet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText passwordOutlet;

  @NonNull
  public final ProgressBar progressb;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button signInOutlet;

  @NonNull
  public final Button signUpOutlet;

  /**
   * Private: bind is the only path in, which guarantees each field was found.
   */
  private SigninLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callLayout, @NonNull EditText emailOutlet,
      @NonNull ImageView imageView, @NonNull EditText passwordOutlet,
      @NonNull ProgressBar progressb, @NonNull ScrollView scrollView2,
      @NonNull Button signInOutlet, @NonNull Button signUpOutlet) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.emailOutlet = emailOutlet;
    this.imageView = imageView;
    this.passwordOutlet = passwordOutlet;
    this.progressb = progressb;
    this.scrollView2 = scrollView2;
    this.signInOutlet = signInOutlet;
    this.signUpOutlet = signUpOutlet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root, which bind needs; true would
    // return parent instead.
    View root = inflater.inflate(R.layout.signin_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Control reaches the throw only through a break; a pass through all eight lookups ends at the
    // return inside the block. Because id and missingId are reassigned before each lookup, their
    // values at the throw always belong to the lookup that failed.
    missingId: {
      id = R.id.call_layout;
      missingId = "callLayout";
      // The LinearLayout type is enforced by the implicit cast on assignment; a different view
      // class under call_layout throws ClassCastException instead of returning null.
      LinearLayout callLayout = rootView.findViewById(id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.emailOutlet;
      missingId = "emailOutlet";
      EditText emailOutlet = rootView.findViewById(id);
      if (emailOutlet == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.passwordOutlet;
      missingId = "passwordOutlet";
      EditText passwordOutlet = rootView.findViewById(id);
      if (passwordOutlet == null) {
        break missingId;
      }

      // progressb is checked after passwordOutlet and before scrollView2; if several views are
      // missing, the earliest in this sequence is the one reported.
      id = R.id.progressb;
      missingId = "progressb";
      ProgressBar progressb = rootView.findViewById(id);
      if (progressb == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      missingId = "scrollView2";
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.signInOutlet;
      missingId = "signInOutlet";
      Button signInOutlet = rootView.findViewById(id);
      if (signInOutlet == null) {
        break missingId;
      }

      id = R.id.signUpOutlet;
      missingId = "signUpOutlet";
      Button signUpOutlet = rootView.findViewById(id);
      if (signUpOutlet == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so binding a tree with another root type
      // fails here even after every child was found.
      return new SigninLayoutBinding((ConstraintLayout) rootView, callLayout, emailOutlet,
          imageView, passwordOutlet, progressb, scrollView2, signInOutlet, signUpOutlet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
