/*
 * Exposes the signup_layout tree through typed, final references: the root ConstraintLayout, five
 * EditText inputs, two buttons, a progress bar, a scroll view and a LinearLayout. inflate creates
 * the tree from the resource and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves the ten views one by one and stops at the first that cannot be
 * found, throwing with its name. A returned instance therefore has every field set.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class SignupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bussinesNameOutlet;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final EditText emailOutlet;

  @NonNull
  public final EditText firstNameOutlet;

  @NonNull
  public final EditText lastNameOutlet;

  @NonNull
  public final EditText passwordOutlet;

  @NonNull
  public final ProgressBar progressb;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button signInOutlet;

  /**
   * Declared as Button, so the view with ID terms must be a Button or a subclass; any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Button terms;

  /**
   * Takes the root plus all ten children in the order bind finds them; it is private so that only
   * bind, after all checks, can create an instance.
   */
  private SignupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bussinesNameOutlet, @NonNull LinearLayout callLayout,
      @NonNull EditText emailOutlet, @NonNull EditText firstNameOutlet,
      @NonNull EditText lastNameOutlet, @NonNull EditText passwordOutlet,
      @NonNull ProgressBar progressb, @NonNull ScrollView scrollView2,
      @NonNull Button signInOutlet, @NonNull Button terms) {
    this.rootView = rootView;
    this.bussinesNameOutlet = bussinesNameOutlet;
    this.callLayout = callLayout;
    this.emailOutlet = emailOutlet;
    this.firstNameOutlet = firstNameOutlet;
    this.lastNameOutlet = lastNameOutlet;
    this.passwordOutlet = passwordOutlet;
    this.progressb = progressb;
    this.scrollView2 = scrollView2;
    this.signInOutlet = signInOutlet;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout params suited to that container; the attach flag
    // stays false so the return value is the layout root, not parent.
    View root = inflater.inflate(R.layout.signup_layout, parent, false);
    // With attachToParent true a non-null parent is required, otherwise addView throws
    // NullPointerException. The view is attached before bind runs, so if bind then throws, root
    // remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup follows the same four steps: record the id, record the name for the message,
    // search, and break on null. A break leaves the block without reaching the return, so the
    // throw below runs with the name of the first absent view. For example, a tree missing both
    // firstNameOutlet and terms reports firstNameOutlet.
    missingId: {
      id = R.id.bussinesNameOutlet;
      missingId = "bussinesNameOutlet";
      EditText bussinesNameOutlet = rootView.findViewById(id);
      if (bussinesNameOutlet == null) {
        break missingId;
      }

      // The ID resource is call_layout, while the name written to missingId is callLayout, so the
      // exception message shows the field name.
      id = R.id.call_layout;
      missingId = "callLayout";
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

      id = R.id.firstNameOutlet;
      missingId = "firstNameOutlet";
      EditText firstNameOutlet = rootView.findViewById(id);
      if (firstNameOutlet == null) {
        break missingId;
      }

      id = R.id.lastNameOutlet;
      missingId = "lastNameOutlet";
      EditText lastNameOutlet = rootView.findViewById(id);
      if (lastNameOutlet == null) {
        break missingId;
      }

      id = R.id.passwordOutlet;
      missingId = "passwordOutlet";
      EditText passwordOutlet = rootView.findViewById(id);
      if (passwordOutlet == null) {
        break missingId;
      }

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

      id = R.id.terms;
      missingId = "terms";
      Button terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten lookups, so a root of
      // another type is detected last.
      return new SignupLayoutBinding((ConstraintLayout) rootView, bussinesNameOutlet, callLayout,
          emailOutlet, firstNameOutlet, lastNameOutlet, passwordOutlet, progressb, scrollView2,
          signInOutlet, terms);
    }
    // The message is the fixed prefix plus missingId, such as "Missing required view with ID:
    // terms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
