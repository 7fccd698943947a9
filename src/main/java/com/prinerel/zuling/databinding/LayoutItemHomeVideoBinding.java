/*
 * Gives typed access to the views of the home video item layout, so callers read fields instead of
 * looking views up by id. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view that is already inflated. bind finds
 * each child by id and stops with an exception at the first one that is absent. Otherwise it
 * passes every found view to the private constructor, so each public field is non-null once an
 * instance exists.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeVideoContent;

  @NonNull
  public final ImageView itemHomeVideoImage;

  /**
   * Same object as the root view: bind assigns the root itself here instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout itemHomeVideoLayout;

  @NonNull
  public final TextView itemHomeVideoPlay;

  @NonNull
  public final TextView itemHomeVideoTitle;

  private LayoutItemHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeVideoContent, @NonNull ImageView itemHomeVideoImage,
      @NonNull LinearLayout itemHomeVideoLayout, @NonNull TextView itemHomeVideoPlay,
      @NonNull TextView itemHomeVideoTitle) {
    this.rootView = rootView;
    this.itemHomeVideoContent = itemHomeVideoContent;
    this.itemHomeVideoImage = itemHomeVideoImage;
    this.itemHomeVideoLayout = itemHomeVideoLayout;
    this.itemHomeVideoPlay = itemHomeVideoPlay;
    this.itemHomeVideoTitle = itemHomeVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. parent is passed only so the root gets its layout
    // parameters from it, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.layout_item_home_video, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // a layout without item_home_video_image breaks at that lookup, and the message names that
    // resource.
    missingId: {
      id = R.id.item_home_video_content;
      TextView itemHomeVideoContent = (TextView) rootView.findViewById(id);
      if (itemHomeVideoContent == null) {
        break missingId;
      }

      id = R.id.item_home_video_image;
      ImageView itemHomeVideoImage = (ImageView) rootView.findViewById(id);
      if (itemHomeVideoImage == null) {
        break missingId;
      }

      LinearLayout itemHomeVideoLayout = (LinearLayout) rootView;

      id = R.id.item_home_video_play;
      TextView itemHomeVideoPlay = (TextView) rootView.findViewById(id);
      if (itemHomeVideoPlay == null) {
        break missingId;
      }

      id = R.id.item_home_video_title;
      TextView itemHomeVideoTitle = (TextView) rootView.findViewById(id);
      if (itemHomeVideoTitle == null) {
        break missingId;
      }

      return new LayoutItemHomeVideoBinding((LinearLayout) rootView, itemHomeVideoContent,
          itemHomeVideoImage, itemHomeVideoLayout, itemHomeVideoPlay, itemHomeVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
