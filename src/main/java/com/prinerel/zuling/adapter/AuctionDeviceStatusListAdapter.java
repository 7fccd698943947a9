/*
 * Feeds a grid with one tile per string in the list, writing each string into the tile's tvDec
 * text. getCount limits the positions that getView and getItem are asked for. getView reuses
 * recycled tiles through the binding kept in each root view's tag.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prinerel.zuling.databinding.ItemAuctionStatusGvBinding;

import java.util.List;

/**
 * Grid tiles of an auctioned machine's condition tags; the tile icon comes from the layout.
 */
public class AuctionDeviceStatusListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data;

    public AuctionDeviceStatusListAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tiles, so the grid asks for no positions.
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAuctionStatusGvBinding item;
        if (convertView == null) {
            item = ItemAuctionStatusGvBinding.inflate(LayoutInflater.from(context), parent, false);
            // Keeping the binding on its root lets a recycled tile skip inflating and view
            // lookups.
            item.getRoot().setTag(item);
        } else {
            // A recycled view was created by this method, so its tag holds the binding stored when
            // it was inflated.
            item = (ItemAuctionStatusGvBinding) convertView.getTag();
        }
        item.tvDec.setText(getItem(position));
        return item.getRoot();
    }
}
