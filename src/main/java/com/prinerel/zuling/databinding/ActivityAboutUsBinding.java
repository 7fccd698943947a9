/*
 * View binding for the activity_about_us layout: a title bar, a circular image, two version labels
 * and six text entries. inflate creates the tree and hands its root to bind. bind checks each of
 * the ten IDs in turn, so the binding's public fields are all non-null once it returns. A
 * NullPointerException that names the first ID missing from the tree aborts construction.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentVersion;

  /**
   * A library view class that is looked up by ID like the platform views.
   */
  @NonNull
  public final CircleImageView minePhotoImage;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersion, @NonNull CircleImageView minePhotoImage,
      @NonNull TextView newVersion, @NonNull TitleBar titlebar, @NonNull TextView tvBzj,
      @NonNull TextView tvFw, @NonNull TextView tvPt, @NonNull TextView tvUpdata,
      @NonNull TextView tvYh, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.currentVersion = currentVersion;
    this.minePhotoImage = minePhotoImage;
    this.newVersion = newVersion;
    this.titlebar = titlebar;
    this.tvBzj = tvBzj;
    this.tvFw = tvFw;
    this.tvPt = tvPt;
    this.tvUpdata = tvUpdata;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent only when attachToParent is true, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single exit for all ten checks; each failed lookup breaks out
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.current_version;
      TextView currentVersion = rootView.findViewById(id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.mine_photo_image;
      CircleImageView minePhotoImage = rootView.findViewById(id);
      if (minePhotoImage == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = rootView.findViewById(id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = rootView.findViewById(id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a LinearLayout for this cast.
      return new ActivityAboutUsBinding((LinearLayout) rootView, currentVersion, minePhotoImage,
          newVersion, titlebar, tvBzj, tvFw, tvPt, tvUpdata, tvYh, tvYs);
    }
    // Example: if the first five views are found and tv_fw is missing, the loop stops there, id
    // equals R.id.tv_fw, and the message names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
