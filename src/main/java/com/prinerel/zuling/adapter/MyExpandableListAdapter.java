/*
 * Backs an ExpandableListView in which each GoodBrandBean is a group and its child list supplies
 * the rows beneath it. Group rows show the group name in bold, styled by whether the group is
 * expanded. Child rows show the child's name in blue when the child's check flag is set and in
 * gray otherwise. The adapter only reads the beans, so callers change checks or data on the list
 * and then refresh the view. Ids are plain positions, reported as not stable.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodBrandBean;

import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

   private Context mContext;
   private List<GoodBrandBean> brandBean;

   public MyExpandableListAdapter(Context mContext, List<GoodBrandBean> brandBean) {
      this.mContext = mContext;
      this.brandBean = brandBean;
   }
    /**
     * Only swaps the list reference and does not notify the view. The list redraws only after
     * notifyDataSetChanged or another refresh.
     */
    public void setData(List<GoodBrandBean> brandBeans){
       this.brandBean=brandBeans;
    }
   @Override
   public Object getChild(int listPosition, int expandedListPosition) {
      // Returns the child's name string rather than the child bean. getChildView casts the result
      // to String.
      return brandBean.get(listPosition).getChild().get(expandedListPosition).getName();
   }

   @Override
   public long getChildId(int listPosition, int expandedListPosition) {
      // The child id is its index within the group, so ids repeat across groups.
      return expandedListPosition;
   }

   @SuppressLint("ResourceAsColor")
   @Override
   public View getChildView(int listPosition, final int expandedListPosition,
                            boolean isLastChild, View convertView, ViewGroup parent) {
      final String expandedListText = (String) getChild(listPosition, expandedListPosition);
      // A recycled convertView is reused as is. Only a missing one is inflated, with a null
      // parent, so the layout's root layout_* attributes are not applied.
      if (convertView == null) {
         LayoutInflater layoutInflater = (LayoutInflater) this.mContext
                 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         convertView = layoutInflater.inflate(R.layout.list_item, null);
      }
      TextView expandedListTextView = convertView.findViewById(R.id.expandedListItem);
      expandedListTextView.setText(expandedListText);
      // The same child bean is looked up again to read its check flag, which picks the blue or
      // gray text colour.
      if (brandBean.get(listPosition).getChild().get(expandedListPosition).isIscheck()){
         expandedListTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_blue2));
      }else {
         expandedListTextView.setTextColor(mContext.getResources().getColor(R.color.textgray_003));

      }
      return convertView;
   }

   @Override
   public int getChildrenCount(int listPosition) {
      // A null child list counts as zero children, so the list never asks getChild or getChildView
      // for rows in that group.
      return brandBean.get(listPosition).getChild()==null?0:brandBean.get(listPosition).getChild().size();
   }

   @Override
   public Object getGroup(int listPosition) {
      return brandBean.get(listPosition).getName();
   }

   @Override
   public int getGroupCount() {
      // A null brand list yields zero groups. Until setData supplies a list, the view shows
      // nothing.
      return brandBean==null?0:this.brandBean.size();
   }

   @Override
   public long getGroupId(int listPosition) {
      return listPosition;
   }

   @SuppressLint("ResourceAsColor")
   @Override
   public View getGroupView(int listPosition, boolean isExpanded,
                            View convertView, ViewGroup parent) {
      String listTitle = (String) getGroup(listPosition);
      if (convertView == null) {
         LayoutInflater layoutInflater = (LayoutInflater) this.mContext.
                 getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         convertView = layoutInflater.inflate(R.layout.list_group, null);
      }
      TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
      ImageView imageView=(ImageView)  convertView.findViewById(R.id.img_shu);
      listTitleTextView.setTypeface(null, Typeface.BOLD);
      listTitleTextView.setText(listTitle);
      // Expanded groups get a white background, black text and the visible marker image. Collapsed
      // groups get a gray background, gray text and the marker removed from layout with GONE.
      if (isExpanded){
         listTitleTextView.setBackground(mContext.getResources().getDrawable(R.color.white));
         listTitleTextView.setTextColor(mContext.getResources().getColor(R.color.black));
         imageView.setVisibility(View.VISIBLE);
      }else {
         listTitleTextView.setBackground(mContext.getResources().getDrawable(R.color.background_gray));
         listTitleTextView.setTextColor(mContext.getResources().getColor(R.color.textgray_003));
         imageView.setVisibility(View.GONE);
      }
      return convertView;
   }

   @Override
   public boolean hasStableIds() {
      // Ids are positions that shift when the data changes, so they are reported as not stable.
      return false;
   }

   @Override
   public boolean isChildSelectable(int listPosition, int expandedListPosition) {
      // Returning true lets child rows be clicked, so a child click listener on the
      // ExpandableListView receives them.
      return true;
   }
}
