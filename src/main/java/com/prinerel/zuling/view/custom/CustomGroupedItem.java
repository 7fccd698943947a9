package com.prinerel.zuling.view.custom;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * Item of the linkage secondary list: a group header, or an entry with a title and content.
 */
public class CustomGroupedItem extends BaseGroupedItem<CustomGroupedItem.ItemInfo> {

    public CustomGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CustomGroupedItem(ItemInfo item) {
        super(item);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        private final String content;

        public ItemInfo(String title, String group, String content) {
            super(title, group);
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
