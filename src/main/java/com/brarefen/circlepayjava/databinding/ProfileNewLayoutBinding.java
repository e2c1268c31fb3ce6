/*
 * Wraps the profile_new_layout view tree in an object holding typed references to its root
 * ConstraintLayout and seven child views. Callers either inflate, which builds the tree from the
 * layout resource and hands its root to bind, or call bind on a tree that already exists. bind
 * looks up each child by ID once and throws if any is absent. The fields are final, so the
 * references stay fixed for the object's lifetime.
 */
package com.brarefen.circlepayjava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarefen.circlepayjava.R;

public final class ProfileNewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; typed as
   * ConstraintLayout because bind casts the root to it.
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
  public final ScrollView scrollView2;

  @NonNull
  public final Button signInOutlet;

  @NonNull
  public final Button signUpOutlet;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded, which keeps
   * each public field non-null.
   */
  private ProfileNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout callLayout,
      @NonNull EditText emailOutlet, @NonNull ImageView imageView,
      @NonNull EditText passwordOutlet, @NonNull ScrollView scrollView2,
      @NonNull Button signInOutlet, @NonNull Button signUpOutlet) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.emailOutlet = emailOutlet;
    this.imageView = imageView;
    this.passwordOutlet = passwordOutlet;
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
  public static ProfileNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always false for
    // attaching: with true, LayoutInflater returns the parent instead of the layout's root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.profile_new_layout, parent, false);
    // A true value with a null parent ends in a NullPointerException at addView, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup breaks out with id and missingId still naming that view,
    // skipping the return and reaching the throw. Lookups run in a fixed order, so the message
    // names the first absent view; a tree with call_layout and emailOutlet but no imageView yields
    // "Missing required view with ID: imageView".
    missingId: {
      id = R.id.call_layout;
      // The reported name is the field name callLayout, not the resource name call_layout.
      missingId = "callLayout";
      // findViewById searches rootView and its descendants, so a view nested at any depth is
      // found.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a tree whose root is one.
      return new ProfileNewLayoutBinding((ConstraintLayout) rootView, callLayout, emailOutlet,
          imageView, passwordOutlet, scrollView2, signInOutlet, signUpOutlet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
