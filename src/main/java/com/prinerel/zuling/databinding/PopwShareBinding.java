/*
 * Binds the popw_share layout, whose RelativeLayout root contains seven required views: two
 * TextViews and five LinearLayouts. inflate builds the tree without attaching, optionally adds it
 * to the parent, and passes the root to bind. bind looks them up in the order line, link, ll,
 * share_cancle, share_ll, wx_friend, wx_people and returns a holder only when all seven are found.
 * The first failure ends the search and is reported by resource name in a NullPointerException.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class PopwShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView shareCancle;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final LinearLayout wxFriend;

  @NonNull
  public final LinearLayout wxPeople;

  private PopwShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView line,
      @NonNull LinearLayout link, @NonNull LinearLayout ll, @NonNull TextView shareCancle,
      @NonNull LinearLayout shareLl, @NonNull LinearLayout wxFriend,
      @NonNull LinearLayout wxPeople) {
    this.rootView = rootView;
    this.line = line;
    this.link = link;
    this.ll = ll;
    this.shareCancle = shareCancle;
    this.shareLl = shareLl;
    this.wxFriend = wxFriend;
    this.wxPeople = wxPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root as the RelativeLayout itself for bind; attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.popw_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwShareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the missing view; example: if
    // share_ll is absent, line through share_cancle were found and the message names share_ll.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.link;
      LinearLayout link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.share_cancle;
      TextView shareCancle = rootView.findViewById(id);
      if (shareCancle == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.wx_friend;
      LinearLayout wxFriend = rootView.findViewById(id);
      if (wxFriend == null) {
        break missingId;
      }

      id = R.id.wx_people;
      LinearLayout wxPeople = rootView.findViewById(id);
      if (wxPeople == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopwShareBinding((RelativeLayout) rootView, line, link, ll, shareCancle, shareLl,
          wxFriend, wxPeople);
    }
    // getResourceName yields the id in its full package:type/name form, which becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
