/*
 * Holds the two views of the legal_picture_image_preview layout, a StandardGSYVideoPlayerChild and
 * a PhotoView, under a FrameLayout root. inflate builds the tree unattached, optionally adds it to
 * the parent, and passes the root to bind. bind finds item_player first and then preview_image,
 * throwing for the first one absent.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.StandardGSYVideoPlayerChild;
import com.luck.picture.lib.photoview.PhotoView;

public final class LegalPictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerChild itemPlayer;

  @NonNull
  public final PhotoView previewImage;

  private LegalPictureImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayerChild itemPlayer, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.itemPlayer = itemPlayer;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalPictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalPictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.legal_picture_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalPictureImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the lookup that failed; reaching the return means both views exist.
    missingId: {
      id = R.id.item_player;
      StandardGSYVideoPlayerChild itemPlayer = rootView.findViewById(id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LegalPictureImagePreviewBinding((FrameLayout) rootView, itemPlayer, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
