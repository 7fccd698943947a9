/*
 * Ties the activity_splash layout to typed fields for its two ImageViews and one TextView. Both
 * inflate methods build the tree and pass its root to bind. bind finds each child by ID and throws
 * on the first one that is absent. The constructor is private, so every instance comes from bind.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imgSplashActivity;

  @NonNull
  public final TextView tvCompanyName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLogo,
      @NonNull ImageView imgSplashActivity, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.imgSplashActivity = imgSplashActivity;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params to the root
    // without attaching it. Inflating with true would return parent itself, which bind cannot use
    // as this layout's root. A true attachToParent needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, and id still holds the ID just tried;
    // if img_splashActivity is absent, the message ends with that resource's name.
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.img_splashActivity;
      ImageView imgSplashActivity = rootView.findViewById(id);
      if (imgSplashActivity == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imLogo, imgSplashActivity,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
